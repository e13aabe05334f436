/*
 * Defines a GraphQL query that fetches one programme by its ID, together with the immutable
 * classes that hold the reply and the mappers that build them. A caller creates the query with an
 * ID, either through the constructor or through the Builder. The ID is stored in Variables, whose
 * map and marshaller supply the query's $id argument. To parse a reply,
 * SimpleOperationResponseParser calls responseFieldMapper(), and Data.Mapper passes the reader
 * down through Programme.Mapper to the Media, Video, Statistic, Reviews and Review mappers. Each
 * model class keeps a $responseFields array, and its Mapper and marshaller both index into that
 * array, so the three must stay in the same order. Every model caches its toString and hashCode
 * results in transient volatile fields.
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
 * One programme (course) with its statistics and reviews, for the programme details screen.
 * AllProgrammesViewModel.createTranslatedProgrammeData rewrites programme.title, body, duration,
 * statistics[] and reviews.reviews[] through Gson by these field names.
 */
public final class GetProgrammeDetailsQuery implements Query<GetProgrammeDetailsQuery.Data, GetProgrammeDetailsQuery.Data, GetProgrammeDetailsQuery.Variables> {
    /**
     * SHA-256 of the minified QUERY_DOCUMENT. If either is edited the other must be regenerated
     * with it.
     */
    public static final String OPERATION_ID = "23d683be2a25316772a2cb26ad28f436089875afce291914916c18a7162c1cd6";
    /**
     * The document is minified once, when the class loads. Each field it selects must match by
     * name an entry in the $responseFields array of the matching class. __typename is selected at
     * every level because every model constructor rejects a null __typename, so a reply without it
     * would fail during mapping.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetProgrammeDetails($id: ID!) {\n" +
            "  programme(id: $id) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    title\n" +
            "    body\n" +
            "    duration\n" +
            "    media {\n" +
            "      __typename\n" +
            "      url\n" +
            "    }\n" +
            "    video {\n" +
            "      __typename\n" +
            "      url\n" +
            "      mime\n" +
            "    }\n" +
            "    statistics {\n" +
            "      __typename\n" +
            "      id\n" +
            "      title\n" +
            "      value\n" +
            "      value_title\n" +
            "      color_hex\n" +
            "    }\n" +
            "    reviews {\n" +
            "      __typename\n" +
            "      reviews {\n" +
            "        __typename\n" +
            "        name\n" +
            "        body\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");
    /**
     * Returns the same name that the document declares after "query". Keep the two strings in step
     * if either one is renamed.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetProgrammeDetails";
        }
    };
    /**
     * Set once in the constructor and never replaced, so every call to variables() on one query
     * returns the same instance.
     */
    private final GetProgrammeDetailsQuery.Variables variables;

