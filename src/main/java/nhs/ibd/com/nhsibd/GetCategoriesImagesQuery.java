/*
 * Defines a GraphQL query that takes no variables and asks for each category's typename, id,
 * optional title and optional media object with its typename and url, plus the immutable model
 * types the response is read into. parse passes the response body and this operation to
 * SimpleOperationResponseParser, which gets Data.Mapper from responseFieldMapper. Data.Mapper
 * reads the categories list and hands each item to Category.Mapper, which hands the nested media
 * object to Media.Mapper. Each model class keeps a static $responseFields array whose index order
 * is shared by its mapper and its marshaller. marshaller() writes the same tree back out to a
 * ResponseWriter, and toString and hashCode are computed once and then cached.
 */
package nhs.ibd.com.nhsibd;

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
 * Id, title and image of every category, matched against the enrolled programmes' category ids
 * for the category strip on My activities.
 */
public final class GetCategoriesImagesQuery implements Query<GetCategoriesImagesQuery.Data, GetCategoriesImagesQuery.Data, Operation.Variables> {
    /**
     * SHA-256 of the minified QUERY_DOCUMENT. If either is edited the other must be regenerated
     * with it.
     */
    public static final String OPERATION_ID = "749b1d2c147556b5fdd8f82422465b840200d7ae554a63c5fcd905db56dcbe58";
    /**
     * Minified once, at class load; the fields selected here are the ones named in the
     * $responseFields arrays below, so a field added to the query but not to those arrays is never
     * read into the models.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetCategoriesImages {\n" +
            "  categories {\n" +
            "    __typename\n" +
            "    id\n" +
            "    title\n" +
            "    media {\n" +
            "      __typename\n" +
            "      url\n" +
            "    }\n" +
            "  }\n" +
            "}");
    /**
     * One shared instance; name() returns the same operation name that QUERY_DOCUMENT declares.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetCategoriesImages";
        }
    };
    /**
     * Set only in the constructor and always EMPTY_VARIABLES, because the query declares no
     * arguments.
     */
    private final Operation.Variables variables;

