/*
 * Describes the GetActivityDetails GraphQL query, which sends one required id and maps the JSON
 * reply into a tree of value objects rooted at Data. Data holds an optional Single. Single carries
 * text fields, media, a category image, a video list and an Action. Each of that Action's
 * action_data entries holds media, placeholder and card media plus an Action_type and an Actions
 * part, and Actions may have a Prom and a Question with Answers and a Question_type. Each level's
 * Mapper owns the mappers of the level below and reads the fields its $responseFields array lists,
 * while marshaller() writes the same tree back out.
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
 * One single (activity) with its action data. AllProgrammesDataImpl.getActivityDetails writes the
 * whole Response out with Gson and reads it back as DataTypes.programmes.activities.ActivityData
 * (data.single -> StrapiActivity -> action.action_data[] -> ActionDatum), so the Java field names
 * below are the JSON names those models read.
 */
public final class GetActivityDetailsQuery implements Query<GetActivityDetailsQuery.Data, GetActivityDetailsQuery.Data, GetActivityDetailsQuery.Variables> {
    /**
     * SHA-256 of the minified QUERY_DOCUMENT. If either is edited the other must be regenerated
     * with it.
     */
    public static final String OPERATION_ID = "74dd51ad8edd3d52c2c36f925434912daa263ff44259914ca6f80f2752114964";
    /**
     * Minified once when the class loads. The classes below mirror the selection tree. Single maps
     * single, and Media, Category_image, Video and Action map its media, category_image, video and
     * action. Inside action_data, Media1, Placeholder, Card_media, Action_type and Actions map
     * media, placeholder, card_media, action_type and actions. Adding or dropping a selected field
     * needs the matching $responseFields entry, constructor parameter, accessor and marshaller
     * line in that class. The $id variable is declared ID!, which matches the constructor's null
     * check.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetActivityDetails($id: ID!) {\n" +
            "  single(id: $id) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    title\n" +
            "    description\n" +
            "    duration\n" +
            "    media {\n" +
            "      __typename\n" +
            "      url\n" +
            "      mime\n" +
            "    }\n" +
            "    category_image {\n" +
            "      __typename\n" +
            "      url\n" +
            "      mime\n" +
            "    }\n" +
            "    video {\n" +
            "      __typename\n" +
            "      url\n" +
            "      mime\n" +
            "    }\n" +
            "    action {\n" +
            "      __typename\n" +
            "      action_data {\n" +
            "        __typename\n" +
            "        id\n" +
            "        title\n" +
            "        duration\n" +
            "        deep_link\n" +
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
            "        card_media {\n" +
            "          __typename\n" +
            "          url\n" +
            "        }\n" +
            "        action_type {\n" +
            "          __typename\n" +
            "          action_types {\n" +
            "            __typename\n" +
            "            id\n" +
            "            title\n" +
            "          }\n" +
            "        }\n" +
            "        actions {\n" +
            "          __typename\n" +
            "          prom {\n" +
            "            __typename\n" +
            "            id\n" +
            "          }\n" +
            "          question {\n" +
            "            __typename\n" +
            "            id\n" +
            "            title\n" +
            "            body\n" +
            "            answers {\n" +
            "              __typename\n" +
            "              id\n" +
            "              title\n" +
            "              points\n" +
            "            }\n" +
            "            question_type {\n" +
            "              __typename\n" +
            "              question_types {\n" +
            "                __typename\n" +
            "                id\n" +
            "                title\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");
    /**
     * Returns the name declared after the query keyword in QUERY_DOCUMENT. One shared instance
     * serves every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetActivityDetails";
        }
    };
    /**
     * Built once by the constructor and returned by variables() on every call, so each send of one
     * instance carries the same id.
     */
    private final GetActivityDetailsQuery.Variables variables;

    /**
     * Rejects a null id before Variables is built, so Variables.marshaller() always has a value to
     * write. Any non-null string is accepted without further checks.
     */
    public GetActivityDetailsQuery(String id) {
        Utils.checkNotNull(id, "id == null");
        this.variables = new GetActivityDetailsQuery.Variables(id);
    }

    /**
     * Returns the fixed hash of the document. It is the same for every instance, because the id
     * travels in the variables and not in the text.
     */
    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public GetActivityDetailsQuery.Variables variables() {
        return this.variables;
    }

    /**
     * Returns a new Data.Mapper. Building it creates the nested chain of field mappers all the way
     * down to Question_types.Mapper, and none of them keep state between responses.
     */
    public ResponseFieldMapper<GetActivityDetailsQuery.Data> responseFieldMapper() {
        return new GetActivityDetailsQuery.Data.Mapper();
    }

    /**
     * Data is both the raw and the wrapped data type of this Query, so the value passes through
     * unchanged.
     */
    public GetActivityDetailsQuery.Data wrapData(GetActivityDetailsQuery.Data data) {
        return data;
    }

