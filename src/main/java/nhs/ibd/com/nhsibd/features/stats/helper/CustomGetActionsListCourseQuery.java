/*
 * Asks the GraphQL server for the singles list and turns the JSON answer into immutable objects.
 * The query takes no variables; Apollo's parser hands the response to Data.Mapper, which reads the
 * "singles" list and maps each item with Single.Mapper, and that in turn reads placeholder and
 * media with their own mappers. Each response class keeps a $responseFields array, and its mapper,
 * marshaller and constructor all go by position in that array, so the order of fields there, the
 * order of constructor arguments and the fields named in QUERY_DOCUMENT must stay in step.
 * toString and hashCode are worked out once per object and cached.
 */
package nhs.ibd.com.nhsibd.features.stats.helper;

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
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nhs.ibd.com.nhsibd.type.CustomType;

import okio.BufferedSource;

/**
 * Every single with its title, duration and images, for the recommended courses on the stats
 * details screen. AllProgrammesViewModel.translateActionsList rewrites singles[].title and
 * duration through Gson by these field names.
 */
public final class CustomGetActionsListCourseQuery implements Query<CustomGetActionsListCourseQuery.Data, CustomGetActionsListCourseQuery.Data, Operation.Variables> {
    /**
     * SHA-256 of the minified QUERY_DOCUMENT. If either is edited the other must be regenerated
     * with it.
     */
    public static final String OPERATION_ID = "e443821fa27dbadec95f42f0cc0021e8cdc4466a0de9f1492ab3e05360117bbf";
    /**
     * This minified text is what goes to the server. Every field it asks for needs a ResponseField
     * in the class for that level, and __typename is asked for at each object level because every
     * class below requires it to be non-null.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CustomGetActionsListCourse {\n" +
            "  singles {\n" +
            "    __typename\n" +
            "    id\n" +
            "    title\n" +
            "    duration\n" +
            "    placeholder {\n" +
            "      __typename\n" +
            "      url\n" +
            "    }\n" +
            "    media {\n" +
            "      __typename\n" +
            "      url\n" +
            "    }\n" +
            "  }\n" +
            "}");
    /**
     * Must be the same as the operation name written after "query" in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "CustomGetActionsListCourse";
        }
    };
    /**
     * Always EMPTY_VARIABLES, because the query document declares no variables.
     */
    private final Operation.Variables variables;

