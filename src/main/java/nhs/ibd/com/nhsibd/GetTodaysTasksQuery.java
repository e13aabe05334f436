/*
 * Defines one GraphQL query with two variables, a programme id and a day number, and turns its
 * JSON response into a read-only tree: Data holds a Programme, which holds a Category with its
 * Media and a Singles wrapper with a list of Single items. A caller builds the query with the
 * constructor or the Builder, and the client reads queryDocument, operationId and variables to
 * send it. On reply, parse hands the body to the library parser, which calls responseFieldMapper;
 * Data.Mapper then calls each nested Mapper in turn down the tree. Each node can write itself back
 * through its marshaller, and caches its toString and hashCode after the first call.
 */
package nhs.ibd.com.nhsibd;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nhs.ibd.com.nhsibd.type.CustomType;

import okio.BufferedSource;

/**
 * The enrolled programme with the singles set for one day of it (day_number = dayNumber).
 */
public final class GetTodaysTasksQuery implements Query<GetTodaysTasksQuery.Data, GetTodaysTasksQuery.Data, GetTodaysTasksQuery.Variables> {
    /**
     * SHA-256 of the minified QUERY_DOCUMENT. If either is edited the other must be regenerated
     * with it.
     */
    public static final String OPERATION_ID = "075d7e483d319c81ed4ee91be596aefcf3cf321be9b51f9014a647aaf7c7c9d0";
    /**
     * Minified once, when the class loads. Field names in this text must match the names in each
     * $responseFields array. The $id and $dayNumber variable names must match the keys that
     * Variables puts in its valueMap and writes in its marshaller.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetTodaysTasks($id: ID!, $dayNumber: Int!) {\n" +
            "  programme(id: $id) {\n" +
            "    __typename\n" +
            "    title\n" +
            "    duration\n" +
            "    category {\n" +
            "      __typename\n" +
            "      media {\n" +
            "        __typename\n" +
            "        url\n" +
            "      }\n" +
            "    }\n" +
            "    singles {\n" +
            "      __typename\n" +
            "      singles(day_number: $dayNumber) {\n" +
            "        __typename\n" +
            "        id\n" +
            "        day_number\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");
    /**
     * A single shared instance whose name matches the operation name inside QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetTodaysTasks";
        }
    };
    /**
     * Set once in the constructor and never replaced, so every call to variables() returns the
     * same object.
     */
    private final GetTodaysTasksQuery.Variables variables;