    /**
     * A null id fails fast here through checkNotNull, with the message "id == null". An empty
     * string is not rejected; it passes through to the request unchanged.
     */
    public GetProgrammeDetailsQuery(String id) {
        Utils.checkNotNull(id, "id == null");
        this.variables = new GetProgrammeDetailsQuery.Variables(id);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public GetProgrammeDetailsQuery.Variables variables() {
        return this.variables;
    }

    /**
     * Returns a new Data.Mapper on each call. That mapper builds the whole chain of child mappers
     * when it is created, so each parse gets its own set.
     */
    public ResponseFieldMapper<GetProgrammeDetailsQuery.Data> responseFieldMapper() {
        return new GetProgrammeDetailsQuery.Data.Mapper();
    }

    /**
     * Returns its argument unchanged, because the query declares Data both as the parsed type and
     * as the wrapped type.
     */
    public GetProgrammeDetailsQuery.Data wrapData(GetProgrammeDetailsQuery.Data data) {
        return data;
    }

    /**
     * Offers a second way to build the query. It is equivalent to the constructor, but the null
     * check runs at build() time instead.
     */
    public static GetProgrammeDetailsQuery.Builder builder() {
        return new GetProgrammeDetailsQuery.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Reads one complete JSON reply from source and builds Data from it through the mapper from
     * responseFieldMapper(). scalarTypeAdapters supplies the conversion for the custom ID scalar
     * that is read in Programme and Statistic.
     */
    public Response<GetProgrammeDetailsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Same as the two-argument parse, but uses the library's default scalar adapters.
     */
    public Response<GetProgrammeDetailsQuery.Data> parse(BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Holds the id until build() is called. Calling id() again replaces the earlier value, and
     * nothing is checked until build().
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
         * Gives the same null check as the constructor, so a Builder with no id set fails at this
         * point instead of producing a query with no ID.
         */
        public GetProgrammeDetailsQuery build() {
            Utils.checkNotNull(this.id, "id == null");
            return new GetProgrammeDetailsQuery(this.id);
        }
    }

    /**
     * Holds the programme object from the reply. Only __typename and id must be present; every
     * other field, including the nested objects and the statistics list, may be null.
     */
    public static class Programme {
        /**
         * The index order is fixed: 0 __typename, 1 id, 2 title, 3 body, 4 duration, 5 media, 6
         * video, 7 statistics, 8 reviews. Both the marshaller and the Mapper read this array by
         * number, so inserting or moving an entry means updating every index in both places. The
         * boolean argument marks a field as optional; only __typename and id pass false, which
         * matches the null checks in the constructor.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forString("body", "body", (Map)null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", (Map)null, true, Collections.emptyList()), ResponseField.forObject("media", "media", (Map)null, true, Collections.emptyList()), ResponseField.forObject("video", "video", (Map)null, true, Collections.emptyList()), ResponseField.forList("statistics", "statistics", (Map)null, true, Collections.emptyList()), ResponseField.forObject("reviews", "reviews", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        final String body;
        final String duration;
        final GetProgrammeDetailsQuery.Media media;
        final GetProgrammeDetailsQuery.Video video;
        final List<GetProgrammeDetailsQuery.Statistic> statistics;
        final GetProgrammeDetailsQuery.Reviews reviews;
        /**
         * Caches the toString result. Because every data field is final, the cached string never
         * goes stale. volatile makes a value written by one thread visible to others; if two
         * threads race, the string is just built twice.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * A separate flag is needed because 0 is a valid hash result, so $hashCode alone cannot
         * show whether the hash has been computed yet.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and id are checked for null. The statistics list is kept as the same
         * reference the caller passes in, so changes made to that list later would show up through
         * statistics().
         */
        public Programme(String __typename, String id, String title, String body, String duration, GetProgrammeDetailsQuery.Media media, GetProgrammeDetailsQuery.Video video, List<GetProgrammeDetailsQuery.Statistic> statistics, GetProgrammeDetailsQuery.Reviews reviews) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.body = body;
            this.duration = duration;
            this.media = media;
            this.video = video;
            this.statistics = statistics;
            this.reviews = reviews;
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

        public String duration() {
            return this.duration;
        }

        public GetProgrammeDetailsQuery.Media media() {
            return this.media;
        }

        public GetProgrammeDetailsQuery.Video video() {
            return this.video;
        }

        public List<GetProgrammeDetailsQuery.Statistic> statistics() {
            return this.statistics;
        }

        public GetProgrammeDetailsQuery.Reviews reviews() {
            return this.reviews;
        }

        /**
         * Writes the fields back in the same index order as $responseFields. For the three nested
         * objects, the marshaller passes null when the field is null, instead of calling
         * marshaller() on a null reference.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammeDetailsQuery.Programme.$responseFields[0], GetProgrammeDetailsQuery.Programme.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetProgrammeDetailsQuery.Programme.$responseFields[1], GetProgrammeDetailsQuery.Programme.this.id);
                    writer.writeString(GetProgrammeDetailsQuery.Programme.$responseFields[2], GetProgrammeDetailsQuery.Programme.this.title);
                    writer.writeString(GetProgrammeDetailsQuery.Programme.$responseFields[3], GetProgrammeDetailsQuery.Programme.this.body);
                    writer.writeString(GetProgrammeDetailsQuery.Programme.$responseFields[4], GetProgrammeDetailsQuery.Programme.this.duration);
                    writer.writeObject(GetProgrammeDetailsQuery.Programme.$responseFields[5], GetProgrammeDetailsQuery.Programme.this.media != null ? GetProgrammeDetailsQuery.Programme.this.media.marshaller() : null);
                    writer.writeObject(GetProgrammeDetailsQuery.Programme.$responseFields[6], GetProgrammeDetailsQuery.Programme.this.video != null ? GetProgrammeDetailsQuery.Programme.this.video.marshaller() : null);
                    // Writes each statistic as a nested object by casting the element and
                    // delegating to that element's own marshaller.
                    writer.writeList(GetProgrammeDetailsQuery.Programme.$responseFields[7], GetProgrammeDetailsQuery.Programme.this.statistics, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetProgrammeDetailsQuery.Statistic item = (GetProgrammeDetailsQuery.Statistic)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                    writer.writeObject(GetProgrammeDetailsQuery.Programme.$responseFields[8], GetProgrammeDetailsQuery.Programme.this.reviews != null ? GetProgrammeDetailsQuery.Programme.this.reviews.marshaller() : null);
                }
            };
        }

        /**
         * Builds the string once and reuses it on later calls. Nested objects and the statistics
         * list show up through their own toString methods.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Programme{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", body=" + this.body + ", duration=" + this.duration + ", media=" + this.media + ", video=" + this.video + ", statistics=" + this.statistics + ", reviews=" + this.reviews + "}";
            }

            return this.$toString;
        }

        /**
         * __typename and id are compared directly, because the constructor guarantees they are not
         * null. Every optional field uses a null-aware comparison, so two programmes that both
         * lack a title still compare as equal. The check uses instanceof and the class is not
         * final, so a subclass instance can compare equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammeDetailsQuery.Programme)) {
                return false;
            } else {
                GetProgrammeDetailsQuery.Programme that = (GetProgrammeDetailsQuery.Programme)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.body == null ? that.body == null : this.body.equals(that.body)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.media == null ? that.media == null : this.media.equals(that.media)) && (this.video == null ? that.video == null : this.video.equals(that.video)) && (this.statistics == null ? that.statistics == null : this.statistics.equals(that.statistics)) && (this.reviews == null ? that.reviews == null : this.reviews.equals(that.reviews));
            }
        }

        /**
         * Combines the fields in $responseFields order. Before each field, h is multiplied by
         * 1000003, and then it is XORed with that field's hash; a null field counts as 0. The int
         * arithmetic wraps on overflow, which is harmless for a hash. The result is then cached
         * through the memo flag.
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
                h ^= this.duration == null ? 0 : this.duration.hashCode();
                h *= 1000003;
                h ^= this.media == null ? 0 : this.media.hashCode();
                h *= 1000003;
                h ^= this.video == null ? 0 : this.video.hashCode();
                h *= 1000003;
                h ^= this.statistics == null ? 0 : this.statistics.hashCode();
                h *= 1000003;
                h ^= this.reviews == null ? 0 : this.reviews.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Creates one child mapper for each nested type when the Mapper is built. The same
         * instances are then reused for every nested object read through this Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<GetProgrammeDetailsQuery.Programme> {
            final GetProgrammeDetailsQuery.Media.Mapper mediaFieldMapper = new GetProgrammeDetailsQuery.Media.Mapper();
            final GetProgrammeDetailsQuery.Video.Mapper videoFieldMapper = new GetProgrammeDetailsQuery.Video.Mapper();
            final GetProgrammeDetailsQuery.Statistic.Mapper statisticFieldMapper = new GetProgrammeDetailsQuery.Statistic.Mapper();
            final GetProgrammeDetailsQuery.Reviews.Mapper reviewsFieldMapper = new GetProgrammeDetailsQuery.Reviews.Mapper();

            public Mapper() {
            }

            /**
             * Reads the fields in index order and passes them straight into the constructor, so a
             * missing __typename or id is caught by the constructor's null check. The id is read
             * as the custom ID type and cast to String. The statistics list is read item by item,
             * and each item is built by statisticFieldMapper.
             */
            public GetProgrammeDetailsQuery.Programme map(ResponseReader reader) {
                return new GetProgrammeDetailsQuery.Programme(reader.readString(GetProgrammeDetailsQuery.Programme.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetProgrammeDetailsQuery.Programme.$responseFields[1]), reader.readString(GetProgrammeDetailsQuery.Programme.$responseFields[2]), reader.readString(GetProgrammeDetailsQuery.Programme.$responseFields[3]), reader.readString(GetProgrammeDetailsQuery.Programme.$responseFields[4]), (GetProgrammeDetailsQuery.Media)reader.readObject(GetProgrammeDetailsQuery.Programme.$responseFields[5], new ResponseReader.ObjectReader<GetProgrammeDetailsQuery.Media>() {
                    public GetProgrammeDetailsQuery.Media read(ResponseReader reader) {
                        return GetProgrammeDetailsQuery.Programme.Mapper.this.mediaFieldMapper.map(reader);
                    }
                }), (GetProgrammeDetailsQuery.Video)reader.readObject(GetProgrammeDetailsQuery.Programme.$responseFields[6], new ResponseReader.ObjectReader<GetProgrammeDetailsQuery.Video>() {
                    public GetProgrammeDetailsQuery.Video read(ResponseReader reader) {
                        return GetProgrammeDetailsQuery.Programme.Mapper.this.videoFieldMapper.map(reader);
                    }
                }), reader.readList(GetProgrammeDetailsQuery.Programme.$responseFields[7], new ResponseReader.ListReader<GetProgrammeDetailsQuery.Statistic>() {
                    public GetProgrammeDetailsQuery.Statistic read(ResponseReader.ListItemReader listItemReader) {
                        return (GetProgrammeDetailsQuery.Statistic)listItemReader.readObject(new ResponseReader.ObjectReader<GetProgrammeDetailsQuery.Statistic>() {
                            public GetProgrammeDetailsQuery.Statistic read(ResponseReader reader) {
                                return GetProgrammeDetailsQuery.Programme.Mapper.this.statisticFieldMapper.map(reader);
                            }
                        });
                    }
                }), (GetProgrammeDetailsQuery.Reviews)reader.readObject(GetProgrammeDetailsQuery.Programme.$responseFields[8], new ResponseReader.ObjectReader<GetProgrammeDetailsQuery.Reviews>() {
                    public GetProgrammeDetailsQuery.Reviews read(ResponseReader reader) {
                        return GetProgrammeDetailsQuery.Programme.Mapper.this.reviewsFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Holds the media object of a programme. Both of its fields are required.
     */
    public static class Media {
        /**
         * Index 0 is __typename and index 1 is url. Both are marked non-optional, which matches
         * the null checks in the constructor.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename or url. If the programme has a media object but that object
         * lacks a url, mapping fails here.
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

        /**
         * Writes __typename and then url, in the same order as $responseFields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammeDetailsQuery.Media.$responseFields[0], GetProgrammeDetailsQuery.Media.this.__typename);
                    writer.writeString(GetProgrammeDetailsQuery.Media.$responseFields[1], GetProgrammeDetailsQuery.Media.this.url);
                }
            };
        }

        /**
         * Caches the string on first use; the fields are final, so it never needs rebuilding.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Media{__typename=" + this.__typename + ", url=" + this.url + "}";
            }

            return this.$toString;
        }

        /**
         * Both fields are guaranteed non-null, so they are compared directly with equals and no
         * null checks are needed.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammeDetailsQuery.Media)) {
                return false;
            } else {
                GetProgrammeDetailsQuery.Media that = (GetProgrammeDetailsQuery.Media)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url);
            }
        }

        /**
         * Uses the same multiply-and-XOR scheme as Programme. With __typename hash a and url hash
         * b, the result is ((1000003 ^ a) * 1000003) ^ b, in wrapping int arithmetic.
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

        public static final class Mapper implements ResponseFieldMapper<GetProgrammeDetailsQuery.Media> {
            public Mapper() {
            }

            /**
             * Reads index 0 and then index 1 into the constructor, so a null url coming from the
             * reader fails at construction.
             */
            public GetProgrammeDetailsQuery.Media map(ResponseReader reader) {
                return new GetProgrammeDetailsQuery.Media(reader.readString(GetProgrammeDetailsQuery.Media.$responseFields[0]), reader.readString(GetProgrammeDetailsQuery.Media.$responseFields[1]));
            }
        }
    }

    /**
     * Holds the video object of a programme. All three of its fields are required.
     */
    public static class Video {
        /**
         * Index 0 is __typename, 1 is url and 2 is mime. All three are marked non-optional, which
         * matches the constructor's checks.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects null for every field, so a video with a url but no mime cannot be built.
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
         * Writes the three strings in the same order as $responseFields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammeDetailsQuery.Video.$responseFields[0], GetProgrammeDetailsQuery.Video.this.__typename);
                    writer.writeString(GetProgrammeDetailsQuery.Video.$responseFields[1], GetProgrammeDetailsQuery.Video.this.url);
                    writer.writeString(GetProgrammeDetailsQuery.Video.$responseFields[2], GetProgrammeDetailsQuery.Video.this.mime);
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
         * All fields are known to be non-null, so each one is compared directly with equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammeDetailsQuery.Video)) {
                return false;
            } else {
                GetProgrammeDetailsQuery.Video that = (GetProgrammeDetailsQuery.Video)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.mime.equals(that.mime);
            }
        }

        /**
         * Applies the multiply-and-XOR step once for each of the three fields, in index order, and
         * then caches the result.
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

        public static final class Mapper implements ResponseFieldMapper<GetProgrammeDetailsQuery.Video> {
            public Mapper() {
            }

            /**
             * Reads indices 0 to 2 in order into the constructor, so any null value stops
             * construction.
             */
            public GetProgrammeDetailsQuery.Video map(ResponseReader reader) {
                return new GetProgrammeDetailsQuery.Video(reader.readString(GetProgrammeDetailsQuery.Video.$responseFields[0]), reader.readString(GetProgrammeDetailsQuery.Video.$responseFields[1]), reader.readString(GetProgrammeDetailsQuery.Video.$responseFields[2]));
            }
        }
    }

    /**
     * Holds one statistic row. __typename and id are required; title, value, value_title and
     * color_hex may be null.
     */
    public static class Statistic {
        /**
         * The index order is fixed: 0 __typename, 1 id (custom ID), 2 title, 3 value (int), 4
         * value_title, 5 color_hex. The marshaller and the Mapper both address these entries by
         * number.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forInt("value", "value", (Map)null, true, Collections.emptyList()), ResponseField.forString("value_title", "value_title", (Map)null, true, Collections.emptyList()), ResponseField.forString("color_hex", "color_hex", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        /**
         * Stored as a boxed Integer so that a missing value can stay null instead of being turned
         * into 0.
         */
        final Integer value;
        final String value_title;
        final String color_hex;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and id are checked; the four optional fields are stored as they come.
         */
        public Statistic(String __typename, String id, String title, Integer value, String value_title, String color_hex) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.value = value;
            this.value_title = value_title;
            this.color_hex = color_hex;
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

        public Integer value() {
            return this.value;
        }

        public String value_title() {
            return this.value_title;
        }

        public String color_hex() {
            return this.color_hex;
        }

        /**
         * Writes fields in index order. id goes through the custom-type writer, and value goes
         * through writeInt as the boxed Integer, which may be null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammeDetailsQuery.Statistic.$responseFields[0], GetProgrammeDetailsQuery.Statistic.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetProgrammeDetailsQuery.Statistic.$responseFields[1], GetProgrammeDetailsQuery.Statistic.this.id);
                    writer.writeString(GetProgrammeDetailsQuery.Statistic.$responseFields[2], GetProgrammeDetailsQuery.Statistic.this.title);
                    writer.writeInt(GetProgrammeDetailsQuery.Statistic.$responseFields[3], GetProgrammeDetailsQuery.Statistic.this.value);
                    writer.writeString(GetProgrammeDetailsQuery.Statistic.$responseFields[4], GetProgrammeDetailsQuery.Statistic.this.value_title);
                    writer.writeString(GetProgrammeDetailsQuery.Statistic.$responseFields[5], GetProgrammeDetailsQuery.Statistic.this.color_hex);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Statistic{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", value=" + this.value + ", value_title=" + this.value_title + ", color_hex=" + this.color_hex + "}";
            }

            return this.$toString;
        }

        /**
         * value is compared with Integer.equals and not with ==, so two boxed values with the same
         * number are equal even when they are different objects.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammeDetailsQuery.Statistic)) {
                return false;
            } else {
                GetProgrammeDetailsQuery.Statistic that = (GetProgrammeDetailsQuery.Statistic)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.value == null ? that.value == null : this.value.equals(that.value)) && (this.value_title == null ? that.value_title == null : this.value_title.equals(that.value_title)) && (this.color_hex == null ? that.color_hex == null : this.color_hex.equals(that.color_hex));
            }
        }

        /**
         * Uses the same scheme as the other models. A null value adds 0, so a missing value and a
         * value whose hash is 0 contribute the same amount to the hash.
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
                h ^= this.value == null ? 0 : this.value.hashCode();
                h *= 1000003;
                h ^= this.value_title == null ? 0 : this.value_title.hashCode();
                h *= 1000003;
                h ^= this.color_hex == null ? 0 : this.color_hex.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProgrammeDetailsQuery.Statistic> {
            public Mapper() {
            }

            /**
             * Reads each field with the reader method that matches its type: readCustomType for
             * id, which is cast to String, and readInt for value. The values are then passed to
             * the constructor in index order.
             */
            public GetProgrammeDetailsQuery.Statistic map(ResponseReader reader) {
                return new GetProgrammeDetailsQuery.Statistic(reader.readString(GetProgrammeDetailsQuery.Statistic.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetProgrammeDetailsQuery.Statistic.$responseFields[1]), reader.readString(GetProgrammeDetailsQuery.Statistic.$responseFields[2]), reader.readInt(GetProgrammeDetailsQuery.Statistic.$responseFields[3]), reader.readString(GetProgrammeDetailsQuery.Statistic.$responseFields[4]), reader.readString(GetProgrammeDetailsQuery.Statistic.$responseFields[5]));
            }
        }
    }

    /**
     * Wraps the list of reviews; the reply nests a reviews list inside a reviews object. Only
     * __typename is required, and the inner list may be null.
     */
    public static class Reviews {
        /**
         * Index 0 is __typename and index 1 is the nested reviews list, which is marked optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forList("reviews", "reviews", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final List<GetProgrammeDetailsQuery.Review> reviews;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Keeps the list reference the caller passes in, without copying it.
         */
        public Reviews(String __typename, List<GetProgrammeDetailsQuery.Review> reviews) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.reviews = reviews;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<GetProgrammeDetailsQuery.Review> reviews() {
            return this.reviews;
        }

        /**
         * Writes __typename and then the list. Each element is cast to Review and written through
         * that element's own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammeDetailsQuery.Reviews.$responseFields[0], GetProgrammeDetailsQuery.Reviews.this.__typename);
                    writer.writeList(GetProgrammeDetailsQuery.Reviews.$responseFields[1], GetProgrammeDetailsQuery.Reviews.this.reviews, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetProgrammeDetailsQuery.Review item = (GetProgrammeDetailsQuery.Review)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Reviews{__typename=" + this.__typename + ", reviews=" + this.reviews + "}";
            }

            return this.$toString;
        }

        /**
         * The list is compared with List.equals, which compares elements in order, so the same
         * reviews in a different order are not equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammeDetailsQuery.Reviews)) {
                return false;
            } else {
                GetProgrammeDetailsQuery.Reviews that = (GetProgrammeDetailsQuery.Reviews)o;
                return this.__typename.equals(that.__typename) && (this.reviews == null ? that.reviews == null : this.reviews.equals(that.reviews));
            }
        }

        /**
         * The list's own hashCode depends on element order, and that value feeds the second
         * multiply-and-XOR step; a null list counts as 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.reviews == null ? 0 : this.reviews.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProgrammeDetailsQuery.Reviews> {
            /**
             * Created once for each Reviews.Mapper and shared by every list item that mapper
             * reads.
             */
            final GetProgrammeDetailsQuery.Review.Mapper reviewFieldMapper = new GetProgrammeDetailsQuery.Review.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename and then reads the list one item at a time, turning each item into
             * a Review through reviewFieldMapper.
             */
            public GetProgrammeDetailsQuery.Reviews map(ResponseReader reader) {
                return new GetProgrammeDetailsQuery.Reviews(reader.readString(GetProgrammeDetailsQuery.Reviews.$responseFields[0]), reader.readList(GetProgrammeDetailsQuery.Reviews.$responseFields[1], new ResponseReader.ListReader<GetProgrammeDetailsQuery.Review>() {
                    public GetProgrammeDetailsQuery.Review read(ResponseReader.ListItemReader listItemReader) {
                        return (GetProgrammeDetailsQuery.Review)listItemReader.readObject(new ResponseReader.ObjectReader<GetProgrammeDetailsQuery.Review>() {
                            public GetProgrammeDetailsQuery.Review read(ResponseReader reader) {
                                return GetProgrammeDetailsQuery.Reviews.Mapper.this.reviewFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Holds one review. Only __typename is required; name and body may both be null.
     */
    public static class Review {
        /**
         * Index 0 is __typename, 1 is name and 2 is body. Only index 0 is marked non-optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("name", "name", (Map)null, true, Collections.emptyList()), ResponseField.forString("body", "body", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String name;
        final String body;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks only __typename, so a review with neither name nor body can still be built.
         */
        public Review(String __typename, String name, String body) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.name = name;
            this.body = body;
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        public String body() {
            return this.body;
        }

        /**
         * Writes the three strings in index order; a null name or body is passed to the writer as
         * null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammeDetailsQuery.Review.$responseFields[0], GetProgrammeDetailsQuery.Review.this.__typename);
                    writer.writeString(GetProgrammeDetailsQuery.Review.$responseFields[1], GetProgrammeDetailsQuery.Review.this.name);
                    writer.writeString(GetProgrammeDetailsQuery.Review.$responseFields[2], GetProgrammeDetailsQuery.Review.this.body);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Review{__typename=" + this.__typename + ", name=" + this.name + ", body=" + this.body + "}";
            }

            return this.$toString;
        }

        /**
         * name and body are compared with null-aware checks, so two reviews that both lack a name
         * can still be equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammeDetailsQuery.Review)) {
                return false;
            } else {
                GetProgrammeDetailsQuery.Review that = (GetProgrammeDetailsQuery.Review)o;
                return this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.body == null ? that.body == null : this.body.equals(that.body));
            }
        }

        /**
         * Applies the multiply-and-XOR step to __typename, then name, then body, with null
         * counting as 0, and then caches the result.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name == null ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= this.body == null ? 0 : this.body.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProgrammeDetailsQuery.Review> {
            public Mapper() {
            }

            /**
             * Reads indices 0 to 2 in order; only a null __typename fails in the constructor.
             */
            public GetProgrammeDetailsQuery.Review map(ResponseReader reader) {
                return new GetProgrammeDetailsQuery.Review(reader.readString(GetProgrammeDetailsQuery.Review.$responseFields[0]), reader.readString(GetProgrammeDetailsQuery.Review.$responseFields[1]), reader.readString(GetProgrammeDetailsQuery.Review.$responseFields[2]));
            }
        }
    }

    /**
     * Root of the parsed reply. It holds the single top-level programme field that the document
     * selects.
     */
    public static class Data implements Operation.Data {
        /**
         * The arguments map tells the library that programme takes an argument named id, which is
         * filled from the variable also named id. That is the same key Variables puts into its
         * valueMap. The field is marked optional, so a null programme is accepted.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("programme", "programme", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.emptyList())};
        final GetProgrammeDetailsQuery.Programme programme;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * No null check is made here, so Data can hold a null programme. Callers must check
         * programme() for null before using it.
         */
        public Data(GetProgrammeDetailsQuery.Programme programme) {
            this.programme = programme;
        }

        public GetProgrammeDetailsQuery.Programme programme() {
            return this.programme;
        }

        /**
         * Writes the programme through its own marshaller, or null when there is no programme.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetProgrammeDetailsQuery.Data.$responseFields[0], GetProgrammeDetailsQuery.Data.this.programme != null ? GetProgrammeDetailsQuery.Data.this.programme.marshaller() : null);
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
            } else if (!(o instanceof GetProgrammeDetailsQuery.Data)) {
                return false;
            } else {
                // Compares only the programme, with null safety, so two replies that both have no
                // programme are equal.
                GetProgrammeDetailsQuery.Data that = (GetProgrammeDetailsQuery.Data)o;
                return (this.programme == null ? that.programme == null : this.programme.equals(that.programme));
            }
        }

        /**
         * Works like the other models, with a single field. With a null programme, h = 1 * 1000003
         * = 1000003, and 1000003 ^ 0 stays 1000003, so every Data without a programme hashes to
         * 1000003.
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

        /**
         * Entry point for mapping the reply; responseFieldMapper() hands this class to the parser.
         * Its single Programme.Mapper builds the rest of the chain.
         */
        public static final class Mapper implements ResponseFieldMapper<GetProgrammeDetailsQuery.Data> {
            final GetProgrammeDetailsQuery.Programme.Mapper programmeFieldMapper = new GetProgrammeDetailsQuery.Programme.Mapper();

            public Mapper() {
            }

            /**
             * Reads the programme field and delegates its contents to programmeFieldMapper, then
             * wraps the result in Data.
             */
            public GetProgrammeDetailsQuery.Data map(ResponseReader reader) {
                return new GetProgrammeDetailsQuery.Data((GetProgrammeDetailsQuery.Programme)reader.readObject(GetProgrammeDetailsQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetProgrammeDetailsQuery.Programme>() {
                    public GetProgrammeDetailsQuery.Programme read(ResponseReader reader) {
                        return GetProgrammeDetailsQuery.Data.Mapper.this.programmeFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Holds the query's one argument in two forms: as a field for the marshaller and as a map for
     * valueMap().
     */
    public static final class Variables extends Operation.Variables {
        private final String id;
        /**
         * A LinkedHashMap keeps keys in insertion order. Here it holds only "id". It is transient,
         * so Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private, so the query's own constructor, which has already rejected a null id,
         * is the only caller shown. The same id is stored in the field and in the map so that
         * id(), valueMap() and the marshaller all see one value.
         */
        Variables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        public String id() {
            return this.id;
        }

        /**
         * Returns a read-only view on each call. The view is backed by this instance's map, so
         * callers cannot change the variables through it.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the id under the name "id" using CustomType.ID. The scalar adapters decide how
         * that value is encoded in the request.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("id", CustomType.ID, GetProgrammeDetailsQuery.Variables.this.id);
                }
            };
        }
    }
}