    public CustomGetActionsListCourseQuery() {
        this.variables = Operation.EMPTY_VARIABLES;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Operation.Variables variables() {
        return this.variables;
    }

    public ResponseFieldMapper<CustomGetActionsListCourseQuery.Data> responseFieldMapper() {
        // A new mapper on each call; Apollo uses it to build Data from the parsed response.
        return new CustomGetActionsListCourseQuery.Data.Mapper();
    }

    /**
     * The query's data type and wrapped type are both Data, so the data is returned as it is.
     */
    public CustomGetActionsListCourseQuery.Data wrapData(CustomGetActionsListCourseQuery.Data data) {
        return data;
    }

    /**
     * The builder has nothing to set; build() gives the same query as the constructor.
     */
    public static CustomGetActionsListCourseQuery.Builder builder() {
        return new CustomGetActionsListCourseQuery.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Reads the JSON answer from source; scalarTypeAdapters turn custom scalars, here the ID of
     * each single, into Java values.
     */
    public Response<CustomGetActionsListCourseQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Uses Apollo's default adapters, which read the ID scalar as a String.
     */
    public Response<CustomGetActionsListCourseQuery.Data> parse(BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public static final class Builder {
        Builder() {
        }

        public CustomGetActionsListCourseQuery build() {
            return new CustomGetActionsListCourseQuery();
        }
    }

    public static class Single {
        /**
         * Indexes 0 to 5 are fixed: __typename, id, title, duration, placeholder, media. The
         * fourth argument is the nullable flag, so only __typename and id are required. id is
         * declared as the custom scalar CustomType.ID, which is why it is read with readCustomType
         * and written with writeCustom.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", (Map)null, true, Collections.emptyList()), ResponseField.forObject("placeholder", "placeholder", (Map)null, true, Collections.emptyList()), ResponseField.forObject("media", "media", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        final String duration;
        final CustomGetActionsListCourseQuery.Placeholder placeholder;
        final CustomGetActionsListCourseQuery.Media media;
        /**
         * The three cache fields are transient so they are not serialized, and volatile so a value
         * written by one thread is seen by others. Two threads may both compute a value, but they
         * get the same one, since every field is final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Single(String __typename, String id, String title, String duration, CustomGetActionsListCourseQuery.Placeholder placeholder, CustomGetActionsListCourseQuery.Media media) {
            // checkNotNull throws with the given message when a required field is missing; title,
            // duration, placeholder and media may be null, for example a single with no
            // placeholder image.
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.duration = duration;
            this.placeholder = placeholder;
            this.media = media;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String title() {
            return this.title;
        }

        public String duration() {
            return this.duration;
        }

        public CustomGetActionsListCourseQuery.Placeholder placeholder() {
            return this.placeholder;
        }

        public CustomGetActionsListCourseQuery.Media media() {
            return this.media;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes the fields in the same order and at the same indexes as
                    // $responseFields.
                    writer.writeString(CustomGetActionsListCourseQuery.Single.$responseFields[0], CustomGetActionsListCourseQuery.Single.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)CustomGetActionsListCourseQuery.Single.$responseFields[1], CustomGetActionsListCourseQuery.Single.this.id);
                    writer.writeString(CustomGetActionsListCourseQuery.Single.$responseFields[2], CustomGetActionsListCourseQuery.Single.this.title);
                    writer.writeString(CustomGetActionsListCourseQuery.Single.$responseFields[3], CustomGetActionsListCourseQuery.Single.this.duration);
                    // An absent placeholder or media is written as a null object rather than
                    // skipped.
                    writer.writeObject(CustomGetActionsListCourseQuery.Single.$responseFields[4], CustomGetActionsListCourseQuery.Single.this.placeholder != null ? CustomGetActionsListCourseQuery.Single.this.placeholder.marshaller() : null);
                    writer.writeObject(CustomGetActionsListCourseQuery.Single.$responseFields[5], CustomGetActionsListCourseQuery.Single.this.media != null ? CustomGetActionsListCourseQuery.Single.this.media.marshaller() : null);
                }
            };
        }

        public String toString() {
            // Built on first use only; the fields cannot change afterwards, so the cached text
            // never goes stale.
            if (this.$toString == null) {
                this.$toString = "Single{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", duration=" + this.duration + ", placeholder=" + this.placeholder + ", media=" + this.media + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof CustomGetActionsListCourseQuery.Single)) {
                return false;
            } else {
                CustomGetActionsListCourseQuery.Single that = (CustomGetActionsListCourseQuery.Single)o;
                // __typename and id are compared directly because the constructor never lets them
                // be null; every other field gets a null-safe comparison, so two singles both
                // missing a title are equal on that field.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.placeholder == null ? that.placeholder == null : this.placeholder.equals(that.placeholder)) && (this.media == null ? that.media == null : this.media.equals(that.media));
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each step multiplies by 1000003 and then XORs in one field's hash, with null
                // counting as 0, so the order of fields affects the result.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.duration == null ? 0 : this.duration.hashCode();
                h *= 1000003;
                h ^= this.placeholder == null ? 0 : this.placeholder.hashCode();
                h *= 1000003;
                h ^= this.media == null ? 0 : this.media.hashCode();
                this.$hashCode = h;
                // The flag is set after $hashCode is stored; because both are volatile, a thread
                // that sees the flag as true also sees the stored hash.
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<CustomGetActionsListCourseQuery.Single> {
            /**
             * Held as fields so that one Single.Mapper reuses the same two mappers for every
             * single in the list.
             */
            final CustomGetActionsListCourseQuery.Placeholder.Mapper placeholderFieldMapper = new CustomGetActionsListCourseQuery.Placeholder.Mapper();
            final CustomGetActionsListCourseQuery.Media.Mapper mediaFieldMapper = new CustomGetActionsListCourseQuery.Media.Mapper();

            public Mapper() {
            }

            public CustomGetActionsListCourseQuery.Single map(ResponseReader reader) {
                // Arguments are read in $responseFields order and passed in the constructor's
                // order; the id is cast to String because readCustomType returns whatever the ID
                // adapter produced.
                return new CustomGetActionsListCourseQuery.Single(reader.readString(CustomGetActionsListCourseQuery.Single.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)CustomGetActionsListCourseQuery.Single.$responseFields[1]), reader.readString(CustomGetActionsListCourseQuery.Single.$responseFields[2]), reader.readString(CustomGetActionsListCourseQuery.Single.$responseFields[3]), (CustomGetActionsListCourseQuery.Placeholder)reader.readObject(CustomGetActionsListCourseQuery.Single.$responseFields[4], new ResponseReader.ObjectReader<CustomGetActionsListCourseQuery.Placeholder>() {
                    public CustomGetActionsListCourseQuery.Placeholder read(ResponseReader reader) {
                        return CustomGetActionsListCourseQuery.Single.Mapper.this.placeholderFieldMapper.map(reader);
                    }
                }), (CustomGetActionsListCourseQuery.Media)reader.readObject(CustomGetActionsListCourseQuery.Single.$responseFields[5], new ResponseReader.ObjectReader<CustomGetActionsListCourseQuery.Media>() {
                    public CustomGetActionsListCourseQuery.Media read(ResponseReader reader) {
                        return CustomGetActionsListCourseQuery.Single.Mapper.this.mediaFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    public static class Placeholder {
        /**
         * Both fields are required here, so a placeholder in the response must carry a url or the
         * constructor throws.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Placeholder(String __typename, String url) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            // A null url fails here, when the response is mapped, rather than later when the image
            // is loaded.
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
                    // Written in $responseFields order: __typename at index 0, url at index 1.
                    writer.writeString(CustomGetActionsListCourseQuery.Placeholder.$responseFields[0], CustomGetActionsListCourseQuery.Placeholder.this.__typename);
                    writer.writeString(CustomGetActionsListCourseQuery.Placeholder.$responseFields[1], CustomGetActionsListCourseQuery.Placeholder.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Placeholder{__typename=" + this.__typename + ", url=" + this.url + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof CustomGetActionsListCourseQuery.Placeholder)) {
                return false;
            } else {
                CustomGetActionsListCourseQuery.Placeholder that = (CustomGetActionsListCourseQuery.Placeholder)o;
                // Neither field can be null, so no null checks are needed.
                return this.__typename.equals(that.__typename) && this.url.equals(that.url);
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For example, the hash starts at 1 and becomes 1000003 before the __typename hash
                // is XORed in.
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

        public static final class Mapper implements ResponseFieldMapper<CustomGetActionsListCourseQuery.Placeholder> {
            public Mapper() {
            }

            public CustomGetActionsListCourseQuery.Placeholder map(ResponseReader reader) {
                // Reads __typename and url at the same indexes the marshaller writes them.
                return new CustomGetActionsListCourseQuery.Placeholder(reader.readString(CustomGetActionsListCourseQuery.Placeholder.$responseFields[0]), reader.readString(CustomGetActionsListCourseQuery.Placeholder.$responseFields[1]));
            }
        }
    }

    public static class Media {
        /**
         * Same shape as Placeholder but a separate type: because equals checks instanceof, a Media
         * never equals a Placeholder, even with the same url.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Media(String __typename, String url) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            // As with Placeholder, a media object without a url fails when the response is mapped.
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
                    writer.writeString(CustomGetActionsListCourseQuery.Media.$responseFields[0], CustomGetActionsListCourseQuery.Media.this.__typename);
                    writer.writeString(CustomGetActionsListCourseQuery.Media.$responseFields[1], CustomGetActionsListCourseQuery.Media.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Media{__typename=" + this.__typename + ", url=" + this.url + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof CustomGetActionsListCourseQuery.Media)) {
                return false;
            } else {
                CustomGetActionsListCourseQuery.Media that = (CustomGetActionsListCourseQuery.Media)o;
                // Both fields are compared directly, since the constructor rules out null for each
                // of them.
                return this.__typename.equals(that.__typename) && this.url.equals(that.url);
            }
        }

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

        public static final class Mapper implements ResponseFieldMapper<CustomGetActionsListCourseQuery.Media> {
            public Mapper() {
            }

            public CustomGetActionsListCourseQuery.Media map(ResponseReader reader) {
                return new CustomGetActionsListCourseQuery.Media(reader.readString(CustomGetActionsListCourseQuery.Media.$responseFields[0]), reader.readString(CustomGetActionsListCourseQuery.Media.$responseFields[1]));
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The list itself is nullable, so singles() may return null, and callers must check before
         * iterating.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forList("singles", "singles", (Map)null, true, Collections.emptyList())};
        final List<CustomGetActionsListCourseQuery.Single> singles;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<CustomGetActionsListCourseQuery.Single> singles) {
            // The list is kept as given, with no null check.
            this.singles = singles;
        }

        public List<CustomGetActionsListCourseQuery.Single> singles() {
            return this.singles;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Each single in the list is written through its own marshaller, so nested
                    // placeholder and media objects follow Single's field order.
                    writer.writeList(CustomGetActionsListCourseQuery.Data.$responseFields[0], CustomGetActionsListCourseQuery.Data.this.singles, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                // The cast is needed because ListWriter passes a raw List.
                                CustomGetActionsListCourseQuery.Single item = (CustomGetActionsListCourseQuery.Single)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{singles=" + this.singles + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof CustomGetActionsListCourseQuery.Data)) {
                return false;
            } else {
                CustomGetActionsListCourseQuery.Data that = (CustomGetActionsListCourseQuery.Data)o;
                // Lists are equal when both are null, or when they hold equal singles in the same
                // order, each compared with Single.equals.
                return (this.singles == null ? that.singles == null : this.singles.equals(that.singles));
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With singles null this is 1 times 1000003, XORed with 0, giving 1000003.
                h ^= this.singles == null ? 0 : this.singles.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<CustomGetActionsListCourseQuery.Data> {
            /**
             * One Single.Mapper is shared by every element of the list.
             */
            final CustomGetActionsListCourseQuery.Single.Mapper singleFieldMapper = new CustomGetActionsListCourseQuery.Single.Mapper();

            public Mapper() {
            }

            public CustomGetActionsListCourseQuery.Data map(ResponseReader reader) {
                // readList calls this reader once per list element; each element is read as an
                // object and mapped by the shared singleFieldMapper.
                return new CustomGetActionsListCourseQuery.Data(reader.readList(CustomGetActionsListCourseQuery.Data.$responseFields[0], new ResponseReader.ListReader<CustomGetActionsListCourseQuery.Single>() {
                    public CustomGetActionsListCourseQuery.Single read(ResponseReader.ListItemReader listItemReader) {
                        return (CustomGetActionsListCourseQuery.Single)listItemReader.readObject(new ResponseReader.ObjectReader<CustomGetActionsListCourseQuery.Single>() {
                            public CustomGetActionsListCourseQuery.Single read(ResponseReader reader) {
                                return CustomGetActionsListCourseQuery.Data.Mapper.this.singleFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }
}
