/*
 * Defines a single GraphQL query that fetches every category with its media and its popular
 * singles and programmes, together with the immutable value classes that hold the answer. A caller
 * gets a query from builder() or the constructor and gives it to the Apollo client; parse then
 * hands the JSON body to SimpleOperationResponseParser, which walks it with Data.Mapper. Each
 * Mapper reads its class's $responseFields table and passes nested objects and list elements to
 * child mappers it created up front, so the tree Data, Category, PopularActivities, Single or
 * Programme, and their media and images is built from the leaves up. Each value class can write
 * itself back out through marshaller() using the same field table. Each value class also caches
 * its toString and hashCode after the first call.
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
 * All categories with their popular singles and programmes. AllProgrammesDataImpl.getCategories
 * writes the whole Response out with Gson and reads it back as DataTypes.programmes.categories
 * .CategoryData, so the Java field names below are the JSON names that model reads (data,
 * categories, popularActivities, singles, programmes, course_image, ...).
 */
public final class GetCategoriesAndPopularSinglesQuery implements Query<GetCategoriesAndPopularSinglesQuery.Data, GetCategoriesAndPopularSinglesQuery.Data, Operation.Variables> {
    /**
     * SHA-256 of the minified QUERY_DOCUMENT. If either is edited the other must be regenerated
     * with it.
     */
    public static final String OPERATION_ID = "91b8b7479bda0aa3b4ca7da2ca814ec92cd962191fcadac28232e53ecbb2e69e";
    /**
     * Minified once, when the class is loaded. Every selection asks for __typename, which is why
     * each value class has a required __typename as its first field. The alias popularActivities:
     * popular_activities makes the server answer under the key popularActivities, and that is the
     * response name that Category.$responseFields[7] reads. If the alias were dropped while that
     * table stayed the same, the reader would look for a key the server no longer sends.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetCategoriesAndPopularSingles {\n" +
            "  categories {\n" +
            "    __typename\n" +
            "    id\n" +
            "    title\n" +
            "    summary\n" +
            "    color_hex\n" +
            "    duration\n" +
            "    media {\n" +
            "      __typename\n" +
            "      url\n" +
            "      mime\n" +
            "    }\n" +
            "    popularActivities: popular_activities {\n" +
            "      __typename\n" +
            "      singles {\n" +
            "        __typename\n" +
            "        id\n" +
            "        title\n" +
            "        duration\n" +
            "        media {\n" +
            "          __typename\n" +
            "          url\n" +
            "          mime\n" +
            "        }\n" +
            "        placeholder {\n" +
            "          __typename\n" +
            "          url\n" +
            "          mime\n" +
            "        }\n" +
            "      }\n" +
            "      programmes {\n" +
            "        __typename\n" +
            "        id\n" +
            "        title\n" +
            "        duration\n" +
            "        media {\n" +
            "          __typename\n" +
            "          url\n" +
            "          mime\n" +
            "        }\n" +
            "        course_image {\n" +
            "          __typename\n" +
            "          url\n" +
            "          mime\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");
    /**
     * Fixed name returned by name(). It is the same name that QUERY_DOCUMENT gives the operation.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetCategoriesAndPopularSingles";
        }
    };
    /**
     * Set only by the constructor, to Operation.EMPTY_VARIABLES, because the query takes no
     * arguments. Every instance therefore asks for the same data and gets the same response shape.
     */
    private final Operation.Variables variables;