    /**
     * A null id fails at once through checkNotNull. dayNumber is a primitive, so any int,
     * including 0 or a negative number, is accepted without a check and sent as is.
     */
    public GetTodaysTasksQuery(String id, int dayNumber) {
        Utils.checkNotNull(id, "id == null");
        this.variables = new GetTodaysTasksQuery.Variables(id, dayNumber);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public GetTodaysTasksQuery.Variables variables() {
        return this.variables;
    }

    /**
     * Returns a fresh Data.Mapper on each call; that mapper builds its whole chain of child
     * mappers in its field initializers.
     */
    public ResponseFieldMapper<GetTodaysTasksQuery.Data> responseFieldMapper() {
        return new GetTodaysTasksQuery.Data.Mapper();
    }

    /**
     * Data serves as both the raw and the wrapped data type in the Query type parameters, so the
     * parsed value is returned unchanged.
     */
    public GetTodaysTasksQuery.Data wrapData(GetTodaysTasksQuery.Data data) {
        return data;
    }

    public static GetTodaysTasksQuery.Builder builder() {
        return new GetTodaysTasksQuery.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The library parser reads the response body and uses this operation's responseFieldMapper to
     * build the Data tree. The given adapters decide how the custom ID scalar is read.
     */
    public Response<GetTodaysTasksQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Same as the two-argument form, but uses the library's default scalar adapters.
     */
    public Response<GetTodaysTasksQuery.Data> parse(BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Mutable and not reused by the query: build copies the current values into a new query.
     * Fields start as null and 0, so a day number that is never set is sent as 0.
     */
    public static final class Builder {
        private String id;
        private int dayNumber;

        Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder dayNumber(int dayNumber) {
            this.dayNumber = dayNumber;
            return this;
        }

        /**
         * Fails if id() was never called or was given null. The constructor repeats the same
         * check, so both paths have the same rule.
         */
        public GetTodaysTasksQuery build() {
            Utils.checkNotNull(this.id, "id == null");
            return new GetTodaysTasksQuery(this.id, this.dayNumber);
        }
    }

    /**
     * The programme node. In $responseFields, only __typename is marked non-nullable (the fourth
     * argument is false), so title, duration, category and singles may each be null in a valid
     * response.
     */
    public static class Programme {
        /**
         * Order matters: the marshaller and the Mapper both use indexes 0 to 4 in this order, so
         * adding or moving an entry means updating both.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", (Map)null, true, Collections.emptyList()), ResponseField.forObject("category", "category", (Map)null, true, Collections.emptyList()), ResponseField.forObject("singles", "singles", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final String duration;
        final GetTodaysTasksQuery.Category category;
        final GetTodaysTasksQuery.Singles singles;
        /**
         * These caches are filled on first use. All data fields are final, so two threads that
         * race to fill them compute the same value. volatile makes a written value visible to
         * other threads.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. A null there means a malformed response or a wrong call, and
         * it fails here and not later in equals or hashCode.
         */
        public Programme(String __typename, String title, String duration, GetTodaysTasksQuery.Category category, GetTodaysTasksQuery.Singles singles) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.duration = duration;
            this.category = category;
            this.singles = singles;
        }

        public String __typename() {
            return this.__typename;
        }

        public String title() {
            return this.title;
        }

        public String duration() {
            return this.duration;
        }

        public GetTodaysTasksQuery.Category category() {
            return this.category;
        }

        public GetTodaysTasksQuery.Singles singles() {
            return this.singles;
        }

        /**
         * Writes the fields in the same order as $responseFields. A null child object is written
         * as null instead of calling its marshaller, which would throw on a null reference.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetTodaysTasksQuery.Programme.$responseFields[0], GetTodaysTasksQuery.Programme.this.__typename);
                    writer.writeString(GetTodaysTasksQuery.Programme.$responseFields[1], GetTodaysTasksQuery.Programme.this.title);
                    writer.writeString(GetTodaysTasksQuery.Programme.$responseFields[2], GetTodaysTasksQuery.Programme.this.duration);
                    writer.writeObject(GetTodaysTasksQuery.Programme.$responseFields[3], GetTodaysTasksQuery.Programme.this.category != null ? GetTodaysTasksQuery.Programme.this.category.marshaller() : null);
                    writer.writeObject(GetTodaysTasksQuery.Programme.$responseFields[4], GetTodaysTasksQuery.Programme.this.singles != null ? GetTodaysTasksQuery.Programme.this.singles.marshaller() : null);
                }
            };
        }

        /**
         * Built once and cached. It includes the toString of the nested category and singles, so
         * the first call walks the whole subtree.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Programme{__typename=" + this.__typename + ", title=" + this.title + ", duration=" + this.duration + ", category=" + this.category + ", singles=" + this.singles + "}";
            }

            return this.$toString;
        }

        /**
         * __typename is compared directly because the constructor guarantees it is non-null. The
         * optional fields are compared with null checks, so two nodes that both lack a field are
         * still equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetTodaysTasksQuery.Programme)) {
                return false;
            } else {
                GetTodaysTasksQuery.Programme that = (GetTodaysTasksQuery.Programme)o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.category == null ? that.category == null : this.category.equals(that.category)) && (this.singles == null ? that.singles == null : this.singles.equals(that.singles));
            }
        }

        /**
         * Starts at 1. For each field it multiplies by 1000003 and then XORs in that field's hash,
         * with null counted as 0. The int overflow wraps around, as Java defines. The flag is
         * written after $hashCode, so a thread that sees the flag set also sees the stored hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.duration == null ? 0 : this.duration.hashCode();
                h *= 1000003;
                h ^= this.category == null ? 0 : this.category.hashCode();
                h *= 1000003;
                h ^= this.singles == null ? 0 : this.singles.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one child mapper per nested object. The mapper is reused for every programme this
         * instance reads, so it keeps no state from one read to the next.
         */
        public static final class Mapper implements ResponseFieldMapper<GetTodaysTasksQuery.Programme> {
            final GetTodaysTasksQuery.Category.Mapper categoryFieldMapper = new GetTodaysTasksQuery.Category.Mapper();
            final GetTodaysTasksQuery.Singles.Mapper singlesFieldMapper = new GetTodaysTasksQuery.Singles.Mapper();

            public Mapper() {
            }

            /**
             * Reads the fields in $responseFields order and passes them straight to the
             * constructor. The anonymous ObjectReaders hand the nested reader to the child
             * mappers, so category and singles are built recursively before this Programme exists.
             */
            public GetTodaysTasksQuery.Programme map(ResponseReader reader) {
                return new GetTodaysTasksQuery.Programme(reader.readString(GetTodaysTasksQuery.Programme.$responseFields[0]), reader.readString(GetTodaysTasksQuery.Programme.$responseFields[1]), reader.readString(GetTodaysTasksQuery.Programme.$responseFields[2]), (GetTodaysTasksQuery.Category)reader.readObject(GetTodaysTasksQuery.Programme.$responseFields[3], new ResponseReader.ObjectReader<GetTodaysTasksQuery.Category>() {
                    public GetTodaysTasksQuery.Category read(ResponseReader reader) {
                        return GetTodaysTasksQuery.Programme.Mapper.this.categoryFieldMapper.map(reader);
                    }
                }), (GetTodaysTasksQuery.Singles)reader.readObject(GetTodaysTasksQuery.Programme.$responseFields[4], new ResponseReader.ObjectReader<GetTodaysTasksQuery.Singles>() {
                    public GetTodaysTasksQuery.Singles read(ResponseReader reader) {
                        return GetTodaysTasksQuery.Programme.Mapper.this.singlesFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * The category node. Its single payload field is media, which is nullable; __typename is the
     * only required field.
     */
    public static class Category {
        /**
         * Index 0 is __typename and index 1 is media; the marshaller and the Mapper use these
         * indexes.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("media", "media", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final GetTodaysTasksQuery.Media media;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Category(String __typename, GetTodaysTasksQuery.Media media) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.media = media;
        }

        public String __typename() {
            return this.__typename;
        }

        public GetTodaysTasksQuery.Media media() {
            return this.media;
        }

        /**
         * A null media is written as null, without calling into a missing Media object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetTodaysTasksQuery.Category.$responseFields[0], GetTodaysTasksQuery.Category.this.__typename);
                    writer.writeObject(GetTodaysTasksQuery.Category.$responseFields[1], GetTodaysTasksQuery.Category.this.media != null ? GetTodaysTasksQuery.Category.this.media.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Category{__typename=" + this.__typename + ", media=" + this.media + "}";
            }

            return this.$toString;
        }

        /**
         * media may be null, so it is compared with a null check; __typename never is null.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetTodaysTasksQuery.Category)) {
                return false;
            } else {
                GetTodaysTasksQuery.Category that = (GetTodaysTasksQuery.Category)o;
                return this.__typename.equals(that.__typename) && (this.media == null ? that.media == null : this.media.equals(that.media));
            }
        }

        /**
         * Same scheme as Programme: 1 × 1000003, XOR the typename's hash, × 1000003, then XOR the
         * media hash, or 0 when media is absent.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.media == null ? 0 : this.media.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetTodaysTasksQuery.Category> {
            final GetTodaysTasksQuery.Media.Mapper mediaFieldMapper = new GetTodaysTasksQuery.Media.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename, then hands the nested media object to mediaFieldMapper, so Media
             * is built before its Category.
             */
            public GetTodaysTasksQuery.Category map(ResponseReader reader) {
                return new GetTodaysTasksQuery.Category(reader.readString(GetTodaysTasksQuery.Category.$responseFields[0]), (GetTodaysTasksQuery.Media)reader.readObject(GetTodaysTasksQuery.Category.$responseFields[1], new ResponseReader.ObjectReader<GetTodaysTasksQuery.Media>() {
                    public GetTodaysTasksQuery.Media read(ResponseReader reader) {
                        return GetTodaysTasksQuery.Category.Mapper.this.mediaFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * A leaf node. Both of its fields are marked non-nullable, and the constructor checks both, so
     * a Media never has a null url.
     */
    public static class Media {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Media(String __typename, String url) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            // A response whose media object has no url fails here, while the tree is being built,
            // and not later.
            this.url = (String)Utils.checkNotNull(url, "url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String url() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetTodaysTasksQuery.Media.$responseFields[0], GetTodaysTasksQuery.Media.this.__typename);
                    writer.writeString(GetTodaysTasksQuery.Media.$responseFields[1], GetTodaysTasksQuery.Media.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Media{__typename=" + this.__typename + ", url=" + this.url + "}";
            }

            return this.$toString;
        }

        /**
         * url is compared without a null check; this relies on the check in the constructor.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetTodaysTasksQuery.Media)) {
                return false;
            } else {
                GetTodaysTasksQuery.Media that = (GetTodaysTasksQuery.Media)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url);
            }
        }

        /**
         * Neither field can be null, so both hashes are mixed in directly, with no 0 fallback.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetTodaysTasksQuery.Media> {
            public Mapper() {
            }

            /**
             * Reads both strings in array order. A null url from the reader makes the Media
             * constructor throw.
             */
            public GetTodaysTasksQuery.Media map(ResponseReader reader) {
                return new GetTodaysTasksQuery.Media(reader.readString(GetTodaysTasksQuery.Media.$responseFields[0]), reader.readString(GetTodaysTasksQuery.Media.$responseFields[1]));
            }
        }
    }

    /**
     * A wrapper around the list of single items for the requested day. The list itself is
     * nullable; __typename is required.
     */
    public static class Singles {
        /**
         * The arguments map binds the day_number argument to the operation variable named
         * dayNumber, so the filter value comes from Variables when the request is sent. The
         * variableName here must match the key in Variables.valueMap.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forList("singles", "singles", new UnmodifiableMapBuilder<String, Object>(1).put("day_number", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "dayNumber").build()).build(), true, Collections.emptyList())};
        final String __typename;
        final List<GetTodaysTasksQuery.Single> singles;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The list is stored as given and may be null. A list with no items is still a present
         * field, which is not the same as null.
         */
        public Singles(String __typename, List<GetTodaysTasksQuery.Single> singles) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.singles = singles;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<GetTodaysTasksQuery.Single> singles() {
            return this.singles;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetTodaysTasksQuery.Singles.$responseFields[0], GetTodaysTasksQuery.Singles.this.__typename);
                    // Each element is written as a nested object through its own marshaller, in
                    // the order the list iterates.
                    writer.writeList(GetTodaysTasksQuery.Singles.$responseFields[1], GetTodaysTasksQuery.Singles.this.singles, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                // Every element must be non-null, because its marshaller is called
                                // directly.
                                GetTodaysTasksQuery.Single item = (GetTodaysTasksQuery.Single)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Singles{__typename=" + this.__typename + ", singles=" + this.singles + "}";
            }

            return this.$toString;
        }

        /**
         * Compares the lists with List.equals when present, so the order and the equality of each
         * item count.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetTodaysTasksQuery.Singles)) {
                return false;
            } else {
                GetTodaysTasksQuery.Singles that = (GetTodaysTasksQuery.Singles)o;
                return this.__typename.equals(that.__typename) && (this.singles == null ? that.singles == null : this.singles.equals(that.singles));
            }
        }

        /**
         * A null list adds 0. A present list adds List.hashCode, which depends on the order of its
         * items.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.singles == null ? 0 : this.singles.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetTodaysTasksQuery.Singles> {
            final GetTodaysTasksQuery.Single.Mapper singleFieldMapper = new GetTodaysTasksQuery.Single.Mapper();

            public Mapper() {
            }

            /**
             * readList calls the ListReader once per element. Each element is read as an object
             * and built by the shared singleFieldMapper, so the result keeps the response's order.
             */
            public GetTodaysTasksQuery.Singles map(ResponseReader reader) {
                return new GetTodaysTasksQuery.Singles(reader.readString(GetTodaysTasksQuery.Singles.$responseFields[0]), reader.readList(GetTodaysTasksQuery.Singles.$responseFields[1], new ResponseReader.ListReader<GetTodaysTasksQuery.Single>() {
                    public GetTodaysTasksQuery.Single read(ResponseReader.ListItemReader listItemReader) {
                        return (GetTodaysTasksQuery.Single)listItemReader.readObject(new ResponseReader.ObjectReader<GetTodaysTasksQuery.Single>() {
                            public GetTodaysTasksQuery.Single read(ResponseReader reader) {
                                return GetTodaysTasksQuery.Singles.Mapper.this.singleFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One item for the day. Its id is required and uses the custom ID scalar; day_number is an
     * optional Integer, so a missing value stays null and is not turned into 0.
     */
    public static class Single {
        /**
         * Index 1 is built with forCustomType, so it really is a CustomTypeField; the casts in the
         * marshaller and the Mapper depend on that.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forInt("day_number", "day_number", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final Integer day_number;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * id is checked like __typename, so equals and hashCode can dereference both without a
         * guard.
         */
        public Single(String __typename, String id, Integer day_number) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.day_number = day_number;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public Integer day_number() {
            return this.day_number;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetTodaysTasksQuery.Single.$responseFields[0], GetTodaysTasksQuery.Single.this.__typename);
                    // writeCustom needs the CustomTypeField form, which lets the writer pick the
                    // adapter for CustomType.ID.
                    writer.writeCustom((ResponseField.CustomTypeField)GetTodaysTasksQuery.Single.$responseFields[1], GetTodaysTasksQuery.Single.this.id);
                    // writeInt takes the boxed Integer, so a null day_number is passed through as
                    // null.
                    writer.writeInt(GetTodaysTasksQuery.Single.$responseFields[2], GetTodaysTasksQuery.Single.this.day_number);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Single{__typename=" + this.__typename + ", id=" + this.id + ", day_number=" + this.day_number + "}";
            }

            return this.$toString;
        }

        /**
         * day_number is compared with Integer.equals by value, not by reference, and with a null
         * check because it is optional.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetTodaysTasksQuery.Single)) {
                return false;
            } else {
                GetTodaysTasksQuery.Single that = (GetTodaysTasksQuery.Single)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.day_number == null ? that.day_number == null : this.day_number.equals(that.day_number));
            }
        }

        /**
         * For example, with day_number null the last step XORs 0, so the result is the mixed
         * hashes of __typename and id multiplied once more by 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.day_number == null ? 0 : this.day_number.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetTodaysTasksQuery.Single> {
            public Mapper() {
            }

            /**
             * The cast to String depends on the scalar adapter that is active for CustomType.ID
             * producing a String. A null id makes the constructor throw.
             */
            public GetTodaysTasksQuery.Single map(ResponseReader reader) {
                return new GetTodaysTasksQuery.Single(reader.readString(GetTodaysTasksQuery.Single.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetTodaysTasksQuery.Single.$responseFields[1]), reader.readInt(GetTodaysTasksQuery.Single.$responseFields[2]));
            }
        }
    }

    /**
     * The root of the response. Its only field is programme, which is nullable, so a response with
     * no match for the id parses to a Data whose programme() returns null.
     */
    public static class Data implements Operation.Data {
        /**
         * Binds the id argument of programme to the operation variable named id; the name must
         * match the key in Variables.valueMap.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("programme", "programme", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.emptyList())};
        final GetTodaysTasksQuery.Programme programme;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * No null check, because programme is optional at the root.
         */
        public Data(GetTodaysTasksQuery.Programme programme) {
            this.programme = programme;
        }

        public GetTodaysTasksQuery.Programme programme() {
            return this.programme;
        }

        /**
         * Writes the single root field, or null when programme is absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetTodaysTasksQuery.Data.$responseFields[0], GetTodaysTasksQuery.Data.this.programme != null ? GetTodaysTasksQuery.Data.this.programme.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{programme=" + this.programme + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetTodaysTasksQuery.Data)) {
                return false;
            } else {
                GetTodaysTasksQuery.Data that = (GetTodaysTasksQuery.Data)o;
                return (this.programme == null ? that.programme == null : this.programme.equals(that.programme));
            }
        }

        /**
         * With programme null this gives 1 × 1000003 XOR 0 = 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.programme == null ? 0 : this.programme.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetTodaysTasksQuery.Data> {
            final GetTodaysTasksQuery.Programme.Mapper programmeFieldMapper = new GetTodaysTasksQuery.Programme.Mapper();

            public Mapper() {
            }

            /**
             * The entry point used by responseFieldMapper. It reads the root object and passes the
             * nested reader to programmeFieldMapper, which builds the rest of the tree from there.
             */
            public GetTodaysTasksQuery.Data map(ResponseReader reader) {
                return new GetTodaysTasksQuery.Data((GetTodaysTasksQuery.Programme)reader.readObject(GetTodaysTasksQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetTodaysTasksQuery.Programme>() {
                    public GetTodaysTasksQuery.Programme read(ResponseReader reader) {
                        return GetTodaysTasksQuery.Data.Mapper.this.programmeFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Holds the two values sent with the request. valueMap keeps insertion order, id then
     * dayNumber, and is transient, so it is not part of Java serialization.
     */
    public static final class Variables extends Operation.Variables {
        private final String id;
        private final int dayNumber;
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private and without its own null check; the outer constructor checks id before
         * creating this.
         */
        Variables(String id, int dayNumber) {
            this.id = id;
            this.dayNumber = dayNumber;
            this.valueMap.put("id", id);
            // The int is boxed to Integer to fit the map's Object values.
            this.valueMap.put("dayNumber", dayNumber);
        }

        public String id() {
            return this.id;
        }

        public int dayNumber() {
            return this.dayNumber;
        }

        /**
         * A read-only view over the live map. Callers cannot change it, and it always holds the
         * two entries added in the constructor.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes id as the custom ID scalar and dayNumber as an int, under the same names used by
         * $id and $dayNumber in QUERY_DOCUMENT. The writer's IOException is passed on to the
         * caller.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("id", CustomType.ID, GetTodaysTasksQuery.Variables.this.id);
                    writer.writeInt("dayNumber", GetTodaysTasksQuery.Variables.this.dayNumber);
                }
            };
        }
    }
}