    /**
     * The Builder constructor is package-private, so this is the way to get one from outside the
     * package.
     */
    public static GetActivityDetailsQuery.Builder builder() {
        return new GetActivityDetailsQuery.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Reads the JSON body from source and maps it with responseFieldMapper(). The given adapters
     * handle the CustomType.ID fields at every level of the tree.
     */
    public Response<GetActivityDetailsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT. Every id in the tree is cast to String after reading, so
     * the adapter in use for CustomType.ID has to yield a String.
     */
    public Response<GetActivityDetailsQuery.Data> parse(BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Holds id until build(). The setter accepts null, and validation waits until build().
     */
    public static final class Builder {
        private String id;

        Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * A Builder whose id was never set fails here with the same message the constructor uses.
         */
        public GetActivityDetailsQuery build() {
            Utils.checkNotNull(this.id, "id == null");
            return new GetActivityDetailsQuery(this.id);
        }
    }

    /**
     * The activity returned for the requested id. Only __typename and id are required. title,
     * description, duration, the three media-like objects, the video list and action may each be
     * null.
     */
    public static class Single {
        /**
         * Nine entries in constructor order. Index 1 is the ID custom type, indexes 5, 6 and 8 are
         * objects, and index 7 is a list. marshaller() and Mapper.map() address these entries by
         * index, so reordering the array means updating both. Only the first two are marked
         * non-optional, matching the two constructor checks.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forString("description", "description", (Map)null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", (Map)null, true, Collections.emptyList()), ResponseField.forObject("media", "media", (Map)null, true, Collections.emptyList()), ResponseField.forObject("category_image", "category_image", (Map)null, true, Collections.emptyList()), ResponseField.forList("video", "video", (Map)null, true, Collections.emptyList()), ResponseField.forObject("action", "action", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        final String description;
        final String duration;
        final GetActivityDetailsQuery.Media media;
        final GetActivityDetailsQuery.Category_image category_image;
        final List<GetActivityDetailsQuery.Video> video;
        final GetActivityDetailsQuery.Action action;
        /**
         * Caches for toString() and hashCode(). They are transient, so Java serialization skips
         * them, and volatile, so one thread's stored value is seen by others; a race only repeats
         * the computation.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Utils.checkNotNull throws with the given message on a null __typename or id, and that is
         * where a reply lacking either fails during mapping. The other seven arguments are stored
         * as passed, null included.
         */
        public Single(String __typename, String id, String title, String description, String duration, GetActivityDetailsQuery.Media media, GetActivityDetailsQuery.Category_image category_image, List<GetActivityDetailsQuery.Video> video, GetActivityDetailsQuery.Action action) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.description = description;
            this.duration = duration;
            this.media = media;
            this.category_image = category_image;
            this.video = video;
            this.action = action;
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

        public String description() {
            return this.description;
        }

        public String duration() {
            return this.duration;
        }

        public GetActivityDetailsQuery.Media media() {
            return this.media;
        }

        public GetActivityDetailsQuery.Category_image category_image() {
            return this.category_image;
        }

        public List<GetActivityDetailsQuery.Video> video() {
            return this.video;
        }

        public GetActivityDetailsQuery.Action action() {
            return this.action;
        }

        /**
         * Writes fields in $responseFields order, scalars first and then nested values through
         * their own marshallers. Each nested object is checked for null before marshaller() is
         * called on it, and a null is written as a null field.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Single.$responseFields[0], GetActivityDetailsQuery.Single.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetActivityDetailsQuery.Single.$responseFields[1], GetActivityDetailsQuery.Single.this.id);
                    writer.writeString(GetActivityDetailsQuery.Single.$responseFields[2], GetActivityDetailsQuery.Single.this.title);
                    writer.writeString(GetActivityDetailsQuery.Single.$responseFields[3], GetActivityDetailsQuery.Single.this.description);
                    writer.writeString(GetActivityDetailsQuery.Single.$responseFields[4], GetActivityDetailsQuery.Single.this.duration);
                    writer.writeObject(GetActivityDetailsQuery.Single.$responseFields[5], GetActivityDetailsQuery.Single.this.media != null ? GetActivityDetailsQuery.Single.this.media.marshaller() : null);
                    writer.writeObject(GetActivityDetailsQuery.Single.$responseFields[6], GetActivityDetailsQuery.Single.this.category_image != null ? GetActivityDetailsQuery.Single.this.category_image.marshaller() : null);
                    // Casts each Video and writes it through its own marshaller, in list order.
                    writer.writeList(GetActivityDetailsQuery.Single.$responseFields[7], GetActivityDetailsQuery.Single.this.video, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetActivityDetailsQuery.Video item = (GetActivityDetailsQuery.Video)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                    // action is written last, after the video list, matching its index 8.
                    writer.writeObject(GetActivityDetailsQuery.Single.$responseFields[8], GetActivityDetailsQuery.Single.this.action != null ? GetActivityDetailsQuery.Single.this.action.marshaller() : null);
                }
            };
        }

        /**
         * Built on the first call and reused. Nested values render through their own toString(),
         * so the first call renders the whole subtree, including every action_data entry.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Single{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", duration=" + this.duration + ", media=" + this.media + ", category_image=" + this.category_image + ", video=" + this.video + ", action=" + this.action + "}";
            }

            return this.$toString;
        }

        /**
         * A deep comparison: nested objects and the video list use their own equals(), so two
         * Singles match only when every level below matches too. The required fields are compared
         * directly and the optional ones null-safely.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Single)) {
                return false;
            } else {
                GetActivityDetailsQuery.Single that = (GetActivityDetailsQuery.Single)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.media == null ? that.media == null : this.media.equals(that.media)) && (this.category_image == null ? that.category_image == null : this.category_image.equals(that.category_image)) && (this.video == null ? that.video == null : this.video.equals(that.video)) && (this.action == null ? that.action == null : this.action.equals(that.action));
            }
        }

        /**
         * Nine rounds of multiply-by-1000003-then-XOR, wrapping on int overflow. Nested values
         * contribute their own cached hashes, so the first call walks the subtree once. Example:
         * the first round gives 1 * 1000003 = 1000003 before __typename's hash is XORed in, and
         * each null field XORs in 0.
         */
        public int hashCode() {
            // The flag, not a zero $hashCode, marks the cache as filled, so a hash of 0 is still
            // computed only once.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.duration == null ? 0 : this.duration.hashCode();
                h *= 1000003;
                h ^= this.media == null ? 0 : this.media.hashCode();
                h *= 1000003;
                h ^= this.category_image == null ? 0 : this.category_image.hashCode();
                h *= 1000003;
                h ^= this.video == null ? 0 : this.video.hashCode();
                h *= 1000003;
                h ^= this.action == null ? 0 : this.action.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one child mapper per nested field type. Each is reused for every Single this
         * mapper reads, including every item of the video list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Single> {
            final GetActivityDetailsQuery.Media.Mapper mediaFieldMapper = new GetActivityDetailsQuery.Media.Mapper();
            final GetActivityDetailsQuery.Category_image.Mapper category_imageFieldMapper = new GetActivityDetailsQuery.Category_image.Mapper();
            final GetActivityDetailsQuery.Video.Mapper videoFieldMapper = new GetActivityDetailsQuery.Video.Mapper();
            final GetActivityDetailsQuery.Action.Mapper actionFieldMapper = new GetActivityDetailsQuery.Action.Mapper();

            public Mapper() {
            }

            /**
             * Reads the fields in $responseFields order and passes them positionally to the
             * constructor. readObject runs the ObjectReader only when the JSON value is present,
             * so an absent media, category_image or action stays null. readList runs the
             * ListReader once per video element.
             */
            public GetActivityDetailsQuery.Single map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Single(reader.readString(GetActivityDetailsQuery.Single.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetActivityDetailsQuery.Single.$responseFields[1]), reader.readString(GetActivityDetailsQuery.Single.$responseFields[2]), reader.readString(GetActivityDetailsQuery.Single.$responseFields[3]), reader.readString(GetActivityDetailsQuery.Single.$responseFields[4]), (GetActivityDetailsQuery.Media)reader.readObject(GetActivityDetailsQuery.Single.$responseFields[5], new ResponseReader.ObjectReader<GetActivityDetailsQuery.Media>() {
                    public GetActivityDetailsQuery.Media read(ResponseReader reader) {
                        return GetActivityDetailsQuery.Single.Mapper.this.mediaFieldMapper.map(reader);
                    }
                }), (GetActivityDetailsQuery.Category_image)reader.readObject(GetActivityDetailsQuery.Single.$responseFields[6], new ResponseReader.ObjectReader<GetActivityDetailsQuery.Category_image>() {
                    public GetActivityDetailsQuery.Category_image read(ResponseReader reader) {
                        return GetActivityDetailsQuery.Single.Mapper.this.category_imageFieldMapper.map(reader);
                    }
                }), reader.readList(GetActivityDetailsQuery.Single.$responseFields[7], new ResponseReader.ListReader<GetActivityDetailsQuery.Video>() {
                    public GetActivityDetailsQuery.Video read(ResponseReader.ListItemReader listItemReader) {
                        return (GetActivityDetailsQuery.Video)listItemReader.readObject(new ResponseReader.ObjectReader<GetActivityDetailsQuery.Video>() {
                            public GetActivityDetailsQuery.Video read(ResponseReader reader) {
                                return GetActivityDetailsQuery.Single.Mapper.this.videoFieldMapper.map(reader);
                            }
                        });
                    }
                }), (GetActivityDetailsQuery.Action)reader.readObject(GetActivityDetailsQuery.Single.$responseFields[8], new ResponseReader.ObjectReader<GetActivityDetailsQuery.Action>() {
                    public GetActivityDetailsQuery.Action read(ResponseReader reader) {
                        return GetActivityDetailsQuery.Single.Mapper.this.actionFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * The activity's own media item. url and mime are non-optional here, so a media object missing
     * either fails to map, while the media field itself may be absent from Single.
     */
    public static class Media {
        /**
         * All three fields are marked non-optional, in step with the three constructor checks.
         * marshaller() and Mapper.map() use indexes 0 to 2.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Each argument is null-checked, so a Media instance always holds all three strings.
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
         * Writes the three strings in index order. None of them can be null, because the
         * constructor rejected nulls.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Media.$responseFields[0], GetActivityDetailsQuery.Media.this.__typename);
                    writer.writeString(GetActivityDetailsQuery.Media.$responseFields[1], GetActivityDetailsQuery.Media.this.url);
                    writer.writeString(GetActivityDetailsQuery.Media.$responseFields[2], GetActivityDetailsQuery.Media.this.mime);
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
         * All fields are non-null, so they are compared directly without null guards. The
         * instanceof check means only another Media can be equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Media)) {
                return false;
            } else {
                GetActivityDetailsQuery.Media that = (GetActivityDetailsQuery.Media)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.mime.equals(that.mime);
            }
        }

        /**
         * Three rounds with no null cases: h = ((((1000003 ^ a) * 1000003) ^ b) * 1000003) ^ c,
         * wrapped to int, where a, b and c are the hashes of __typename, url and mime.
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

        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Media> {
            public Mapper() {
            }

            /**
             * Reads __typename, url and mime in that order and hands them to the constructor,
             * which throws if the reply lacked any of them.
             */
            public GetActivityDetailsQuery.Media map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Media(reader.readString(GetActivityDetailsQuery.Media.$responseFields[0]), reader.readString(GetActivityDetailsQuery.Media.$responseFields[1]), reader.readString(GetActivityDetailsQuery.Media.$responseFields[2]));
            }
        }
    }

    /**
     * Same shape as Media, with required __typename, url and mime, but a separate class for
     * Single's category_image field. equals() checks instanceof Category_image, so a Media and a
     * Category_image holding the same values are not equal.
     */
    public static class Category_image {
        /**
         * The non-optional flags on all three fields mirror the constructor's checks. Positions 0
         * to 2 are shared with marshaller() and Mapper.map().
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Category_image(String __typename, String url, String mime) {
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Category_image.$responseFields[0], GetActivityDetailsQuery.Category_image.this.__typename);
                    writer.writeString(GetActivityDetailsQuery.Category_image.$responseFields[1], GetActivityDetailsQuery.Category_image.this.url);
                    writer.writeString(GetActivityDetailsQuery.Category_image.$responseFields[2], GetActivityDetailsQuery.Category_image.this.mime);
                }
            };
        }

        /**
         * The text is labelled Category_image, which tells it apart in logs from a Media holding
         * the same values.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Category_image{__typename=" + this.__typename + ", url=" + this.url + ", mime=" + this.mime + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Category_image)) {
                return false;
            } else {
                GetActivityDetailsQuery.Category_image that = (GetActivityDetailsQuery.Category_image)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.mime.equals(that.mime);
            }
        }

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

        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Category_image> {
            public Mapper() {
            }

            /**
             * Reads the three strings in order. A missing url or mime makes the constructor throw,
             * so mapping the enclosing Single fails too.
             */
            public GetActivityDetailsQuery.Category_image map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Category_image(reader.readString(GetActivityDetailsQuery.Category_image.$responseFields[0]), reader.readString(GetActivityDetailsQuery.Category_image.$responseFields[1]), reader.readString(GetActivityDetailsQuery.Category_image.$responseFields[2]));
            }
        }
    }

    /**
     * One item of Single's video list. The list shape comes from the forList entry in Single,
     * while each item here is an object with required __typename, url and mime.
     */
    public static class Video {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Every argument must be non-null, so a list item lacking url or mime fails to map.
         */
        public Video(String __typename, String url, String mime) {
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
         * Single's list writer calls this once per item; it writes the three strings in index
         * order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Video.$responseFields[0], GetActivityDetailsQuery.Video.this.__typename);
                    writer.writeString(GetActivityDetailsQuery.Video.$responseFields[1], GetActivityDetailsQuery.Video.this.url);
                    writer.writeString(GetActivityDetailsQuery.Video.$responseFields[2], GetActivityDetailsQuery.Video.this.mime);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Video{__typename=" + this.__typename + ", url=" + this.url + ", mime=" + this.mime + "}";
            }

            return this.$toString;
        }

        /**
         * Only another Video can be equal, even if a Media or Media1 carries the same three
         * strings.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Video)) {
                return false;
            } else {
                GetActivityDetailsQuery.Video that = (GetActivityDetailsQuery.Video)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.mime.equals(that.mime);
            }
        }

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

        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Video> {
            public Mapper() {
            }

            /**
             * Reads one list item. Single's ListReader calls this once per element through
             * videoFieldMapper.
             */
            public GetActivityDetailsQuery.Video map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Video(reader.readString(GetActivityDetailsQuery.Video.$responseFields[0]), reader.readString(GetActivityDetailsQuery.Video.$responseFields[1]), reader.readString(GetActivityDetailsQuery.Video.$responseFields[2]));
            }
        }
    }

    /**
     * Sits under Single.action and carries only the optional action_data list. A null Action and
     * an Action with a null list are distinct states.
     */
    public static class Action {
        /**
         * Index 0 is the required __typename and index 1 the optional action_data list.
         * marshaller() and Mapper.map() use these positions.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forList("action_data", "action_data", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final List<GetActivityDetailsQuery.Action_datum> action_data;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked, and action_data is stored as passed.
         */
        public Action(String __typename, List<GetActivityDetailsQuery.Action_datum> action_data) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.action_data = action_data;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<GetActivityDetailsQuery.Action_datum> action_data() {
            return this.action_data;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Action.$responseFields[0], GetActivityDetailsQuery.Action.this.__typename);
                    // Writes each Action_datum through its own marshaller in list order, which in
                    // turn writes all of that entry's nested objects.
                    writer.writeList(GetActivityDetailsQuery.Action.$responseFields[1], GetActivityDetailsQuery.Action.this.action_data, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetActivityDetailsQuery.Action_datum item = (GetActivityDetailsQuery.Action_datum)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        /**
         * The first call renders every action_data entry through its own toString(), and later
         * calls reuse that text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Action{__typename=" + this.__typename + ", action_data=" + this.action_data + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Action)) {
                return false;
            } else {
                GetActivityDetailsQuery.Action that = (GetActivityDetailsQuery.Action)o;
                // __typename is compared directly and action_data null-safely. Non-null lists
                // compare element by element, in order, through Action_datum.equals().
                return this.__typename.equals(that.__typename) && (this.action_data == null ? that.action_data == null : this.action_data.equals(that.action_data));
            }
        }

        /**
         * Two rounds: h = ((1000003 ^ a) * 1000003) ^ d, wrapped to int, where a is the __typename
         * hash and d is the list's hash, or 0 when the list is null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.action_data == null ? 0 : this.action_data.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Action_datum.Mapper, reused for every entry of the list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Action> {
            final GetActivityDetailsQuery.Action_datum.Mapper action_datumFieldMapper = new GetActivityDetailsQuery.Action_datum.Mapper();

            public Mapper() {
            }

            /**
             * readList calls the ListReader once per JSON element, and the shared child mapper
             * reads each element as an object, so the list keeps response order.
             */
            public GetActivityDetailsQuery.Action map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Action(reader.readString(GetActivityDetailsQuery.Action.$responseFields[0]), reader.readList(GetActivityDetailsQuery.Action.$responseFields[1], new ResponseReader.ListReader<GetActivityDetailsQuery.Action_datum>() {
                    public GetActivityDetailsQuery.Action_datum read(ResponseReader.ListItemReader listItemReader) {
                        return (GetActivityDetailsQuery.Action_datum)listItemReader.readObject(new ResponseReader.ObjectReader<GetActivityDetailsQuery.Action_datum>() {
                            public GetActivityDetailsQuery.Action_datum read(ResponseReader reader) {
                                return GetActivityDetailsQuery.Action.Mapper.this.action_datumFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One entry of action_data. Only __typename and id are required; title, duration, deep_link
     * and the five nested objects may be null.
     */
    public static class Action_datum {
        /**
         * Ten entries in constructor order. Indexes 0 to 4 are scalars, with index 1 being the ID
         * custom type, and indexes 5 to 9 are the nested objects media, placeholder, card_media,
         * action_type and actions. marshaller() and Mapper.map() rely on these indexes.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", (Map)null, true, Collections.emptyList()), ResponseField.forString("deep_link", "deep_link", (Map)null, true, Collections.emptyList()), ResponseField.forObject("media", "media", (Map)null, true, Collections.emptyList()), ResponseField.forObject("placeholder", "placeholder", (Map)null, true, Collections.emptyList()), ResponseField.forObject("card_media", "card_media", (Map)null, true, Collections.emptyList()), ResponseField.forObject("action_type", "action_type", (Map)null, true, Collections.emptyList()), ResponseField.forObject("actions", "actions", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        final String duration;
        final String deep_link;
        /**
         * media here is typed Media1, not Media. The two are separate classes even though they
         * carry the same fields.
         */
        final GetActivityDetailsQuery.Media1 media;
        final GetActivityDetailsQuery.Placeholder placeholder;
        final GetActivityDetailsQuery.Card_media card_media;
        final GetActivityDetailsQuery.Action_type action_type;
        final GetActivityDetailsQuery.Actions actions;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and id are checked, and the other eight arguments are stored as passed.
         */
        public Action_datum(String __typename, String id, String title, String duration, String deep_link, GetActivityDetailsQuery.Media1 media, GetActivityDetailsQuery.Placeholder placeholder, GetActivityDetailsQuery.Card_media card_media, GetActivityDetailsQuery.Action_type action_type, GetActivityDetailsQuery.Actions actions) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.duration = duration;
            this.deep_link = deep_link;
            this.media = media;
            this.placeholder = placeholder;
            this.card_media = card_media;
            this.action_type = action_type;
            this.actions = actions;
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

        public String deep_link() {
            return this.deep_link;
        }

        public GetActivityDetailsQuery.Media1 media() {
            return this.media;
        }

        public GetActivityDetailsQuery.Placeholder placeholder() {
            return this.placeholder;
        }

        public GetActivityDetailsQuery.Card_media card_media() {
            return this.card_media;
        }

        public GetActivityDetailsQuery.Action_type action_type() {
            return this.action_type;
        }

        public GetActivityDetailsQuery.Actions actions() {
            return this.actions;
        }

        /**
         * Writes the ten fields in index order. Each nested object is null-checked before its
         * marshaller() is requested, so any of the five can be written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Action_datum.$responseFields[0], GetActivityDetailsQuery.Action_datum.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetActivityDetailsQuery.Action_datum.$responseFields[1], GetActivityDetailsQuery.Action_datum.this.id);
                    writer.writeString(GetActivityDetailsQuery.Action_datum.$responseFields[2], GetActivityDetailsQuery.Action_datum.this.title);
                    writer.writeString(GetActivityDetailsQuery.Action_datum.$responseFields[3], GetActivityDetailsQuery.Action_datum.this.duration);
                    writer.writeString(GetActivityDetailsQuery.Action_datum.$responseFields[4], GetActivityDetailsQuery.Action_datum.this.deep_link);
                    writer.writeObject(GetActivityDetailsQuery.Action_datum.$responseFields[5], GetActivityDetailsQuery.Action_datum.this.media != null ? GetActivityDetailsQuery.Action_datum.this.media.marshaller() : null);
                    writer.writeObject(GetActivityDetailsQuery.Action_datum.$responseFields[6], GetActivityDetailsQuery.Action_datum.this.placeholder != null ? GetActivityDetailsQuery.Action_datum.this.placeholder.marshaller() : null);
                    writer.writeObject(GetActivityDetailsQuery.Action_datum.$responseFields[7], GetActivityDetailsQuery.Action_datum.this.card_media != null ? GetActivityDetailsQuery.Action_datum.this.card_media.marshaller() : null);
                    writer.writeObject(GetActivityDetailsQuery.Action_datum.$responseFields[8], GetActivityDetailsQuery.Action_datum.this.action_type != null ? GetActivityDetailsQuery.Action_datum.this.action_type.marshaller() : null);
                    writer.writeObject(GetActivityDetailsQuery.Action_datum.$responseFields[9], GetActivityDetailsQuery.Action_datum.this.actions != null ? GetActivityDetailsQuery.Action_datum.this.actions.marshaller() : null);
                }
            };
        }

        /**
         * The first call renders all five nested objects through their own toString(), so it can
         * be long. Later calls reuse the stored text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Action_datum{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", duration=" + this.duration + ", deep_link=" + this.deep_link + ", media=" + this.media + ", placeholder=" + this.placeholder + ", card_media=" + this.card_media + ", action_type=" + this.action_type + ", actions=" + this.actions + "}";
            }

            return this.$toString;
        }

        /**
         * A deep comparison across all ten fields. Nested objects use their own equals(), so a
         * difference anywhere down to Question_types makes two entries unequal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Action_datum)) {
                return false;
            } else {
                GetActivityDetailsQuery.Action_datum that = (GetActivityDetailsQuery.Action_datum)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.deep_link == null ? that.deep_link == null : this.deep_link.equals(that.deep_link)) && (this.media == null ? that.media == null : this.media.equals(that.media)) && (this.placeholder == null ? that.placeholder == null : this.placeholder.equals(that.placeholder)) && (this.card_media == null ? that.card_media == null : this.card_media.equals(that.card_media)) && (this.action_type == null ? that.action_type == null : this.action_type.equals(that.action_type)) && (this.actions == null ? that.actions == null : this.actions.equals(that.actions));
            }
        }

        /**
         * Ten rounds. Each null optional field XORs in 0, so for that field h is only multiplied
         * by 1000003; an entry with just __typename and id set still runs all ten rounds.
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
                h ^= this.deep_link == null ? 0 : this.deep_link.hashCode();
                h *= 1000003;
                h ^= this.media == null ? 0 : this.media.hashCode();
                h *= 1000003;
                h ^= this.placeholder == null ? 0 : this.placeholder.hashCode();
                h *= 1000003;
                h ^= this.card_media == null ? 0 : this.card_media.hashCode();
                h *= 1000003;
                h ^= this.action_type == null ? 0 : this.action_type.hashCode();
                h *= 1000003;
                h ^= this.actions == null ? 0 : this.actions.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one child mapper per nested field, reused for every entry. The media field uses
         * Media1.Mapper, separate from Single's Media.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Action_datum> {
            final GetActivityDetailsQuery.Media1.Mapper media1FieldMapper = new GetActivityDetailsQuery.Media1.Mapper();
            final GetActivityDetailsQuery.Placeholder.Mapper placeholderFieldMapper = new GetActivityDetailsQuery.Placeholder.Mapper();
            final GetActivityDetailsQuery.Card_media.Mapper card_mediaFieldMapper = new GetActivityDetailsQuery.Card_media.Mapper();
            final GetActivityDetailsQuery.Action_type.Mapper action_typeFieldMapper = new GetActivityDetailsQuery.Action_type.Mapper();
            final GetActivityDetailsQuery.Actions.Mapper actionsFieldMapper = new GetActivityDetailsQuery.Actions.Mapper();

            public Mapper() {
            }

            /**
             * Reads the ten fields in index order. readObject skips the ObjectReader for a missing
             * nested value, which leaves that field null.
             */
            public GetActivityDetailsQuery.Action_datum map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Action_datum(reader.readString(GetActivityDetailsQuery.Action_datum.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetActivityDetailsQuery.Action_datum.$responseFields[1]), reader.readString(GetActivityDetailsQuery.Action_datum.$responseFields[2]), reader.readString(GetActivityDetailsQuery.Action_datum.$responseFields[3]), reader.readString(GetActivityDetailsQuery.Action_datum.$responseFields[4]), (GetActivityDetailsQuery.Media1)reader.readObject(GetActivityDetailsQuery.Action_datum.$responseFields[5], new ResponseReader.ObjectReader<GetActivityDetailsQuery.Media1>() {
                    public GetActivityDetailsQuery.Media1 read(ResponseReader reader) {
                        return GetActivityDetailsQuery.Action_datum.Mapper.this.media1FieldMapper.map(reader);
                    }
                }), (GetActivityDetailsQuery.Placeholder)reader.readObject(GetActivityDetailsQuery.Action_datum.$responseFields[6], new ResponseReader.ObjectReader<GetActivityDetailsQuery.Placeholder>() {
                    public GetActivityDetailsQuery.Placeholder read(ResponseReader reader) {
                        return GetActivityDetailsQuery.Action_datum.Mapper.this.placeholderFieldMapper.map(reader);
                    }
                }), (GetActivityDetailsQuery.Card_media)reader.readObject(GetActivityDetailsQuery.Action_datum.$responseFields[7], new ResponseReader.ObjectReader<GetActivityDetailsQuery.Card_media>() {
                    public GetActivityDetailsQuery.Card_media read(ResponseReader reader) {
                        return GetActivityDetailsQuery.Action_datum.Mapper.this.card_mediaFieldMapper.map(reader);
                    }
                }), (GetActivityDetailsQuery.Action_type)reader.readObject(GetActivityDetailsQuery.Action_datum.$responseFields[8], new ResponseReader.ObjectReader<GetActivityDetailsQuery.Action_type>() {
                    public GetActivityDetailsQuery.Action_type read(ResponseReader reader) {
                        return GetActivityDetailsQuery.Action_datum.Mapper.this.action_typeFieldMapper.map(reader);
                    }
                }), (GetActivityDetailsQuery.Actions)reader.readObject(GetActivityDetailsQuery.Action_datum.$responseFields[9], new ResponseReader.ObjectReader<GetActivityDetailsQuery.Actions>() {
                    public GetActivityDetailsQuery.Actions read(ResponseReader reader) {
                        return GetActivityDetailsQuery.Action_datum.Mapper.this.actionsFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Media attached to an action_data entry. It has the same fields and checks as Media but is a
     * distinct class, so values from the two levels never compare equal.
     */
    public static class Media1 {
        /**
         * Three non-optional entries, matching the three constructor checks.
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
         * Writes __typename, url and mime in index order. None can be null after construction.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Media1.$responseFields[0], GetActivityDetailsQuery.Media1.this.__typename);
                    writer.writeString(GetActivityDetailsQuery.Media1.$responseFields[1], GetActivityDetailsQuery.Media1.this.url);
                    writer.writeString(GetActivityDetailsQuery.Media1.$responseFields[2], GetActivityDetailsQuery.Media1.this.mime);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Media1{__typename=" + this.__typename + ", url=" + this.url + ", mime=" + this.mime + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Media1)) {
                return false;
            } else {
                GetActivityDetailsQuery.Media1 that = (GetActivityDetailsQuery.Media1)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.mime.equals(that.mime);
            }
        }

        /**
         * Uses the same formula as Media, so a Media and a Media1 with equal strings share a hash
         * even though equals() says they differ; unequal objects may share a hash.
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

        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Media1> {
            public Mapper() {
            }

            /**
             * Reads the three strings for one action_data media object and hands them to the
             * constructor, which enforces that all three are present.
             */
            public GetActivityDetailsQuery.Media1 map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Media1(reader.readString(GetActivityDetailsQuery.Media1.$responseFields[0]), reader.readString(GetActivityDetailsQuery.Media1.$responseFields[1]), reader.readString(GetActivityDetailsQuery.Media1.$responseFields[2]));
            }
        }
    }

    /**
     * Placeholder media for an action_data entry. url and mime are required whenever a placeholder
     * object is present, but the whole object may be absent because Action_datum marks placeholder
     * optional.
     */
    public static class Placeholder {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three arguments are null-checked, so a present placeholder without a mime fails to
         * map.
         */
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
         * Writes the three strings in index order, the same layout as the other media classes.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Placeholder.$responseFields[0], GetActivityDetailsQuery.Placeholder.this.__typename);
                    writer.writeString(GetActivityDetailsQuery.Placeholder.$responseFields[1], GetActivityDetailsQuery.Placeholder.this.url);
                    writer.writeString(GetActivityDetailsQuery.Placeholder.$responseFields[2], GetActivityDetailsQuery.Placeholder.this.mime);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Placeholder{__typename=" + this.__typename + ", url=" + this.url + ", mime=" + this.mime + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Placeholder)) {
                return false;
            } else {
                GetActivityDetailsQuery.Placeholder that = (GetActivityDetailsQuery.Placeholder)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.mime.equals(that.mime);
            }
        }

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

        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Placeholder> {
            public Mapper() {
            }

            /**
             * Reads the three strings in order for one placeholder object.
             */
            public GetActivityDetailsQuery.Placeholder map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Placeholder(reader.readString(GetActivityDetailsQuery.Placeholder.$responseFields[0]), reader.readString(GetActivityDetailsQuery.Placeholder.$responseFields[1]), reader.readString(GetActivityDetailsQuery.Placeholder.$responseFields[2]));
            }
        }
    }

    /**
     * The query selects only url under card_media, so unlike the other media classes this type has
     * no mime field. Both remaining fields are required.
     */
    public static class Card_media {
        /**
         * Two entries, both non-optional: 0 is __typename and 1 is url.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are null-checked, so a card_media object without a url fails to map.
         */
        public Card_media(String __typename, String url) {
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
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Card_media.$responseFields[0], GetActivityDetailsQuery.Card_media.this.__typename);
                    writer.writeString(GetActivityDetailsQuery.Card_media.$responseFields[1], GetActivityDetailsQuery.Card_media.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Card_media{__typename=" + this.__typename + ", url=" + this.url + "}";
            }

            return this.$toString;
        }

        /**
         * Both fields are non-null, so they are compared directly, and only another Card_media can
         * be equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Card_media)) {
                return false;
            } else {
                GetActivityDetailsQuery.Card_media that = (GetActivityDetailsQuery.Card_media)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url);
            }
        }

        /**
         * Two rounds: h = ((1000003 ^ a) * 1000003) ^ b, wrapped to int, where a and b are the
         * hashes of __typename and url.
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

        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Card_media> {
            public Mapper() {
            }

            /**
             * Reads __typename and url in order and passes them to the constructor.
             */
            public GetActivityDetailsQuery.Card_media map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Card_media(reader.readString(GetActivityDetailsQuery.Card_media.$responseFields[0]), reader.readString(GetActivityDetailsQuery.Card_media.$responseFields[1]));
            }
        }
    }

    /**
     * Wrapper under action_type that holds an optional Action_types object. __typename is its only
     * required field.
     */
    public static class Action_type {
        /**
         * Index 1 is the nested action_types object, marked optional; marshaller() and
         * Mapper.map() use index 1 for it.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("action_types", "action_types", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final GetActivityDetailsQuery.Action_types action_types;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Action_type(String __typename, GetActivityDetailsQuery.Action_types action_types) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.action_types = action_types;
        }

        public String __typename() {
            return this.__typename;
        }

        public GetActivityDetailsQuery.Action_types action_types() {
            return this.action_types;
        }

        /**
         * Writes __typename, then the nested object through its own marshaller, or null when there
         * is none.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Action_type.$responseFields[0], GetActivityDetailsQuery.Action_type.this.__typename);
                    writer.writeObject(GetActivityDetailsQuery.Action_type.$responseFields[1], GetActivityDetailsQuery.Action_type.this.action_types != null ? GetActivityDetailsQuery.Action_type.this.action_types.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Action_type{__typename=" + this.__typename + ", action_types=" + this.action_types + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Action_type)) {
                return false;
            } else {
                GetActivityDetailsQuery.Action_type that = (GetActivityDetailsQuery.Action_type)o;
                // action_types is compared null-safely and, when present, through
                // Action_types.equals().
                return this.__typename.equals(that.__typename) && (this.action_types == null ? that.action_types == null : this.action_types.equals(that.action_types));
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.action_types == null ? 0 : this.action_types.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Action_types.Mapper, reused for every action_type this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Action_type> {
            final GetActivityDetailsQuery.Action_types.Mapper action_typesFieldMapper = new GetActivityDetailsQuery.Action_types.Mapper();

            public Mapper() {
            }

            /**
             * readObject calls the inner reader only when action_types is present, so an absent
             * one leaves the field null.
             */
            public GetActivityDetailsQuery.Action_type map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Action_type(reader.readString(GetActivityDetailsQuery.Action_type.$responseFields[0]), (GetActivityDetailsQuery.Action_types)reader.readObject(GetActivityDetailsQuery.Action_type.$responseFields[1], new ResponseReader.ObjectReader<GetActivityDetailsQuery.Action_types>() {
                    public GetActivityDetailsQuery.Action_types read(ResponseReader reader) {
                        return GetActivityDetailsQuery.Action_type.Mapper.this.action_typesFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * The object inside action_type, with a required id, read as CustomType.ID, and an optional
     * title.
     */
    public static class Action_types {
        /**
         * Index 1 uses forCustomType with CustomType.ID, so reading and writing it go through the
         * scalar adapters; title at index 2 is optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and id are checked, and title may be null.
         */
        public Action_types(String __typename, String id, String title) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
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

        /**
         * id is written with writeCustom, so it goes back through the CustomType.ID adapter,
         * mirroring how it was read.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Action_types.$responseFields[0], GetActivityDetailsQuery.Action_types.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetActivityDetailsQuery.Action_types.$responseFields[1], GetActivityDetailsQuery.Action_types.this.id);
                    writer.writeString(GetActivityDetailsQuery.Action_types.$responseFields[2], GetActivityDetailsQuery.Action_types.this.title);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Action_types{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Action_types)) {
                return false;
            } else {
                GetActivityDetailsQuery.Action_types that = (GetActivityDetailsQuery.Action_types)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title));
            }
        }

        /**
         * A null title XORs in 0 in the last round, so h is then ((((1000003 ^ a) * 1000003) ^ i)
         * * 1000003), wrapped to int, where a and i are the __typename and id hashes.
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
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Action_types> {
            public Mapper() {
            }

            /**
             * Reads __typename, then id through the ID adapter with a cast to String, then the
             * optional title.
             */
            public GetActivityDetailsQuery.Action_types map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Action_types(reader.readString(GetActivityDetailsQuery.Action_types.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetActivityDetailsQuery.Action_types.$responseFields[1]), reader.readString(GetActivityDetailsQuery.Action_types.$responseFields[2]));
            }
        }
    }

    /**
     * Holds the optional prom and question parts of an action_data entry. Either, both or neither
     * may be null, and equals() and hashCode() treat a null part as matching only another null.
     */
    public static class Actions {
        /**
         * Indexes 1 and 2 are both optional objects. marshaller() and Mapper.map() use these
         * positions.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("prom", "prom", (Map)null, true, Collections.emptyList()), ResponseField.forObject("question", "question", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final GetActivityDetailsQuery.Prom prom;
        final GetActivityDetailsQuery.Question question;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked, and prom and question are stored as passed.
         */
        public Actions(String __typename, GetActivityDetailsQuery.Prom prom, GetActivityDetailsQuery.Question question) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.prom = prom;
            this.question = question;
        }

        public String __typename() {
            return this.__typename;
        }

        public GetActivityDetailsQuery.Prom prom() {
            return this.prom;
        }

        public GetActivityDetailsQuery.Question question() {
            return this.question;
        }

        /**
         * Writes __typename, then prom and question through their own marshallers, each guarded so
         * a missing part is written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Actions.$responseFields[0], GetActivityDetailsQuery.Actions.this.__typename);
                    writer.writeObject(GetActivityDetailsQuery.Actions.$responseFields[1], GetActivityDetailsQuery.Actions.this.prom != null ? GetActivityDetailsQuery.Actions.this.prom.marshaller() : null);
                    writer.writeObject(GetActivityDetailsQuery.Actions.$responseFields[2], GetActivityDetailsQuery.Actions.this.question != null ? GetActivityDetailsQuery.Actions.this.question.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Actions{__typename=" + this.__typename + ", prom=" + this.prom + ", question=" + this.question + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Actions)) {
                return false;
            } else {
                GetActivityDetailsQuery.Actions that = (GetActivityDetailsQuery.Actions)o;
                // prom and question are each compared null-safely and, when present, through their
                // own equals().
                return this.__typename.equals(that.__typename) && (this.prom == null ? that.prom == null : this.prom.equals(that.prom)) && (this.question == null ? that.question == null : this.question.equals(that.question));
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.prom == null ? 0 : this.prom.hashCode();
                h *= 1000003;
                h ^= this.question == null ? 0 : this.question.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one mapper for each of the two parts, reused for every Actions object this mapper
         * reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Actions> {
            final GetActivityDetailsQuery.Prom.Mapper promFieldMapper = new GetActivityDetailsQuery.Prom.Mapper();
            final GetActivityDetailsQuery.Question.Mapper questionFieldMapper = new GetActivityDetailsQuery.Question.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename and then the two optional objects. readObject leaves a part null
             * when the reply omits it.
             */
            public GetActivityDetailsQuery.Actions map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Actions(reader.readString(GetActivityDetailsQuery.Actions.$responseFields[0]), (GetActivityDetailsQuery.Prom)reader.readObject(GetActivityDetailsQuery.Actions.$responseFields[1], new ResponseReader.ObjectReader<GetActivityDetailsQuery.Prom>() {
                    public GetActivityDetailsQuery.Prom read(ResponseReader reader) {
                        return GetActivityDetailsQuery.Actions.Mapper.this.promFieldMapper.map(reader);
                    }
                }), (GetActivityDetailsQuery.Question)reader.readObject(GetActivityDetailsQuery.Actions.$responseFields[2], new ResponseReader.ObjectReader<GetActivityDetailsQuery.Question>() {
                    public GetActivityDetailsQuery.Question read(ResponseReader reader) {
                        return GetActivityDetailsQuery.Actions.Mapper.this.questionFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Carries only the required __typename and id of the prom part; the query selects no further
     * fields for it.
     */
    public static class Prom {
        /**
         * Two non-optional entries, with id at index 1 typed as CustomType.ID.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList())};
        final String __typename;
        final String id;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Prom(String __typename, String id) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        /**
         * Writes __typename as a string and id through the CustomType.ID adapter.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Prom.$responseFields[0], GetActivityDetailsQuery.Prom.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetActivityDetailsQuery.Prom.$responseFields[1], GetActivityDetailsQuery.Prom.this.id);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Prom{__typename=" + this.__typename + ", id=" + this.id + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Prom)) {
                return false;
            } else {
                GetActivityDetailsQuery.Prom that = (GetActivityDetailsQuery.Prom)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id);
            }
        }

        /**
         * Two rounds with no null cases: h = ((1000003 ^ a) * 1000003) ^ i, wrapped to int.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Prom> {
            public Mapper() {
            }

            /**
             * Reads __typename, then id through the ID adapter with a cast to String, and passes
             * both to the null-checking constructor.
             */
            public GetActivityDetailsQuery.Prom map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Prom(reader.readString(GetActivityDetailsQuery.Prom.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetActivityDetailsQuery.Prom.$responseFields[1]));
            }
        }
    }

    /**
     * The question part of Actions. __typename and id are required; title, body, the answers list
     * and question_type are optional.
     */
    public static class Question {
        /**
         * Six entries. Index 1 is the ID custom type, index 4 is the answers list and index 5 is
         * the question_type object; marshaller() and Mapper.map() rely on these positions.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forString("body", "body", (Map)null, true, Collections.emptyList()), ResponseField.forList("answers", "answers", (Map)null, true, Collections.emptyList()), ResponseField.forObject("question_type", "question_type", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        final String body;
        final List<GetActivityDetailsQuery.Answer> answers;
        final GetActivityDetailsQuery.Question_type question_type;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and id are checked, and the answers list is stored as passed, null
         * included.
         */
        public Question(String __typename, String id, String title, String body, List<GetActivityDetailsQuery.Answer> answers, GetActivityDetailsQuery.Question_type question_type) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.body = body;
            this.answers = answers;
            this.question_type = question_type;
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

        public String body() {
            return this.body;
        }

        public List<GetActivityDetailsQuery.Answer> answers() {
            return this.answers;
        }

        public GetActivityDetailsQuery.Question_type question_type() {
            return this.question_type;
        }

        /**
         * Writes the scalars, then the answers list, then question_type, following the index order
         * of $responseFields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Question.$responseFields[0], GetActivityDetailsQuery.Question.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetActivityDetailsQuery.Question.$responseFields[1], GetActivityDetailsQuery.Question.this.id);
                    writer.writeString(GetActivityDetailsQuery.Question.$responseFields[2], GetActivityDetailsQuery.Question.this.title);
                    writer.writeString(GetActivityDetailsQuery.Question.$responseFields[3], GetActivityDetailsQuery.Question.this.body);
                    // Casts each Answer and writes it through its own marshaller, in list order.
                    writer.writeList(GetActivityDetailsQuery.Question.$responseFields[4], GetActivityDetailsQuery.Question.this.answers, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetActivityDetailsQuery.Answer item = (GetActivityDetailsQuery.Answer)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                    // question_type is guarded like the other optional objects, so a missing one
                    // is written as null.
                    writer.writeObject(GetActivityDetailsQuery.Question.$responseFields[5], GetActivityDetailsQuery.Question.this.question_type != null ? GetActivityDetailsQuery.Question.this.question_type.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Question{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", body=" + this.body + ", answers=" + this.answers + ", question_type=" + this.question_type + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Question)) {
                return false;
            } else {
                GetActivityDetailsQuery.Question that = (GetActivityDetailsQuery.Question)o;
                // answers is compared with List.equals(), which is order-sensitive, so the same
                // answers in a different order make two questions unequal.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.body == null ? that.body == null : this.body.equals(that.body)) && (this.answers == null ? that.answers == null : this.answers.equals(that.answers)) && (this.question_type == null ? that.question_type == null : this.question_type.equals(that.question_type));
            }
        }

        /**
         * Six rounds. The answers list's hash also depends on element order, in step with
         * equals().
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
                h ^= this.body == null ? 0 : this.body.hashCode();
                h *= 1000003;
                h ^= this.answers == null ? 0 : this.answers.hashCode();
                h *= 1000003;
                h ^= this.question_type == null ? 0 : this.question_type.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one mapper for answers and one for question_type, each reused across questions.
         */
        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Question> {
            final GetActivityDetailsQuery.Answer.Mapper answerFieldMapper = new GetActivityDetailsQuery.Answer.Mapper();
            final GetActivityDetailsQuery.Question_type.Mapper question_typeFieldMapper = new GetActivityDetailsQuery.Question_type.Mapper();

            public Mapper() {
            }

            /**
             * Reads the four scalars, then the answers list with one ListReader call per element,
             * then the optional question_type object.
             */
            public GetActivityDetailsQuery.Question map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Question(reader.readString(GetActivityDetailsQuery.Question.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetActivityDetailsQuery.Question.$responseFields[1]), reader.readString(GetActivityDetailsQuery.Question.$responseFields[2]), reader.readString(GetActivityDetailsQuery.Question.$responseFields[3]), reader.readList(GetActivityDetailsQuery.Question.$responseFields[4], new ResponseReader.ListReader<GetActivityDetailsQuery.Answer>() {
                    public GetActivityDetailsQuery.Answer read(ResponseReader.ListItemReader listItemReader) {
                        return (GetActivityDetailsQuery.Answer)listItemReader.readObject(new ResponseReader.ObjectReader<GetActivityDetailsQuery.Answer>() {
                            public GetActivityDetailsQuery.Answer read(ResponseReader reader) {
                                return GetActivityDetailsQuery.Question.Mapper.this.answerFieldMapper.map(reader);
                            }
                        });
                    }
                }), (GetActivityDetailsQuery.Question_type)reader.readObject(GetActivityDetailsQuery.Question.$responseFields[5], new ResponseReader.ObjectReader<GetActivityDetailsQuery.Question_type>() {
                    public GetActivityDetailsQuery.Question_type read(ResponseReader reader) {
                        return GetActivityDetailsQuery.Question.Mapper.this.question_typeFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * One answer to a Question. id is required, and title and points are optional.
     */
    public static class Answer {
        /**
         * points at index 3 is declared with forInt and marked optional. It is the only integer
         * field in this query.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forInt("points", "points", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        final Integer points;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * points is kept as an Integer, so it stays null when the reply omits it; code reading it
         * must check for null before unboxing.
         */
        public Answer(String __typename, String id, String title, Integer points) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.points = points;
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

        public Integer points() {
            return this.points;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Answer.$responseFields[0], GetActivityDetailsQuery.Answer.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetActivityDetailsQuery.Answer.$responseFields[1], GetActivityDetailsQuery.Answer.this.id);
                    writer.writeString(GetActivityDetailsQuery.Answer.$responseFields[2], GetActivityDetailsQuery.Answer.this.title);
                    // writeInt receives the Integer as is, so a null points is passed through
                    // rather than unboxed here.
                    writer.writeInt(GetActivityDetailsQuery.Answer.$responseFields[3], GetActivityDetailsQuery.Answer.this.points);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Answer{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", points=" + this.points + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Answer)) {
                return false;
            } else {
                GetActivityDetailsQuery.Answer that = (GetActivityDetailsQuery.Answer)o;
                // points is compared with Integer.equals(), so two answers with points 5 match by
                // value, not by reference.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.points == null ? that.points == null : this.points.equals(that.points));
            }
        }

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
                // Integer.hashCode() is the value itself, so points = 5 XORs in 5. A null points
                // XORs in 0, the same as points = 0, though equals() still tells those two apart.
                h ^= this.points == null ? 0 : this.points.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Answer> {
            public Mapper() {
            }

            /**
             * Reads __typename, id, title and then points with readInt, leaving points null when
             * absent.
             */
            public GetActivityDetailsQuery.Answer map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Answer(reader.readString(GetActivityDetailsQuery.Answer.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetActivityDetailsQuery.Answer.$responseFields[1]), reader.readString(GetActivityDetailsQuery.Answer.$responseFields[2]), reader.readInt(GetActivityDetailsQuery.Answer.$responseFields[3]));
            }
        }
    }

    /**
     * Wrapper under question_type that holds an optional Question_types object. __typename is its
     * only required field.
     */
    public static class Question_type {
        /**
         * Index 1 is the nested question_types object, marked optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("question_types", "question_types", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final GetActivityDetailsQuery.Question_types question_types;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Question_type(String __typename, GetActivityDetailsQuery.Question_types question_types) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.question_types = question_types;
        }

        public String __typename() {
            return this.__typename;
        }

        public GetActivityDetailsQuery.Question_types question_types() {
            return this.question_types;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Question_type.$responseFields[0], GetActivityDetailsQuery.Question_type.this.__typename);
                    writer.writeObject(GetActivityDetailsQuery.Question_type.$responseFields[1], GetActivityDetailsQuery.Question_type.this.question_types != null ? GetActivityDetailsQuery.Question_type.this.question_types.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Question_type{__typename=" + this.__typename + ", question_types=" + this.question_types + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Question_type)) {
                return false;
            } else {
                GetActivityDetailsQuery.Question_type that = (GetActivityDetailsQuery.Question_type)o;
                return this.__typename.equals(that.__typename) && (this.question_types == null ? that.question_types == null : this.question_types.equals(that.question_types));
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.question_types == null ? 0 : this.question_types.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Question_types.Mapper, reused for every question_type this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Question_type> {
            final GetActivityDetailsQuery.Question_types.Mapper question_typesFieldMapper = new GetActivityDetailsQuery.Question_types.Mapper();

            public Mapper() {
            }

            /**
             * readObject calls the inner reader only when question_types is present, so an absent
             * one leaves the field null.
             */
            public GetActivityDetailsQuery.Question_type map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Question_type(reader.readString(GetActivityDetailsQuery.Question_type.$responseFields[0]), (GetActivityDetailsQuery.Question_types)reader.readObject(GetActivityDetailsQuery.Question_type.$responseFields[1], new ResponseReader.ObjectReader<GetActivityDetailsQuery.Question_types>() {
                    public GetActivityDetailsQuery.Question_types read(ResponseReader reader) {
                        return GetActivityDetailsQuery.Question_type.Mapper.this.question_typesFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * The object inside question_type, with a required id, read as CustomType.ID, and an optional
     * title. It has the same shape as Action_types but is a distinct class.
     */
    public static class Question_types {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Question_types(String __typename, String id, String title) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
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

        /**
         * Writes __typename, id through the CustomType.ID adapter, and the optional title.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActivityDetailsQuery.Question_types.$responseFields[0], GetActivityDetailsQuery.Question_types.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetActivityDetailsQuery.Question_types.$responseFields[1], GetActivityDetailsQuery.Question_types.this.id);
                    writer.writeString(GetActivityDetailsQuery.Question_types.$responseFields[2], GetActivityDetailsQuery.Question_types.this.title);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Question_types{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Question_types)) {
                return false;
            } else {
                GetActivityDetailsQuery.Question_types that = (GetActivityDetailsQuery.Question_types)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title));
            }
        }

        /**
         * Three rounds. A null title adds 0 in the last one, exactly as in Action_types.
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
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Question_types> {
            public Mapper() {
            }

            /**
             * Reads __typename, then id through the ID adapter with a cast to String, then the
             * optional title.
             */
            public GetActivityDetailsQuery.Question_types map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Question_types(reader.readString(GetActivityDetailsQuery.Question_types.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetActivityDetailsQuery.Question_types.$responseFields[1]), reader.readString(GetActivityDetailsQuery.Question_types.$responseFields[2]));
            }
        }
    }

    /**
     * Root of the reply. single is optional, so a reply with single: null maps to a Data whose
     * single() is null, and code walking the tree must check it first.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map says that single's id argument takes its value from the variable named
         * id, the same key Variables puts in valueMap, so the field's arguments can be resolved
         * from this query's variables.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("single", "single", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.emptyList())};
        final GetActivityDetailsQuery.Single single;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(GetActivityDetailsQuery.Single single) {
            this.single = single;
        }

        public GetActivityDetailsQuery.Single single() {
            return this.single;
        }

        /**
         * Writes single through its marshaller, or null when the reply had none.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetActivityDetailsQuery.Data.$responseFields[0], GetActivityDetailsQuery.Data.this.single != null ? GetActivityDetailsQuery.Data.this.single.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{single=" + this.single + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActivityDetailsQuery.Data)) {
                return false;
            } else {
                GetActivityDetailsQuery.Data that = (GetActivityDetailsQuery.Data)o;
                // Compares the only field null-safely, so two Data objects with null single are
                // equal.
                return (this.single == null ? that.single == null : this.single.equals(that.single));
            }
        }

        /**
         * With single null there is one round: h = 1 * 1000003 ^ 0 = 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.single == null ? 0 : this.single.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * The root mapper reached through responseFieldMapper(). Its singleFieldMapper builds the
         * whole Single subtree.
         */
        public static final class Mapper implements ResponseFieldMapper<GetActivityDetailsQuery.Data> {
            final GetActivityDetailsQuery.Single.Mapper singleFieldMapper = new GetActivityDetailsQuery.Single.Mapper();

            public Mapper() {
            }

            /**
             * readObject calls singleFieldMapper only when single is present, so a null single in
             * the reply yields a Data with a null field.
             */
            public GetActivityDetailsQuery.Data map(ResponseReader reader) {
                return new GetActivityDetailsQuery.Data((GetActivityDetailsQuery.Single)reader.readObject(GetActivityDetailsQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetActivityDetailsQuery.Single>() {
                    public GetActivityDetailsQuery.Single read(ResponseReader reader) {
                        return GetActivityDetailsQuery.Data.Mapper.this.singleFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Holds the id both as a typed field for marshaller() and as an entry of a name-to-value map
     * for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        private final String id;
        /**
         * Insertion-ordered and transient. The constructor fills it once, and it is exposed only
         * through an unmodifiable view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Performs no null check of its own. In this file it is reached only from the query
         * constructor, after id has been checked.
         */
        Variables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        public String id() {
            return this.id;
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes id through the CustomType.ID adapter rather than as a plain string, using the
         * same scalar type the reply's id fields are read with.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("id", CustomType.ID, GetActivityDetailsQuery.Variables.this.id);
                }
            };
        }
    }
}