    /**
     * The only constructor. It takes nothing because nothing in the request varies.
     */
    public GetCategoriesAndPopularSinglesQuery() {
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
     * Returns a new Data.Mapper on each call. That mapper creates Category.Mapper, which creates
     * the mappers below it, so one call yields a complete reader for the whole response tree.
     */
    public ResponseFieldMapper<GetCategoriesAndPopularSinglesQuery.Data> responseFieldMapper() {
        return new GetCategoriesAndPopularSinglesQuery.Data.Mapper();
    }

    /**
     * Data is both the raw and the wrapped data type of this operation, so the parsed value is
     * returned unchanged.
     */
    public GetCategoriesAndPopularSinglesQuery.Data wrapData(GetCategoriesAndPopularSinglesQuery.Data data) {
        return data;
    }

    /**
     * Static entry point that returns a fresh Builder. It is the way code outside this package
     * gets a Builder, because the Builder constructor is package-private.
     */
    public static GetCategoriesAndPopularSinglesQuery.Builder builder() {
        return new GetCategoriesAndPopularSinglesQuery.Builder();
    }

    /**
     * Returns the shared OPERATION_NAME instance, not a new object per call.
     */
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Reads the whole JSON body from source and maps its data object through
     * responseFieldMapper(). The given adapters convert the CustomType.ID values read for each id
     * field. An IOException from the source passes straight to the caller.
     */
    public Response<GetCategoriesAndPopularSinglesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Delegates with ScalarTypeAdapters.DEFAULT. A caller that registered its own adapters for the
     * types in CustomType must use the two-argument overload so those adapters are applied.
     */
    public Response<GetCategoriesAndPopularSinglesQuery.Data> parse(BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Has nothing to configure, since the query has no variables.
     */
    public static final class Builder {
        Builder() {
        }

        /**
         * Returns a new query on each call. All such instances share the same document, id, name
         * and empty variables.
         */
        public GetCategoriesAndPopularSinglesQuery build() {
            return new GetCategoriesAndPopularSinglesQuery();
        }
    }

    /**
     * One element of the top-level categories list. Only __typename and id are required. Every
     * other field may be null when the server omits or nulls it, so callers must check title,
     * summary, color_hex, duration, media and popularActivities before use.
     */
    public static class Category {
        /**
         * Field table shared by Mapper.map and marshaller(); entry i describes the same field in
         * both, so entries must not be reordered without updating both. The fourth argument marks
         * a field optional, so here only __typename and id are required. id is declared as the
         * custom ID scalar and read back as a String. Entry 7 pairs the response name
         * popularActivities with the schema name popular_activities, matching the alias in the
         * query text.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forString("summary", "summary", (Map)null, true, Collections.emptyList()), ResponseField.forString("color_hex", "color_hex", (Map)null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", (Map)null, true, Collections.emptyList()), ResponseField.forObject("media", "media", (Map)null, true, Collections.emptyList()), ResponseField.forObject("popularActivities", "popular_activities", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        final String summary;
        final String color_hex;
        final String duration;
        final GetCategoriesAndPopularSinglesQuery.Media media;
        /**
         * Holds the aliased popular_activities selection. The Java field is named after the alias,
         * not the schema field.
         */
        final GetCategoriesAndPopularSinglesQuery.PopularActivities popularActivities;
        /**
         * $toString, $hashCode and $hashCodeMemoized cache results after the first call. They are
         * transient, and Gson skips transient and static fields by default, so neither the caches
         * nor $responseFields reach the JSON the Response is turned into. They are volatile so
         * that a value cached by one thread is seen by others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Throws a NullPointerException with the given message when __typename or id is null, so
         * no Category exists without them. The nested Media and PopularActivities objects are
         * stored as passed in.
         */
        public Category(String __typename, String id, String title, String summary, String color_hex, String duration, GetCategoriesAndPopularSinglesQuery.Media media, GetCategoriesAndPopularSinglesQuery.PopularActivities popularActivities) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.summary = summary;
            this.color_hex = color_hex;
            this.duration = duration;
            this.media = media;
            this.popularActivities = popularActivities;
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

        public String summary() {
            return this.summary;
        }

        public String color_hex() {
            return this.color_hex;
        }

        public String duration() {
            return this.duration;
        }

        public GetCategoriesAndPopularSinglesQuery.Media media() {
            return this.media;
        }

        public GetCategoriesAndPopularSinglesQuery.PopularActivities popularActivities() {
            return this.popularActivities;
        }

        /**
         * Builds a marshaller that writes the fields through a ResponseWriter in table order, id
         * as the custom ID type. A nested object that is null is written as null instead of
         * calling marshaller() on it, which would throw a NullPointerException.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Category.$responseFields[0], GetCategoriesAndPopularSinglesQuery.Category.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetCategoriesAndPopularSinglesQuery.Category.$responseFields[1], GetCategoriesAndPopularSinglesQuery.Category.this.id);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Category.$responseFields[2], GetCategoriesAndPopularSinglesQuery.Category.this.title);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Category.$responseFields[3], GetCategoriesAndPopularSinglesQuery.Category.this.summary);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Category.$responseFields[4], GetCategoriesAndPopularSinglesQuery.Category.this.color_hex);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Category.$responseFields[5], GetCategoriesAndPopularSinglesQuery.Category.this.duration);
                    writer.writeObject(GetCategoriesAndPopularSinglesQuery.Category.$responseFields[6], GetCategoriesAndPopularSinglesQuery.Category.this.media != null ? GetCategoriesAndPopularSinglesQuery.Category.this.media.marshaller() : null);
                    writer.writeObject(GetCategoriesAndPopularSinglesQuery.Category.$responseFields[7], GetCategoriesAndPopularSinglesQuery.Category.this.popularActivities != null ? GetCategoriesAndPopularSinglesQuery.Category.this.popularActivities.marshaller() : null);
                }
            };
        }

        /**
         * Built on the first call and then returned from the cache. Two threads racing here can
         * only build the same string twice, because every field is final. Nested objects
         * contribute their own toString output.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Category{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", summary=" + this.summary + ", color_hex=" + this.color_hex + ", duration=" + this.duration + ", media=" + this.media + ", popularActivities=" + this.popularActivities + "}";
            }

            return this.$toString;
        }

        /**
         * Compares __typename and id with equals directly, since the constructor guarantees they
         * are non-null. Every optional field is compared null-safely, where two nulls count as
         * equal. Two categories with the same id but a different title are therefore not equal.
         * The instanceof test keeps objects of the other value classes from ever equalling a
         * Category.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetCategoriesAndPopularSinglesQuery.Category)) {
                return false;
            } else {
                GetCategoriesAndPopularSinglesQuery.Category that = (GetCategoriesAndPopularSinglesQuery.Category)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.summary == null ? that.summary == null : this.summary.equals(that.summary)) && (this.color_hex == null ? that.color_hex == null : this.color_hex.equals(that.color_hex)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.media == null ? that.media == null : this.media.equals(that.media)) && (this.popularActivities == null ? that.popularActivities == null : this.popularActivities.equals(that.popularActivities));
            }
        }

        /**
         * Folds each field in with h = (h * 1000003) ^ fieldHash, using 0 for a null optional
         * field; int overflow simply wraps. It covers exactly the fields equals compares, so equal
         * categories hash alike. $hashCode is stored before the volatile flag is set, so a thread
         * that sees $hashCodeMemoized true also sees the finished value.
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
                h ^= this.summary == null ? 0 : this.summary.hashCode();
                h *= 1000003;
                h ^= this.color_hex == null ? 0 : this.color_hex.hashCode();
                h *= 1000003;
                h ^= this.duration == null ? 0 : this.duration.hashCode();
                h *= 1000003;
                h ^= this.media == null ? 0 : this.media.hashCode();
                h *= 1000003;
                h ^= this.popularActivities == null ? 0 : this.popularActivities.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Creates one child mapper for each nested object type when the mapper is built, and
         * reuses them for every category it maps.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCategoriesAndPopularSinglesQuery.Category> {
            final GetCategoriesAndPopularSinglesQuery.Media.Mapper mediaFieldMapper = new GetCategoriesAndPopularSinglesQuery.Media.Mapper();
            final GetCategoriesAndPopularSinglesQuery.PopularActivities.Mapper popularActivitiesFieldMapper = new GetCategoriesAndPopularSinglesQuery.PopularActivities.Mapper();

            public Mapper() {
            }

            /**
             * Reads the eight fields in constructor order: strings by name, id as the ID custom
             * type, and media and popularActivities as nested objects. Each nested object is
             * passed to its child mapper through an ObjectReader callback. A null __typename or id
             * fails here, at the latest in the constructor's checks.
             */
            public GetCategoriesAndPopularSinglesQuery.Category map(ResponseReader reader) {
                return new GetCategoriesAndPopularSinglesQuery.Category(reader.readString(GetCategoriesAndPopularSinglesQuery.Category.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetCategoriesAndPopularSinglesQuery.Category.$responseFields[1]), reader.readString(GetCategoriesAndPopularSinglesQuery.Category.$responseFields[2]), reader.readString(GetCategoriesAndPopularSinglesQuery.Category.$responseFields[3]), reader.readString(GetCategoriesAndPopularSinglesQuery.Category.$responseFields[4]), reader.readString(GetCategoriesAndPopularSinglesQuery.Category.$responseFields[5]), (GetCategoriesAndPopularSinglesQuery.Media)reader.readObject(GetCategoriesAndPopularSinglesQuery.Category.$responseFields[6], new ResponseReader.ObjectReader<GetCategoriesAndPopularSinglesQuery.Media>() {
                    public GetCategoriesAndPopularSinglesQuery.Media read(ResponseReader reader) {
                        return GetCategoriesAndPopularSinglesQuery.Category.Mapper.this.mediaFieldMapper.map(reader);
                    }
                }), (GetCategoriesAndPopularSinglesQuery.PopularActivities)reader.readObject(GetCategoriesAndPopularSinglesQuery.Category.$responseFields[7], new ResponseReader.ObjectReader<GetCategoriesAndPopularSinglesQuery.PopularActivities>() {
                    public GetCategoriesAndPopularSinglesQuery.PopularActivities read(ResponseReader reader) {
                        return GetCategoriesAndPopularSinglesQuery.Category.Mapper.this.popularActivitiesFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * The media object of a Category. The parent's media field is optional, but a Media that
     * exists always has all three of its fields.
     */
    public static class Media {
        /**
         * All three entries are non-optional, matching the three checkNotNull calls in the
         * constructor.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Throws a NullPointerException with the named message when any of the three values is
         * null.
         */
        public Media(String __typename, String url, String mime) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.url = (String)Utils.checkNotNull(url, "url == null");
            this.mime = (String)Utils.checkNotNull(mime, "mime == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String url() {
            return this.url;
        }

        public String mime() {
            return this.mime;
        }

        /**
         * Writes __typename, url and mime in table order. None of them can be null, so no null
         * branch is needed.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Media.$responseFields[0], GetCategoriesAndPopularSinglesQuery.Media.this.__typename);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Media.$responseFields[1], GetCategoriesAndPopularSinglesQuery.Media.this.url);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Media.$responseFields[2], GetCategoriesAndPopularSinglesQuery.Media.this.mime);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Media{__typename=" + this.__typename + ", url=" + this.url + ", mime=" + this.mime + "}";
            }

            return this.$toString;
        }

        /**
         * Compares all three fields with equals directly, since none can be null. Media, Media1,
         * Media2, Placeholder and Course_image hold the same three fields, but the instanceof test
         * keeps instances of different classes unequal even when their values match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetCategoriesAndPopularSinglesQuery.Media)) {
                return false;
            } else {
                GetCategoriesAndPopularSinglesQuery.Media that = (GetCategoriesAndPopularSinglesQuery.Media)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.mime.equals(that.mime);
            }
        }

        /**
         * Same fold as Category, with no null branches. If __typename hashed to 1, h would go 1,
         * then 1 * 1000003 = 1000003, then 1000003 ^ 1 = 1000002 because 1000003 is odd. The next
         * multiply already exceeds Integer.MAX_VALUE and wraps.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= this.mime.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Needs no child mappers because Media holds only strings.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCategoriesAndPopularSinglesQuery.Media> {
            public Mapper() {
            }

            /**
             * Reads the three strings in table order. A required field that is null fails in the
             * constructor, at the latest.
             */
            public GetCategoriesAndPopularSinglesQuery.Media map(ResponseReader reader) {
                return new GetCategoriesAndPopularSinglesQuery.Media(reader.readString(GetCategoriesAndPopularSinglesQuery.Media.$responseFields[0]), reader.readString(GetCategoriesAndPopularSinglesQuery.Media.$responseFields[1]), reader.readString(GetCategoriesAndPopularSinglesQuery.Media.$responseFields[2]));
            }
        }
    }

    /**
     * Holds the two popular lists of one category. Either list may be null. A list that is present
     * is kept by reference, so the caches in this object reflect its contents at the time of the
     * first toString or hashCode call.
     */
    public static class PopularActivities {
        /**
         * Only __typename is required. singles and programmes are optional list fields, each read
         * element by element by the Mapper below.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forList("singles", "singles", (Map)null, true, Collections.emptyList()), ResponseField.forList("programmes", "programmes", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final List<GetCategoriesAndPopularSinglesQuery.Single> singles;
        final List<GetCategoriesAndPopularSinglesQuery.Programme> programmes;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks only __typename. The lists are stored as given, and a null list stays null.
         */
        public PopularActivities(String __typename, List<GetCategoriesAndPopularSinglesQuery.Single> singles, List<GetCategoriesAndPopularSinglesQuery.Programme> programmes) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.singles = singles;
            this.programmes = programmes;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<GetCategoriesAndPopularSinglesQuery.Single> singles() {
            return this.singles;
        }

        public List<GetCategoriesAndPopularSinglesQuery.Programme> programmes() {
            return this.programmes;
        }

        /**
         * Builds a marshaller that writes __typename, then each list through a ListWriter. The
         * ListWriter emits every element through that element's own marshaller, in list order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.PopularActivities.$responseFields[0], GetCategoriesAndPopularSinglesQuery.PopularActivities.this.__typename);
                    writer.writeList(GetCategoriesAndPopularSinglesQuery.PopularActivities.$responseFields[1], GetCategoriesAndPopularSinglesQuery.PopularActivities.this.singles, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each element is cast to Single and has marshaller() called on it, so
                            // a null element in the list would throw a NullPointerException here.
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetCategoriesAndPopularSinglesQuery.Single item = (GetCategoriesAndPopularSinglesQuery.Single)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                    writer.writeList(GetCategoriesAndPopularSinglesQuery.PopularActivities.$responseFields[2], GetCategoriesAndPopularSinglesQuery.PopularActivities.this.programmes, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Same walk for programmes. Each element is cast to Programme and must
                            // be non-null.
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetCategoriesAndPopularSinglesQuery.Programme item = (GetCategoriesAndPopularSinglesQuery.Programme)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        /**
         * Caches the text on the first call, including each list's toString at that moment. Later
         * changes to a list's contents do not change the cached text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PopularActivities{__typename=" + this.__typename + ", singles=" + this.singles + ", programmes=" + this.programmes + "}";
            }

            return this.$toString;
        }

        /**
         * Compares lists with List.equals, which compares elements pairwise in order using each
         * Single's or Programme's own equals. A null list equals only a null list, and the same
         * items in a different order do not match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetCategoriesAndPopularSinglesQuery.PopularActivities)) {
                return false;
            } else {
                GetCategoriesAndPopularSinglesQuery.PopularActivities that = (GetCategoriesAndPopularSinglesQuery.PopularActivities)o;
                return this.__typename.equals(that.__typename) && (this.singles == null ? that.singles == null : this.singles.equals(that.singles)) && (this.programmes == null ? that.programmes == null : this.programmes.equals(that.programmes));
            }
        }

        /**
         * Uses List.hashCode for each list, which depends on element order and on every element's
         * hashCode, and 0 for a null list. The result is cached like toString, so it stays fixed
         * after the first call.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.singles == null ? 0 : this.singles.hashCode();
                h *= 1000003;
                h ^= this.programmes == null ? 0 : this.programmes.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * One Single mapper and one Programme mapper, created with this mapper and shared by every
         * element of both lists.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCategoriesAndPopularSinglesQuery.PopularActivities> {
            final GetCategoriesAndPopularSinglesQuery.Single.Mapper singleFieldMapper = new GetCategoriesAndPopularSinglesQuery.Single.Mapper();
            final GetCategoriesAndPopularSinglesQuery.Programme.Mapper programmeFieldMapper = new GetCategoriesAndPopularSinglesQuery.Programme.Mapper();

            public Mapper() {
            }

            /**
             * Reads each list with a ListReader. Its callback reads one element as an object and
             * maps it with the shared child mapper, so each JSON array becomes a List with the
             * same order and length.
             */
            public GetCategoriesAndPopularSinglesQuery.PopularActivities map(ResponseReader reader) {
                return new GetCategoriesAndPopularSinglesQuery.PopularActivities(reader.readString(GetCategoriesAndPopularSinglesQuery.PopularActivities.$responseFields[0]), reader.readList(GetCategoriesAndPopularSinglesQuery.PopularActivities.$responseFields[1], new ResponseReader.ListReader<GetCategoriesAndPopularSinglesQuery.Single>() {
                    public GetCategoriesAndPopularSinglesQuery.Single read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCategoriesAndPopularSinglesQuery.Single)listItemReader.readObject(new ResponseReader.ObjectReader<GetCategoriesAndPopularSinglesQuery.Single>() {
                            public GetCategoriesAndPopularSinglesQuery.Single read(ResponseReader reader) {
                                return GetCategoriesAndPopularSinglesQuery.PopularActivities.Mapper.this.singleFieldMapper.map(reader);
                            }
                        });
                    }
                }), reader.readList(GetCategoriesAndPopularSinglesQuery.PopularActivities.$responseFields[2], new ResponseReader.ListReader<GetCategoriesAndPopularSinglesQuery.Programme>() {
                    public GetCategoriesAndPopularSinglesQuery.Programme read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCategoriesAndPopularSinglesQuery.Programme)listItemReader.readObject(new ResponseReader.ObjectReader<GetCategoriesAndPopularSinglesQuery.Programme>() {
                            public GetCategoriesAndPopularSinglesQuery.Programme read(ResponseReader reader) {
                                return GetCategoriesAndPopularSinglesQuery.PopularActivities.Mapper.this.programmeFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One popular single in PopularActivities.singles. Like Category, it requires __typename and
     * id. Its media and placeholder are optional, and each uses a class of its own, Media1 and
     * Placeholder.
     */
    public static class Single {
        /**
         * Entries 0 and 1 are required; id is the ID custom type, as in Category. Entries 2 to 5
         * are optional, and 4 and 5 are nested objects.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", (Map)null, true, Collections.emptyList()), ResponseField.forObject("media", "media", (Map)null, true, Collections.emptyList()), ResponseField.forObject("placeholder", "placeholder", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        final String duration;
        final GetCategoriesAndPopularSinglesQuery.Media1 media;
        final GetCategoriesAndPopularSinglesQuery.Placeholder placeholder;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Throws a NullPointerException when __typename or id is null. The optional values are
         * stored as passed in, including null.
         */
        public Single(String __typename, String id, String title, String duration, GetCategoriesAndPopularSinglesQuery.Media1 media, GetCategoriesAndPopularSinglesQuery.Placeholder placeholder) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.duration = duration;
            this.media = media;
            this.placeholder = placeholder;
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

        public GetCategoriesAndPopularSinglesQuery.Media1 media() {
            return this.media;
        }

        public GetCategoriesAndPopularSinglesQuery.Placeholder placeholder() {
            return this.placeholder;
        }

        /**
         * Writes the six fields in table order. A null media or placeholder is written as null
         * instead of being asked for a marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Single.$responseFields[0], GetCategoriesAndPopularSinglesQuery.Single.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetCategoriesAndPopularSinglesQuery.Single.$responseFields[1], GetCategoriesAndPopularSinglesQuery.Single.this.id);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Single.$responseFields[2], GetCategoriesAndPopularSinglesQuery.Single.this.title);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Single.$responseFields[3], GetCategoriesAndPopularSinglesQuery.Single.this.duration);
                    writer.writeObject(GetCategoriesAndPopularSinglesQuery.Single.$responseFields[4], GetCategoriesAndPopularSinglesQuery.Single.this.media != null ? GetCategoriesAndPopularSinglesQuery.Single.this.media.marshaller() : null);
                    writer.writeObject(GetCategoriesAndPopularSinglesQuery.Single.$responseFields[5], GetCategoriesAndPopularSinglesQuery.Single.this.placeholder != null ? GetCategoriesAndPopularSinglesQuery.Single.this.placeholder.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Single{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", duration=" + this.duration + ", media=" + this.media + ", placeholder=" + this.placeholder + "}";
            }

            return this.$toString;
        }

        /**
         * Compares __typename and id directly, and the four optional fields null-safely. The
         * instanceof test means a Programme with the same values never equals a Single.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetCategoriesAndPopularSinglesQuery.Single)) {
                return false;
            } else {
                GetCategoriesAndPopularSinglesQuery.Single that = (GetCategoriesAndPopularSinglesQuery.Single)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.media == null ? that.media == null : this.media.equals(that.media)) && (this.placeholder == null ? that.placeholder == null : this.placeholder.equals(that.placeholder));
            }
        }

        /**
         * Same multiply-and-xor fold over the six fields equals compares, using 0 for each null
         * optional field. The result is cached after the first call.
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
                h ^= this.duration == null ? 0 : this.duration.hashCode();
                h *= 1000003;
                h ^= this.media == null ? 0 : this.media.hashCode();
                h *= 1000003;
                h ^= this.placeholder == null ? 0 : this.placeholder.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Child mappers for the media and placeholder objects, built once and reused for every
         * single in a list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCategoriesAndPopularSinglesQuery.Single> {
            final GetCategoriesAndPopularSinglesQuery.Media1.Mapper media1FieldMapper = new GetCategoriesAndPopularSinglesQuery.Media1.Mapper();
            final GetCategoriesAndPopularSinglesQuery.Placeholder.Mapper placeholderFieldMapper = new GetCategoriesAndPopularSinglesQuery.Placeholder.Mapper();

            public Mapper() {
            }

            /**
             * Reads the fields in constructor order. The two nested objects go through
             * ObjectReader callbacks to the shared child mappers, and a null object field stays
             * null.
             */
            public GetCategoriesAndPopularSinglesQuery.Single map(ResponseReader reader) {
                return new GetCategoriesAndPopularSinglesQuery.Single(reader.readString(GetCategoriesAndPopularSinglesQuery.Single.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetCategoriesAndPopularSinglesQuery.Single.$responseFields[1]), reader.readString(GetCategoriesAndPopularSinglesQuery.Single.$responseFields[2]), reader.readString(GetCategoriesAndPopularSinglesQuery.Single.$responseFields[3]), (GetCategoriesAndPopularSinglesQuery.Media1)reader.readObject(GetCategoriesAndPopularSinglesQuery.Single.$responseFields[4], new ResponseReader.ObjectReader<GetCategoriesAndPopularSinglesQuery.Media1>() {
                    public GetCategoriesAndPopularSinglesQuery.Media1 read(ResponseReader reader) {
                        return GetCategoriesAndPopularSinglesQuery.Single.Mapper.this.media1FieldMapper.map(reader);
                    }
                }), (GetCategoriesAndPopularSinglesQuery.Placeholder)reader.readObject(GetCategoriesAndPopularSinglesQuery.Single.$responseFields[5], new ResponseReader.ObjectReader<GetCategoriesAndPopularSinglesQuery.Placeholder>() {
                    public GetCategoriesAndPopularSinglesQuery.Placeholder read(ResponseReader reader) {
                        return GetCategoriesAndPopularSinglesQuery.Single.Mapper.this.placeholderFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * The media object of a Single. It holds the same three required fields as Media but is a
     * separate class, and only Single.Mapper creates it.
     */
    public static class Media1 {
        /**
         * All three entries are required, matching the constructor checks.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Media1(String __typename, String url, String mime) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.url = (String)Utils.checkNotNull(url, "url == null");
            this.mime = (String)Utils.checkNotNull(mime, "mime == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String url() {
            return this.url;
        }

        public String mime() {
            return this.mime;
        }

        /**
         * Writes the three required strings in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Media1.$responseFields[0], GetCategoriesAndPopularSinglesQuery.Media1.this.__typename);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Media1.$responseFields[1], GetCategoriesAndPopularSinglesQuery.Media1.this.url);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Media1.$responseFields[2], GetCategoriesAndPopularSinglesQuery.Media1.this.mime);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Media1{__typename=" + this.__typename + ", url=" + this.url + ", mime=" + this.mime + "}";
            }

            return this.$toString;
        }

        /**
         * Direct comparison of the three non-null fields. The instanceof test keeps a Media1 from
         * ever equalling a Media or Media2 with the same values.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetCategoriesAndPopularSinglesQuery.Media1)) {
                return false;
            } else {
                GetCategoriesAndPopularSinglesQuery.Media1 that = (GetCategoriesAndPopularSinglesQuery.Media1)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.mime.equals(that.mime);
            }
        }

        /**
         * Same fold over the three required fields, computed once and cached.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= this.mime.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCategoriesAndPopularSinglesQuery.Media1> {
            public Mapper() {
            }

            /**
             * Reads the three strings in table order into a new Media1.
             */
            public GetCategoriesAndPopularSinglesQuery.Media1 map(ResponseReader reader) {
                return new GetCategoriesAndPopularSinglesQuery.Media1(reader.readString(GetCategoriesAndPopularSinglesQuery.Media1.$responseFields[0]), reader.readString(GetCategoriesAndPopularSinglesQuery.Media1.$responseFields[1]), reader.readString(GetCategoriesAndPopularSinglesQuery.Media1.$responseFields[2]));
            }
        }
    }

    /**
     * The placeholder object of a Single. It has the same three required fields as the media
     * classes.
     */
    public static class Placeholder {
        /**
         * All three entries are required, so a placeholder that is present always has a url and a
         * mime.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Placeholder(String __typename, String url, String mime) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.url = (String)Utils.checkNotNull(url, "url == null");
            this.mime = (String)Utils.checkNotNull(mime, "mime == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String url() {
            return this.url;
        }

        public String mime() {
            return this.mime;
        }

        /**
         * Writes the three required strings in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Placeholder.$responseFields[0], GetCategoriesAndPopularSinglesQuery.Placeholder.this.__typename);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Placeholder.$responseFields[1], GetCategoriesAndPopularSinglesQuery.Placeholder.this.url);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Placeholder.$responseFields[2], GetCategoriesAndPopularSinglesQuery.Placeholder.this.mime);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Placeholder{__typename=" + this.__typename + ", url=" + this.url + ", mime=" + this.mime + "}";
            }

            return this.$toString;
        }

        /**
         * Direct comparison of the three non-null fields, limited by instanceof to other
         * Placeholder objects.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetCategoriesAndPopularSinglesQuery.Placeholder)) {
                return false;
            } else {
                GetCategoriesAndPopularSinglesQuery.Placeholder that = (GetCategoriesAndPopularSinglesQuery.Placeholder)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.mime.equals(that.mime);
            }
        }

        /**
         * Same cached fold over the three required fields.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= this.mime.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCategoriesAndPopularSinglesQuery.Placeholder> {
            public Mapper() {
            }

            /**
             * Reads the three strings into a new Placeholder. A null value fails in the
             * constructor at the latest.
             */
            public GetCategoriesAndPopularSinglesQuery.Placeholder map(ResponseReader reader) {
                return new GetCategoriesAndPopularSinglesQuery.Placeholder(reader.readString(GetCategoriesAndPopularSinglesQuery.Placeholder.$responseFields[0]), reader.readString(GetCategoriesAndPopularSinglesQuery.Placeholder.$responseFields[1]), reader.readString(GetCategoriesAndPopularSinglesQuery.Placeholder.$responseFields[2]));
            }
        }
    }

    /**
     * One popular programme in PopularActivities.programmes. It parallels Single, with a
     * course_image object in place of placeholder and Media2 as its media class.
     */
    public static class Programme {
        /**
         * Entries 0 and 1 are required, and id is read as the ID custom type. Entry 5 is the
         * course_image object, whose response and schema names are the same.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", (Map)null, true, Collections.emptyList()), ResponseField.forObject("media", "media", (Map)null, true, Collections.emptyList()), ResponseField.forObject("course_image", "course_image", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        final String duration;
        final GetCategoriesAndPopularSinglesQuery.Media2 media;
        final GetCategoriesAndPopularSinglesQuery.Course_image course_image;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Throws a NullPointerException when __typename or id is null. The remaining values may be
         * null.
         */
        public Programme(String __typename, String id, String title, String duration, GetCategoriesAndPopularSinglesQuery.Media2 media, GetCategoriesAndPopularSinglesQuery.Course_image course_image) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.duration = duration;
            this.media = media;
            this.course_image = course_image;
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

        public GetCategoriesAndPopularSinglesQuery.Media2 media() {
            return this.media;
        }

        public GetCategoriesAndPopularSinglesQuery.Course_image course_image() {
            return this.course_image;
        }

        /**
         * Writes the six fields in table order. A null media or course_image is written as null
         * instead of calling marshaller() on it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Programme.$responseFields[0], GetCategoriesAndPopularSinglesQuery.Programme.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetCategoriesAndPopularSinglesQuery.Programme.$responseFields[1], GetCategoriesAndPopularSinglesQuery.Programme.this.id);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Programme.$responseFields[2], GetCategoriesAndPopularSinglesQuery.Programme.this.title);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Programme.$responseFields[3], GetCategoriesAndPopularSinglesQuery.Programme.this.duration);
                    writer.writeObject(GetCategoriesAndPopularSinglesQuery.Programme.$responseFields[4], GetCategoriesAndPopularSinglesQuery.Programme.this.media != null ? GetCategoriesAndPopularSinglesQuery.Programme.this.media.marshaller() : null);
                    writer.writeObject(GetCategoriesAndPopularSinglesQuery.Programme.$responseFields[5], GetCategoriesAndPopularSinglesQuery.Programme.this.course_image != null ? GetCategoriesAndPopularSinglesQuery.Programme.this.course_image.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Programme{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", duration=" + this.duration + ", media=" + this.media + ", course_image=" + this.course_image + "}";
            }

            return this.$toString;
        }

        /**
         * Compares __typename and id directly, and the optional fields null-safely. A Single with
         * equal values is still not equal because of the instanceof test.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetCategoriesAndPopularSinglesQuery.Programme)) {
                return false;
            } else {
                GetCategoriesAndPopularSinglesQuery.Programme that = (GetCategoriesAndPopularSinglesQuery.Programme)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.media == null ? that.media == null : this.media.equals(that.media)) && (this.course_image == null ? that.course_image == null : this.course_image.equals(that.course_image));
            }
        }

        /**
         * Same multiply-and-xor fold, using 0 for null optional fields. The result is cached after
         * the first call.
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
                h ^= this.duration == null ? 0 : this.duration.hashCode();
                h *= 1000003;
                h ^= this.media == null ? 0 : this.media.hashCode();
                h *= 1000003;
                h ^= this.course_image == null ? 0 : this.course_image.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Child mappers for the media and course_image objects, built once and shared across all
         * programmes in a list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCategoriesAndPopularSinglesQuery.Programme> {
            final GetCategoriesAndPopularSinglesQuery.Media2.Mapper media2FieldMapper = new GetCategoriesAndPopularSinglesQuery.Media2.Mapper();
            final GetCategoriesAndPopularSinglesQuery.Course_image.Mapper course_imageFieldMapper = new GetCategoriesAndPopularSinglesQuery.Course_image.Mapper();

            public Mapper() {
            }

            /**
             * Reads the fields in constructor order. media is mapped with the Media2 mapper and
             * course_image with its own, and each stays null when the response has null there.
             */
            public GetCategoriesAndPopularSinglesQuery.Programme map(ResponseReader reader) {
                return new GetCategoriesAndPopularSinglesQuery.Programme(reader.readString(GetCategoriesAndPopularSinglesQuery.Programme.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetCategoriesAndPopularSinglesQuery.Programme.$responseFields[1]), reader.readString(GetCategoriesAndPopularSinglesQuery.Programme.$responseFields[2]), reader.readString(GetCategoriesAndPopularSinglesQuery.Programme.$responseFields[3]), (GetCategoriesAndPopularSinglesQuery.Media2)reader.readObject(GetCategoriesAndPopularSinglesQuery.Programme.$responseFields[4], new ResponseReader.ObjectReader<GetCategoriesAndPopularSinglesQuery.Media2>() {
                    public GetCategoriesAndPopularSinglesQuery.Media2 read(ResponseReader reader) {
                        return GetCategoriesAndPopularSinglesQuery.Programme.Mapper.this.media2FieldMapper.map(reader);
                    }
                }), (GetCategoriesAndPopularSinglesQuery.Course_image)reader.readObject(GetCategoriesAndPopularSinglesQuery.Programme.$responseFields[5], new ResponseReader.ObjectReader<GetCategoriesAndPopularSinglesQuery.Course_image>() {
                    public GetCategoriesAndPopularSinglesQuery.Course_image read(ResponseReader reader) {
                        return GetCategoriesAndPopularSinglesQuery.Programme.Mapper.this.course_imageFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * The media object of a Programme. It has the same three required fields as Media and Media1,
     * kept as a distinct class.
     */
    public static class Media2 {
        /**
         * All three entries are required, matching the constructor checks.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Media2(String __typename, String url, String mime) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.url = (String)Utils.checkNotNull(url, "url == null");
            this.mime = (String)Utils.checkNotNull(mime, "mime == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String url() {
            return this.url;
        }

        public String mime() {
            return this.mime;
        }

        /**
         * Writes the three required strings in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Media2.$responseFields[0], GetCategoriesAndPopularSinglesQuery.Media2.this.__typename);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Media2.$responseFields[1], GetCategoriesAndPopularSinglesQuery.Media2.this.url);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Media2.$responseFields[2], GetCategoriesAndPopularSinglesQuery.Media2.this.mime);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Media2{__typename=" + this.__typename + ", url=" + this.url + ", mime=" + this.mime + "}";
            }

            return this.$toString;
        }

        /**
         * Direct comparison of the three non-null fields, limited by instanceof to other Media2
         * objects.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetCategoriesAndPopularSinglesQuery.Media2)) {
                return false;
            } else {
                GetCategoriesAndPopularSinglesQuery.Media2 that = (GetCategoriesAndPopularSinglesQuery.Media2)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.mime.equals(that.mime);
            }
        }

        /**
         * Same cached fold over the three required fields.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= this.mime.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCategoriesAndPopularSinglesQuery.Media2> {
            public Mapper() {
            }

            /**
             * Reads the three strings in table order into a new Media2.
             */
            public GetCategoriesAndPopularSinglesQuery.Media2 map(ResponseReader reader) {
                return new GetCategoriesAndPopularSinglesQuery.Media2(reader.readString(GetCategoriesAndPopularSinglesQuery.Media2.$responseFields[0]), reader.readString(GetCategoriesAndPopularSinglesQuery.Media2.$responseFields[1]), reader.readString(GetCategoriesAndPopularSinglesQuery.Media2.$responseFields[2]));
            }
        }
    }

    /**
     * The course_image object of a Programme. Like the media classes, it requires __typename, url
     * and mime.
     */
    public static class Course_image {
        /**
         * All three entries are required, matching the constructor checks.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Course_image(String __typename, String url, String mime) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.url = (String)Utils.checkNotNull(url, "url == null");
            this.mime = (String)Utils.checkNotNull(mime, "mime == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String url() {
            return this.url;
        }

        public String mime() {
            return this.mime;
        }

        /**
         * Writes the three required strings in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Course_image.$responseFields[0], GetCategoriesAndPopularSinglesQuery.Course_image.this.__typename);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Course_image.$responseFields[1], GetCategoriesAndPopularSinglesQuery.Course_image.this.url);
                    writer.writeString(GetCategoriesAndPopularSinglesQuery.Course_image.$responseFields[2], GetCategoriesAndPopularSinglesQuery.Course_image.this.mime);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Course_image{__typename=" + this.__typename + ", url=" + this.url + ", mime=" + this.mime + "}";
            }

            return this.$toString;
        }

        /**
         * Direct comparison of the three non-null fields, limited by instanceof to other
         * Course_image objects.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetCategoriesAndPopularSinglesQuery.Course_image)) {
                return false;
            } else {
                GetCategoriesAndPopularSinglesQuery.Course_image that = (GetCategoriesAndPopularSinglesQuery.Course_image)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.mime.equals(that.mime);
            }
        }

        /**
         * Same cached fold over the three required fields.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= this.mime.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCategoriesAndPopularSinglesQuery.Course_image> {
            public Mapper() {
            }

            /**
             * Reads the three strings into a new Course_image. A null value fails in the
             * constructor at the latest.
             */
            public GetCategoriesAndPopularSinglesQuery.Course_image map(ResponseReader reader) {
                return new GetCategoriesAndPopularSinglesQuery.Course_image(reader.readString(GetCategoriesAndPopularSinglesQuery.Course_image.$responseFields[0]), reader.readString(GetCategoriesAndPopularSinglesQuery.Course_image.$responseFields[1]), reader.readString(GetCategoriesAndPopularSinglesQuery.Course_image.$responseFields[2]));
            }
        }
    }

    /**
     * Root of the parsed result. It is produced by the mapper that responseFieldMapper() returns
     * and passed through wrapData unchanged.
     */
    public static class Data implements Operation.Data {
        /**
         * The only entry. categories is optional, so Data can hold a null list when the server
         * returns null for it.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forList("categories", "categories", (Map)null, true, Collections.emptyList())};
        final List<GetCategoriesAndPopularSinglesQuery.Category> categories;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Has no null check. A null list is kept as null and must be handled by whoever reads
         * categories().
         */
        public Data(List<GetCategoriesAndPopularSinglesQuery.Category> categories) {
            this.categories = categories;
        }

        public List<GetCategoriesAndPopularSinglesQuery.Category> categories() {
            return this.categories;
        }

        /**
         * Writes the categories list. Each element is written through its own marshaller, so the
         * whole tree below it is written recursively in the same shape it was read.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeList(GetCategoriesAndPopularSinglesQuery.Data.$responseFields[0], GetCategoriesAndPopularSinglesQuery.Data.this.categories, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // A null element in the list would throw a NullPointerException here
                            // when marshaller() is called on it.
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetCategoriesAndPopularSinglesQuery.Category item = (GetCategoriesAndPopularSinglesQuery.Category)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        /**
         * Cached on the first call, so it reflects the list contents at that moment. Because each
         * Category includes its nested objects, the text covers the whole tree.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{categories=" + this.categories + "}";
            }

            return this.$toString;
        }

        /**
         * Two Data objects are equal when both lists are null, or when their lists hold equal
         * categories in the same order.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetCategoriesAndPopularSinglesQuery.Data)) {
                return false;
            } else {
                GetCategoriesAndPopularSinglesQuery.Data that = (GetCategoriesAndPopularSinglesQuery.Data)o;
                return (this.categories == null ? that.categories == null : this.categories.equals(that.categories));
            }
        }

        /**
         * With a null list, h = 1 * 1000003 = 1000003, and 1000003 ^ 0 = 1000003, so every Data
         * without categories hashes to 1000003. Otherwise List.hashCode brings in every category's
         * cached hash.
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

        /**
         * One Category mapper, built with this mapper and reused for every element of the
         * categories array.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCategoriesAndPopularSinglesQuery.Data> {
            final GetCategoriesAndPopularSinglesQuery.Category.Mapper categoryFieldMapper = new GetCategoriesAndPopularSinglesQuery.Category.Mapper();

            public Mapper() {
            }

            /**
             * Entry point of parsing. It reads the categories array element by element, turns each
             * object into a Category through the shared mapper, and wraps the resulting list in a
             * new Data.
             */
            public GetCategoriesAndPopularSinglesQuery.Data map(ResponseReader reader) {
                return new GetCategoriesAndPopularSinglesQuery.Data(reader.readList(GetCategoriesAndPopularSinglesQuery.Data.$responseFields[0], new ResponseReader.ListReader<GetCategoriesAndPopularSinglesQuery.Category>() {
                    public GetCategoriesAndPopularSinglesQuery.Category read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCategoriesAndPopularSinglesQuery.Category)listItemReader.readObject(new ResponseReader.ObjectReader<GetCategoriesAndPopularSinglesQuery.Category>() {
                            public GetCategoriesAndPopularSinglesQuery.Category read(ResponseReader reader) {
                                return GetCategoriesAndPopularSinglesQuery.Data.Mapper.this.categoryFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }
}