    public GetCategoriesImagesQuery() {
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

    /**
     * Returns a new Data.Mapper on each call; that mapper builds its own Category.Mapper, which
     * builds its own Media.Mapper, so a whole response is mapped top-down from Data.
     */
    public ResponseFieldMapper<GetCategoriesImagesQuery.Data> responseFieldMapper() {
        return new GetCategoriesImagesQuery.Data.Mapper();
    }

    /**
     * The query's data type and its wrapped type are both Data, so the parsed value is returned
     * unchanged.
     */
    public GetCategoriesImagesQuery.Data wrapData(GetCategoriesImagesQuery.Data data) {
        return data;
    }

    /**
     * The builder has no setters, so build() gives the same result as calling the constructor.
     */
    public static GetCategoriesImagesQuery.Builder builder() {
        return new GetCategoriesImagesQuery.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public Response<GetCategoriesImagesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT for custom scalars such as the ID field of Category.
     */
    public Response<GetCategoriesImagesQuery.Data> parse(BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public static final class Builder {
        Builder() {
        }

        public GetCategoriesImagesQuery build() {
            return new GetCategoriesImagesQuery();
        }
    }

    /**
     * One element of the categories list.
     */
    public static class Category {
        /**
         * Index order is 0 __typename, 1 id (ID custom type), 2 title, 3 media; the boolean
         * argument marks title and media optional and the other two required. The mapper and the
         * marshaller both address fields by these indexes, so reordering this array means updating
         * both.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forObject("media", "media", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        final GetCategoriesImagesQuery.Media media;
        /**
         * These caches stay valid because every field is final; two threads racing on a cache at
         * worst compute the same value twice.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Throws with the given message when __typename or id is null; title and media may be
         * null.
         */
        public Category(String __typename, String id, String title, GetCategoriesImagesQuery.Media media) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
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

        public GetCategoriesImagesQuery.Media media() {
            return this.media;
        }

        /**
         * Writes the fields in $responseFields order; a null media is written as a null object
         * instead of calling its marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCategoriesImagesQuery.Category.$responseFields[0], GetCategoriesImagesQuery.Category.this.__typename);
                    // The cast is valid because entry 1 was built with forCustomType, and
                    // writeCustom needs a CustomTypeField.
                    writer.writeCustom((ResponseField.CustomTypeField)GetCategoriesImagesQuery.Category.$responseFields[1], GetCategoriesImagesQuery.Category.this.id);
                    writer.writeString(GetCategoriesImagesQuery.Category.$responseFields[2], GetCategoriesImagesQuery.Category.this.title);
                    writer.writeObject(GetCategoriesImagesQuery.Category.$responseFields[3], GetCategoriesImagesQuery.Category.this.media != null ? GetCategoriesImagesQuery.Category.this.media.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // The nested media shows through Media.toString, or as "null" when absent.
                this.$toString = "Category{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", media=" + this.media + "}";
            }

            return this.$toString;
        }

        /**
         * __typename and id are compared without null checks because the constructor guarantees
         * them; title and media are compared null-safely.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetCategoriesImagesQuery.Category)) {
                return false;
            } else {
                GetCategoriesImagesQuery.Category that = (GetCategoriesImagesQuery.Category)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.media == null ? that.media == null : this.media.equals(that.media));
            }
        }

        /**
         * Starting from h = 1, each field multiplies h by 1000003 and then XORs in that field's
         * hash, with null fields adding 0. $hashCode is written before the volatile flag, so a
         * thread that sees the flag set also sees the stored value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.media == null ? 0 : this.media.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCategoriesImagesQuery.Category> {
            /**
             * Kept in a field so that one Media.Mapper serves every category this mapper reads.
             */
            final GetCategoriesImagesQuery.Media.Mapper mediaFieldMapper = new GetCategoriesImagesQuery.Media.Mapper();

            public Mapper() {
            }

            /**
             * Reads in index order. The ID value from readCustomType is cast to String, and a
             * missing __typename or id makes the constructor throw.
             */
            public GetCategoriesImagesQuery.Category map(ResponseReader reader) {
                return new GetCategoriesImagesQuery.Category(reader.readString(GetCategoriesImagesQuery.Category.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetCategoriesImagesQuery.Category.$responseFields[1]), reader.readString(GetCategoriesImagesQuery.Category.$responseFields[2]), (GetCategoriesImagesQuery.Media)reader.readObject(GetCategoriesImagesQuery.Category.$responseFields[3], new ResponseReader.ObjectReader<GetCategoriesImagesQuery.Media>() {
                    public GetCategoriesImagesQuery.Media read(ResponseReader reader) {
                        return GetCategoriesImagesQuery.Category.Mapper.this.mediaFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * The object held in a category's media field; both of its fields are required.
     */
    public static class Media {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename or url with a message naming the field.
         */
        public Media(String __typename, String url) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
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
                // Writes __typename and then url, matching the indexes that Media.Mapper reads.
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCategoriesImagesQuery.Media.$responseFields[0], GetCategoriesImagesQuery.Media.this.__typename);
                    writer.writeString(GetCategoriesImagesQuery.Media.$responseFields[1], GetCategoriesImagesQuery.Media.this.url);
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
         * Neither field is null-checked, because the constructor has already rejected nulls.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetCategoriesImagesQuery.Media)) {
                return false;
            } else {
                GetCategoriesImagesQuery.Media that = (GetCategoriesImagesQuery.Media)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url);
            }
        }

        /**
         * Same multiply-and-XOR scheme as Category, over two required fields, so no null branch is
         * needed.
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

        public static final class Mapper implements ResponseFieldMapper<GetCategoriesImagesQuery.Media> {
            public Mapper() {
            }

            /**
             * The url is read as a plain string field, and a null url makes the constructor throw.
             */
            public GetCategoriesImagesQuery.Media map(ResponseReader reader) {
                return new GetCategoriesImagesQuery.Media(reader.readString(GetCategoriesImagesQuery.Media.$responseFields[0]), reader.readString(GetCategoriesImagesQuery.Media.$responseFields[1]));
            }
        }
    }

    /**
     * Root of the parsed response, holding the categories list.
     */
    public static class Data implements Operation.Data {
        /**
         * Single entry: categories is declared optional, so the list itself may be null.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forList("categories", "categories", (Map)null, true, Collections.emptyList())};
        final List<GetCategoriesImagesQuery.Category> categories;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The list reference is stored as given and may be null.
         */
        public Data(List<GetCategoriesImagesQuery.Category> categories) {
            this.categories = categories;
        }

        public List<GetCategoriesImagesQuery.Category> categories() {
            return this.categories;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Each Category is written as a nested object through its own marshaller,
                    // which in turn writes its media.
                    writer.writeList(GetCategoriesImagesQuery.Data.$responseFields[0], GetCategoriesImagesQuery.Data.this.categories, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                // Items are expected to be non-null; a null entry makes
                                // item.marshaller() throw.
                                GetCategoriesImagesQuery.Category item = (GetCategoriesImagesQuery.Category)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{categories=" + this.categories + "}";
            }

            return this.$toString;
        }

        /**
         * A null list equals only a null list; otherwise List.equals compares the items pair by
         * pair using Category.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetCategoriesImagesQuery.Data)) {
                return false;
            } else {
                GetCategoriesImagesQuery.Data that = (GetCategoriesImagesQuery.Data)o;
                return (this.categories == null ? that.categories == null : this.categories.equals(that.categories));
            }
        }

        /**
         * Example: with categories null, h = 1 × 1000003 XOR 0 = 1000003; otherwise the list's
         * hash, built from each Category.hashCode, is XORed in.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.categories == null ? 0 : this.categories.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCategoriesImagesQuery.Data> {
            final GetCategoriesImagesQuery.Category.Mapper categoryFieldMapper = new GetCategoriesImagesQuery.Category.Mapper();

            public Mapper() {
            }

            /**
             * readList calls the ListReader once per list item. Each item is read as an object and
             * mapped by the shared categoryFieldMapper.
             */
            public GetCategoriesImagesQuery.Data map(ResponseReader reader) {
                return new GetCategoriesImagesQuery.Data(reader.readList(GetCategoriesImagesQuery.Data.$responseFields[0], new ResponseReader.ListReader<GetCategoriesImagesQuery.Category>() {
                    public GetCategoriesImagesQuery.Category read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCategoriesImagesQuery.Category)listItemReader.readObject(new ResponseReader.ObjectReader<GetCategoriesImagesQuery.Category>() {
                            public GetCategoriesImagesQuery.Category read(ResponseReader reader) {
                                return GetCategoriesImagesQuery.Data.Mapper.this.categoryFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }
}
