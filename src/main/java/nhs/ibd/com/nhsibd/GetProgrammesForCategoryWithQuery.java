/*
 * Defines a GraphQL query that fetches one category by its ID, along with the category's media,
 * its groups of single items and its programmes, plus the value classes that hold the parsed
 * result. The outer class gives the Apollo client the query text, identifier, name and variables,
 * and parse hands a response stream to Apollo's parser together with the Data mapper. Parsing runs
 * top-down: Data.Mapper reads category, Category.Mapper reads media, singles and programmes, and
 * each nested Mapper builds its own object from the fields listed in its class's $responseFields.
 * Each value class can write itself back out through marshaller(), using the same field array in
 * the same order. Each value class also caches its toString and hashCode on first use.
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
 * Data is used as both the raw data type and the wrapped result type, which is why wrapData below
 * can return its argument unchanged. Instances are immutable once built: the only state is the
 * Variables object created in the constructor.
 */
public final class GetProgrammesForCategoryWithQuery implements Query<GetProgrammesForCategoryWithQuery.Data, GetProgrammesForCategoryWithQuery.Data, GetProgrammesForCategoryWithQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(). Keep it paired with QUERY_DOCUMENT: if the query
     * text changes, this value must be updated with it, because it is meant to identify that exact
     * document.
     */
    public static final String OPERATION_ID = "08b33c366dbecf4db1ffd851fcbd7f413591166e0fe15cd983bd2cff4be58273";
    /**
     * The selection set here must match the $responseFields arrays of the nested classes name for
     * name. The mappers look up values by response name, so a field added or renamed here without
     * a matching entry there (or the reverse) would no longer line up with the parsed JSON. minify
     * collapses the whitespace and newlines, so the line breaks only serve readability.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetProgrammesForCategoryWith($id: ID!) {\n" +
            "  category(id: $id) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    color_hex\n" +
            "    title\n" +
            "    description\n" +
            "    summary\n" +
            "    media {\n" +
            "      __typename\n" +
            "      url\n" +
            "      mime\n" +
            "    }\n" +
            "    singles {\n" +
            "      __typename\n" +
            "      id\n" +
            "      title\n" +
            "      singles {\n" +
            "        __typename\n" +
            "        id\n" +
            "        title\n" +
            "        duration\n" +
            "        placeholder {\n" +
            "          __typename\n" +
            "          url\n" +
            "          mime\n" +
            "        }\n" +
            "        media {\n" +
            "          __typename\n" +
            "          url\n" +
            "          mime\n" +
            "        }\n" +
            "        category_image {\n" +
            "          __typename\n" +
            "          url\n" +
            "          mime\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "    programmes {\n" +
            "      __typename\n" +
            "      id\n" +
            "      title\n" +
            "      duration\n" +
            "      snippet\n" +
            "      media {\n" +
            "        __typename\n" +
            "        url\n" +
            "        mime\n" +
            "      }\n" +
            "      course_image {\n" +
            "        __typename\n" +
            "        url\n" +
            "        mime\n" +
            "      }\n" +
            "      category {\n" +
            "        __typename\n" +
            "        id\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");
    /**
     * The name returned here must match the operation name inside QUERY_DOCUMENT ("query
     * GetProgrammesForCategoryWith"). The instance is an anonymous singleton shared by all queries
     * of this type.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetProgrammesForCategoryWith";
        }
    };
    /**
     * Holds the single required id variable. It is created once per query and never replaced, so
     * every call to variables() returns the same object.
     */
    private final GetProgrammesForCategoryWithQuery.Variables variables;

    /**
     * Rejects a null id immediately, so a query object can never exist without its required $id:
     * ID! argument. Both the builder path and direct construction pass through this check.
     */
    public GetProgrammesForCategoryWithQuery(String id) {
        Utils.checkNotNull(id, "id == null");
        variables = new GetProgrammesForCategoryWithQuery.Variables(id);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns the same Variables instance each time. Its valueMap() and marshaller() both read the
     * id captured at construction.
     */
    public GetProgrammesForCategoryWithQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh Data.Mapper on every call. Each mapper allocates its own child mappers, so
     * no parsing state is shared between separate parses.
     */
    public ResponseFieldMapper<GetProgrammesForCategoryWithQuery.Data> responseFieldMapper() {
        return new GetProgrammesForCategoryWithQuery.Data.Mapper();
    }

    /**
     * Identity because Data serves as both the raw and wrapped type parameters of Query. A null
     * data argument is returned as null.
     */
    public GetProgrammesForCategoryWithQuery.Data wrapData(GetProgrammesForCategoryWithQuery.Data data) {
        return data;
    }

    /**
     * The Builder starts with id unset. build() then enforces the same non-null rule as the
     * constructor.
     */
    public static GetProgrammesForCategoryWithQuery.Builder builder() {
        return new GetProgrammesForCategoryWithQuery.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Delegates to Apollo's parser, which reads the JSON from source and calls
     * responseFieldMapper() to turn the "data" object into a Data instance. Custom scalars such as
     * ID are converted through the given scalarTypeAdapters.
     */
    public Response<GetProgrammesForCategoryWithQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Uses the default adapters. This only works if the default mapping for CustomType.ID yields a
     * String, because every mapper casts the result of readCustomType to String.
     */
    public Response<GetProgrammesForCategoryWithQuery.Data> parse(BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Accumulates arguments before a query is built. The constructor is package-private, so
     * outside code obtains one through GetProgrammesForCategoryWithQuery.builder().
     */
    public static final class Builder {
        /**
         * Stays null until id(String) is called. build() rejects that case.
         */
        private String id;

        Builder() {
        }

        /**
         * Performs no validation, so a null can be stored here. The null is only caught when
         * build() is called.
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Checks id again before delegating to the public constructor. A builder whose id was
         * never set, or was set to null, fails here with the message "id == null".
         */
        public GetProgrammesForCategoryWithQuery build() {
            Utils.checkNotNull(this.id, "id == null");
            return new GetProgrammesForCategoryWithQuery(this.id);
        }
    }

    /**
     * Top-level object returned for category(id: $id). The __typename and id fields are required.
     * Every other field, including the media object and both lists, may be null when the server
     * omits it.
     */
    public static  class Category {
        /**
         * The array index fixes the order used by both marshaller() and Mapper.map: index 0 is
         * __typename, 1 is id, and so on through 8 for programmes. The boolean argument marks a
         * field optional (true) or required (false), so only __typename and id are required here.
         * Reordering entries without updating the index references in both methods would swap
         * values between fields.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("color_hex", "color_hex", (Map)null, true, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forString("description", "description", (Map)null, true, Collections.emptyList()), ResponseField.forString("summary", "summary", (Map)null, true, Collections.emptyList()), ResponseField.forObject("media", "media", (Map)null, true, Collections.emptyList()), ResponseField.forList("singles", "singles", (Map)null, true, Collections.emptyList()), ResponseField.forList("programmes", "programmes", (Map)null, true, Collections.emptyList())};
        /**
         * Always non-null after construction. It is compared with equals() and hashed without a
         * null guard.
         */
        final String __typename;
        /**
         * Read and written as the custom scalar CustomType.ID, not as a plain string. The mapper
         * casts the adapter's result to String, so the ID adapter in use must produce Strings.
         */
        final String id;
        final String color_hex;
        final String title;
        final String description;
        final String summary;
        /**
         * Top-level media of the category, of type Media. It is distinct from the Media1 and
         * Media2 types used deeper in the tree, even though all three carry the same url and mime
         * fields.
         */
        final GetProgrammesForCategoryWithQuery.Media media;
        /**
         * Groups of single items; each Single in turn holds a list of Single1. The list is stored
         * as received, without a copy, so a list supplied by a caller stays shared with that
         * caller.
         */
        final List<GetProgrammesForCategoryWithQuery.Single> singles;
        /**
         * Programmes in this category. Each Programme refers back to its category only through a
         * minimal Category1 holding __typename and id.
         */
        final List<GetProgrammesForCategoryWithQuery.Programme> programmes;
        /**
         * Caches the string built on the first toString call. Later changes to the contents of the
         * lists would not be reflected in the cached text.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * Set only after $hashCode has been stored. Because both fields are volatile, a thread
         * that sees this flag true also sees the stored hash. Two threads racing on the first call
         * may each compute the value before either sets the flag.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and id are null-checked. A null for either throws at construction, which
         * is how a response missing a required field surfaces when Mapper.map builds the object.
         */
        public Category(String __typename, String id, String color_hex, String title, String description, String summary, GetProgrammesForCategoryWithQuery.Media media, List<GetProgrammesForCategoryWithQuery.Single> singles, List<GetProgrammesForCategoryWithQuery.Programme> programmes) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.color_hex = color_hex;
            this.title = title;
            this.description = description;
            this.summary = summary;
            this.media = media;
            this.singles = singles;
            this.programmes = programmes;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String color_hex() {
            return this.color_hex;
        }

        public String title() {
            return this.title;
        }

        public String description() {
            return this.description;
        }

        public String summary() {
            return this.summary;
        }

        public GetProgrammesForCategoryWithQuery.Media media() {
            return this.media;
        }

        public List<GetProgrammesForCategoryWithQuery.Single> singles() {
            return this.singles;
        }

        public List<GetProgrammesForCategoryWithQuery.Programme> programmes() {
            return this.programmes;
        }

        /**
         * Writes the fields in $responseFields order. Nested objects and list items are written by
         * delegating to their own marshallers, so the output mirrors the query's tree.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammesForCategoryWithQuery.Category.$responseFields[0], GetProgrammesForCategoryWithQuery.Category.this.__typename);
                    // Uses writeCustom so the ID scalar goes through the same custom-type adapter
                    // that readCustomType uses when parsing.
                    writer.writeCustom((ResponseField.CustomTypeField)GetProgrammesForCategoryWithQuery.Category.$responseFields[1], GetProgrammesForCategoryWithQuery.Category.this.id);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Category.$responseFields[2], GetProgrammesForCategoryWithQuery.Category.this.color_hex);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Category.$responseFields[3], GetProgrammesForCategoryWithQuery.Category.this.title);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Category.$responseFields[4], GetProgrammesForCategoryWithQuery.Category.this.description);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Category.$responseFields[5], GetProgrammesForCategoryWithQuery.Category.this.summary);
                    // A null media is written as a null object rather than being skipped. This
                    // keeps the field present in the output just as it was declared.
                    writer.writeObject(GetProgrammesForCategoryWithQuery.Category.$responseFields[6], GetProgrammesForCategoryWithQuery.Category.this.media != null ? GetProgrammesForCategoryWithQuery.Category.this.media.marshaller() : null);
                    // The ListWriter receives the list items and writes each one as a nested
                    // object through that item's marshaller.
                    writer.writeList(GetProgrammesForCategoryWithQuery.Category.$responseFields[7], GetProgrammesForCategoryWithQuery.Category.this.singles, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            // Visits items in list order. Every element must be a Single, or the
                            // cast below throws ClassCastException.
                            while(iterator.hasNext()) {
                                GetProgrammesForCategoryWithQuery.Single item = (GetProgrammesForCategoryWithQuery.Single)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                    // Same pattern as singles, but each element must be a Programme.
                    writer.writeList(GetProgrammesForCategoryWithQuery.Category.$responseFields[8], GetProgrammesForCategoryWithQuery.Category.this.programmes, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetProgrammesForCategoryWithQuery.Programme item = (GetProgrammesForCategoryWithQuery.Programme)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        /**
         * Builds the text lazily from all nine fields. Nested objects and lists contribute their
         * own toString output, so printing a full category walks the whole tree once and caches
         * the result.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Category{__typename=" + this.__typename + ", id=" + this.id + ", color_hex=" + this.color_hex + ", title=" + this.title + ", description=" + this.description + ", summary=" + this.summary + ", media=" + this.media + ", singles=" + this.singles + ", programmes=" + this.programmes + "}";
            }

            return this.$toString;
        }

        /**
         * Uses instanceof, so any Category instance, including one of a subclass, can compare
         * equal when all fields match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammesForCategoryWithQuery.Category)) {
                return false;
            } else {
                GetProgrammesForCategoryWithQuery.Category that = (GetProgrammesForCategoryWithQuery.Category)o;
                // __typename and id are compared directly, since the constructor guarantees they
                // are non-null. Each optional field counts as equal when both sides are null or
                // when equals holds. The && chain stops at the first mismatch.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.color_hex == null ? that.color_hex == null : this.color_hex.equals(that.color_hex)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.summary == null ? that.summary == null : this.summary.equals(that.summary)) && (this.media == null ? that.media == null : this.media.equals(that.media)) && (this.singles == null ? that.singles == null : this.singles.equals(that.singles)) && (this.programmes == null ? that.programmes == null : this.programmes.equals(that.programmes));
            }
        }

        /**
         * Combines the fields in a fixed order, multiplying by 1000003 and then xoring in each
         * field's hash. Int multiplication wraps on overflow, which is expected here. A null
         * optional field contributes 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Starting from 1, the first multiply gives 1000003. If __typename hashed to 5,
                // the xor would then give 1000006 (0xF4243 xor 5 = 0xF4246), and the next multiply
                // wraps past the int range before id's hash is xored in.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.color_hex == null ? 0 : this.color_hex.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.summary == null ? 0 : this.summary.hashCode();
                h *= 1000003;
                h ^= this.media == null ? 0 : this.media.hashCode();
                h *= 1000003;
                h ^= this.singles == null ? 0 : this.singles.hashCode();
                h *= 1000003;
                h ^= this.programmes == null ? 0 : this.programmes.hashCode();
                // The hash is stored before the flag is set. Reversing these two writes could let
                // another thread see the flag while $hashCode still holds 0.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Converts one category object in the response into a Category. The child mappers are
         * created once per Mapper and reused for every nested item it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetProgrammesForCategoryWithQuery.Category> {
            final GetProgrammesForCategoryWithQuery.Media.Mapper mediaFieldMapper = new GetProgrammesForCategoryWithQuery.Media.Mapper();
            final GetProgrammesForCategoryWithQuery.Single.Mapper singleFieldMapper = new GetProgrammesForCategoryWithQuery.Single.Mapper();
            final GetProgrammesForCategoryWithQuery.Programme.Mapper programmeFieldMapper = new GetProgrammesForCategoryWithQuery.Programme.Mapper();

            public Mapper() {
            }

            /**
             * Reads the nine fields in $responseFields order and passes them straight to the
             * constructor. A missing __typename or id therefore fails in the constructor's null
             * check. Nested objects and lists are handed to the child mappers through reader
             * callbacks.
             */
            public GetProgrammesForCategoryWithQuery.Category map(ResponseReader reader) {
                return new GetProgrammesForCategoryWithQuery.Category(reader.readString(GetProgrammesForCategoryWithQuery.Category.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetProgrammesForCategoryWithQuery.Category.$responseFields[1]), reader.readString(GetProgrammesForCategoryWithQuery.Category.$responseFields[2]), reader.readString(GetProgrammesForCategoryWithQuery.Category.$responseFields[3]), reader.readString(GetProgrammesForCategoryWithQuery.Category.$responseFields[4]), reader.readString(GetProgrammesForCategoryWithQuery.Category.$responseFields[5]), (GetProgrammesForCategoryWithQuery.Media)reader.readObject(GetProgrammesForCategoryWithQuery.Category.$responseFields[6], new ResponseReader.ObjectReader<GetProgrammesForCategoryWithQuery.Media>() {
                    public GetProgrammesForCategoryWithQuery.Media read(ResponseReader reader) {
                        return GetProgrammesForCategoryWithQuery.Category.Mapper.this.mediaFieldMapper.map(reader);
                    }
                }), reader.readList(GetProgrammesForCategoryWithQuery.Category.$responseFields[7], new ResponseReader.ListReader<GetProgrammesForCategoryWithQuery.Single>() {
                    public GetProgrammesForCategoryWithQuery.Single read(ResponseReader.ListItemReader listItemReader) {
                        return (GetProgrammesForCategoryWithQuery.Single)listItemReader.readObject(new ResponseReader.ObjectReader<GetProgrammesForCategoryWithQuery.Single>() {
                            public GetProgrammesForCategoryWithQuery.Single read(ResponseReader reader) {
                                return GetProgrammesForCategoryWithQuery.Category.Mapper.this.singleFieldMapper.map(reader);
                            }
                        });
                    }
                }), reader.readList(GetProgrammesForCategoryWithQuery.Category.$responseFields[8], new ResponseReader.ListReader<GetProgrammesForCategoryWithQuery.Programme>() {
                    public GetProgrammesForCategoryWithQuery.Programme read(ResponseReader.ListItemReader listItemReader) {
                        return (GetProgrammesForCategoryWithQuery.Programme)listItemReader.readObject(new ResponseReader.ObjectReader<GetProgrammesForCategoryWithQuery.Programme>() {
                            public GetProgrammesForCategoryWithQuery.Programme read(ResponseReader reader) {
                                return GetProgrammesForCategoryWithQuery.Category.Mapper.this.programmeFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One programme listed under the category. __typename and id are required. The remaining text
     * fields and the three nested objects (media, course_image, category) are optional.
     */
    public static class Programme {
        /**
         * Index order is 0 __typename, 1 id, 2 title, 3 duration, 4 snippet, 5 media, 6
         * course_image, 7 category. Both marshaller() and Mapper.map use these indexes directly.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", (Map)null, true, Collections.emptyList()), ResponseField.forString("snippet", "snippet", (Map)null, true, Collections.emptyList()), ResponseField.forObject("media", "media", (Map)null, true, Collections.emptyList()), ResponseField.forObject("course_image", "course_image", (Map)null, true, Collections.emptyList()), ResponseField.forObject("category", "category", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        /**
         * Held as a plain string, exactly as received; no parsing or unit conversion is applied.
         */
        final String duration;
        final String snippet;
        /**
         * Media2 has the same shape as Media but is a separate type. Values of the two classes
         * never compare equal, because each equals method checks for its own class.
         */
        final GetProgrammesForCategoryWithQuery.Media2 media;
        final GetProgrammesForCategoryWithQuery.Course_image course_image;
        /**
         * Carries only __typename and id of the owning category, not a full Category. This avoids
         * repeating the whole category inside each programme.
         */
        final GetProgrammesForCategoryWithQuery.Category1 category;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and id are null-checked. All other arguments, including nested objects,
         * may be null.
         */
        public Programme(String __typename, String id, String title, String duration, String snippet, GetProgrammesForCategoryWithQuery.Media2 media, GetProgrammesForCategoryWithQuery.Course_image course_image, GetProgrammesForCategoryWithQuery.Category1 category) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.duration = duration;
            this.snippet = snippet;
            this.media = media;
            this.course_image = course_image;
            this.category = category;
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

        public String snippet() {
            return this.snippet;
        }

        public GetProgrammesForCategoryWithQuery.Media2 media() {
            return this.media;
        }

        public GetProgrammesForCategoryWithQuery.Course_image course_image() {
            return this.course_image;
        }

        public GetProgrammesForCategoryWithQuery.Category1 category() {
            return this.category;
        }

        /**
         * Writes the eight fields in index order. Each of the three nested objects is written as
         * null when absent, or through its own marshaller when present.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammesForCategoryWithQuery.Programme.$responseFields[0], GetProgrammesForCategoryWithQuery.Programme.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetProgrammesForCategoryWithQuery.Programme.$responseFields[1], GetProgrammesForCategoryWithQuery.Programme.this.id);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Programme.$responseFields[2], GetProgrammesForCategoryWithQuery.Programme.this.title);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Programme.$responseFields[3], GetProgrammesForCategoryWithQuery.Programme.this.duration);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Programme.$responseFields[4], GetProgrammesForCategoryWithQuery.Programme.this.snippet);
                    writer.writeObject(GetProgrammesForCategoryWithQuery.Programme.$responseFields[5], GetProgrammesForCategoryWithQuery.Programme.this.media != null ? GetProgrammesForCategoryWithQuery.Programme.this.media.marshaller() : null);
                    writer.writeObject(GetProgrammesForCategoryWithQuery.Programme.$responseFields[6], GetProgrammesForCategoryWithQuery.Programme.this.course_image != null ? GetProgrammesForCategoryWithQuery.Programme.this.course_image.marshaller() : null);
                    writer.writeObject(GetProgrammesForCategoryWithQuery.Programme.$responseFields[7], GetProgrammesForCategoryWithQuery.Programme.this.category != null ? GetProgrammesForCategoryWithQuery.Programme.this.category.marshaller() : null);
                }
            };
        }

        /**
         * Built once from all eight fields, with nested objects rendered through their own
         * toString.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Programme{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", duration=" + this.duration + ", snippet=" + this.snippet + ", media=" + this.media + ", course_image=" + this.course_image + ", category=" + this.category + "}";
            }

            return this.$toString;
        }

        /**
         * Same contract as Category.equals: the required fields are compared directly, and
         * optional fields match when both are null or when equals holds.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammesForCategoryWithQuery.Programme)) {
                return false;
            } else {
                GetProgrammesForCategoryWithQuery.Programme that = (GetProgrammesForCategoryWithQuery.Programme)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.snippet == null ? that.snippet == null : this.snippet.equals(that.snippet)) && (this.media == null ? that.media == null : this.media.equals(that.media)) && (this.course_image == null ? that.course_image == null : this.course_image.equals(that.course_image)) && (this.category == null ? that.category == null : this.category.equals(that.category));
            }
        }

        /**
         * Uses the same multiply-by-1000003-then-xor scheme over eight fields. Null optional
         * fields contribute 0 after their multiply step.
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
                h ^= this.snippet == null ? 0 : this.snippet.hashCode();
                h *= 1000003;
                h ^= this.media == null ? 0 : this.media.hashCode();
                h *= 1000003;
                h ^= this.course_image == null ? 0 : this.course_image.hashCode();
                h *= 1000003;
                h ^= this.category == null ? 0 : this.category.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one reusable mapper for each nested object type a programme can contain.
         */
        public static final class Mapper implements ResponseFieldMapper<GetProgrammesForCategoryWithQuery.Programme> {
            final GetProgrammesForCategoryWithQuery.Media2.Mapper media2FieldMapper = new GetProgrammesForCategoryWithQuery.Media2.Mapper();
            final GetProgrammesForCategoryWithQuery.Course_image.Mapper course_imageFieldMapper = new GetProgrammesForCategoryWithQuery.Course_image.Mapper();
            final GetProgrammesForCategoryWithQuery.Category1.Mapper category1FieldMapper = new GetProgrammesForCategoryWithQuery.Category1.Mapper();

            public Mapper() {
            }

            /**
             * Reads fields 0 to 4 as strings and the ID scalar, then reads each optional nested
             * object through its child mapper. The reader supplies null when an optional object is
             * absent.
             */
            public GetProgrammesForCategoryWithQuery.Programme map(ResponseReader reader) {
                return new GetProgrammesForCategoryWithQuery.Programme(reader.readString(GetProgrammesForCategoryWithQuery.Programme.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetProgrammesForCategoryWithQuery.Programme.$responseFields[1]), reader.readString(GetProgrammesForCategoryWithQuery.Programme.$responseFields[2]), reader.readString(GetProgrammesForCategoryWithQuery.Programme.$responseFields[3]), reader.readString(GetProgrammesForCategoryWithQuery.Programme.$responseFields[4]), (GetProgrammesForCategoryWithQuery.Media2)reader.readObject(GetProgrammesForCategoryWithQuery.Programme.$responseFields[5], new ResponseReader.ObjectReader<GetProgrammesForCategoryWithQuery.Media2>() {
                    public GetProgrammesForCategoryWithQuery.Media2 read(ResponseReader reader) {
                        return GetProgrammesForCategoryWithQuery.Programme.Mapper.this.media2FieldMapper.map(reader);
                    }
                }), (GetProgrammesForCategoryWithQuery.Course_image)reader.readObject(GetProgrammesForCategoryWithQuery.Programme.$responseFields[6], new ResponseReader.ObjectReader<GetProgrammesForCategoryWithQuery.Course_image>() {
                    public GetProgrammesForCategoryWithQuery.Course_image read(ResponseReader reader) {
                        return GetProgrammesForCategoryWithQuery.Programme.Mapper.this.course_imageFieldMapper.map(reader);
                    }
                }), (GetProgrammesForCategoryWithQuery.Category1)reader.readObject(GetProgrammesForCategoryWithQuery.Programme.$responseFields[7], new ResponseReader.ObjectReader<GetProgrammesForCategoryWithQuery.Category1>() {
                    public GetProgrammesForCategoryWithQuery.Category1 read(ResponseReader reader) {
                        return GetProgrammesForCategoryWithQuery.Programme.Mapper.this.category1FieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Minimal category reference nested inside each Programme, holding only __typename and id.
     * Both are required.
     */
    public static  class Category1 {
        /**
         * Holds only two entries, so the mapper and marshaller touch only indexes 0 and 1.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList())};
        final String __typename;
        final String id;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required; a null for either throws.
         */
        public Category1(String __typename, String id) {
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
         * Writes __typename as a string and id through the ID custom-type writer, in that order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammesForCategoryWithQuery.Category1.$responseFields[0], GetProgrammesForCategoryWithQuery.Category1.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetProgrammesForCategoryWithQuery.Category1.$responseFields[1], GetProgrammesForCategoryWithQuery.Category1.this.id);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Category1{__typename=" + this.__typename + ", id=" + this.id + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammesForCategoryWithQuery.Category1)) {
                return false;
            } else {
                GetProgrammesForCategoryWithQuery.Category1 that = (GetProgrammesForCategoryWithQuery.Category1)o;
                // No null handling is needed, because the constructor guarantees both fields are
                // non-null.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id);
            }
        }

        /**
         * Example: if __typename hashed to 5, h would go 1 → 1000003 → 1000006, then be multiplied
         * by 1000003 with int wraparound, and finally xored with id's hash.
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

        /**
         * Stateless, since there are no nested objects to read.
         */
        public static final class Mapper implements ResponseFieldMapper<GetProgrammesForCategoryWithQuery.Category1> {
            public Mapper() {
            }

            /**
             * Reads __typename as a string and id as the ID custom type, casting the adapter's
             * result to String.
             */
            public GetProgrammesForCategoryWithQuery.Category1 map(ResponseReader reader) {
                return new GetProgrammesForCategoryWithQuery.Category1(reader.readString(GetProgrammesForCategoryWithQuery.Category1.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetProgrammesForCategoryWithQuery.Category1.$responseFields[1]));
            }
        }
    }

    /**
     * Image attached to a programme. Unlike the parent objects, all three fields (__typename, url,
     * mime) are required: each is declared non-optional in $responseFields and null-checked in the
     * constructor.
     */
    public static  class Course_image {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * A response that omits url or mime inside a present course_image fails here. The field as
         * a whole can still be null on Programme.
         */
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
         * Writes the three strings in index order: __typename, url, mime.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammesForCategoryWithQuery.Course_image.$responseFields[0], GetProgrammesForCategoryWithQuery.Course_image.this.__typename);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Course_image.$responseFields[1], GetProgrammesForCategoryWithQuery.Course_image.this.url);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Course_image.$responseFields[2], GetProgrammesForCategoryWithQuery.Course_image.this.mime);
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
         * All fields are non-null, so they are compared directly with no null branches.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammesForCategoryWithQuery.Course_image)) {
                return false;
            } else {
                GetProgrammesForCategoryWithQuery.Course_image that = (GetProgrammesForCategoryWithQuery.Course_image)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.mime.equals(that.mime);
            }
        }

        /**
         * Three steps of multiply-by-1000003 then xor, with no null guards, because every field is
         * required.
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

        public static final class Mapper implements ResponseFieldMapper<GetProgrammesForCategoryWithQuery.Course_image> {
            public Mapper() {
            }

            /**
             * Reads the three strings in index order. A null url or mime from the reader is
             * rejected by the constructor.
             */
            public GetProgrammesForCategoryWithQuery.Course_image map(ResponseReader reader) {
                return new GetProgrammesForCategoryWithQuery.Course_image(reader.readString(GetProgrammesForCategoryWithQuery.Course_image.$responseFields[0]), reader.readString(GetProgrammesForCategoryWithQuery.Course_image.$responseFields[1]), reader.readString(GetProgrammesForCategoryWithQuery.Course_image.$responseFields[2]));
            }
        }
    }

    /**
     * Media object of a programme. Its shape and rules match Course_image: three required strings.
     */
    public static  class Media2 {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three arguments are null-checked, so a present media object must carry both url and
         * mime.
         */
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
         * Writes __typename, url and mime in that order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammesForCategoryWithQuery.Media2.$responseFields[0], GetProgrammesForCategoryWithQuery.Media2.this.__typename);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Media2.$responseFields[1], GetProgrammesForCategoryWithQuery.Media2.this.url);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Media2.$responseFields[2], GetProgrammesForCategoryWithQuery.Media2.this.mime);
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
         * Compares all three fields directly. An instance of Media, Media1 or another class with
         * the same values is not equal, because of the instanceof check.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammesForCategoryWithQuery.Media2)) {
                return false;
            } else {
                GetProgrammesForCategoryWithQuery.Media2 that = (GetProgrammesForCategoryWithQuery.Media2)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.mime.equals(that.mime);
            }
        }

        /**
         * Three multiply-then-xor steps over the required fields.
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

        public static final class Mapper implements ResponseFieldMapper<GetProgrammesForCategoryWithQuery.Media2> {
            public Mapper() {
            }

            /**
             * Reads the three required strings in index order and passes them to the constructor.
             */
            public GetProgrammesForCategoryWithQuery.Media2 map(ResponseReader reader) {
                return new GetProgrammesForCategoryWithQuery.Media2(reader.readString(GetProgrammesForCategoryWithQuery.Media2.$responseFields[0]), reader.readString(GetProgrammesForCategoryWithQuery.Media2.$responseFields[1]), reader.readString(GetProgrammesForCategoryWithQuery.Media2.$responseFields[2]));
            }
        }
    }

    /**
     * A group inside a category's singles list. It has a required __typename and id, an optional
     * title, and an optional list of Single1 items, which are the individual entries.
     */
    public static  class Single {
        /**
         * Index 3 is a list field named singles, nested inside the category's own singles list.
         * The same response name is reused at two levels of the query.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forList("singles", "singles", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        /**
         * Entries of this group. The list is stored as given, and may be null when the server
         * omits it.
         */
        final List<GetProgrammesForCategoryWithQuery.Single1> singles;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and id are checked. An empty list and a null list are both accepted, and
         * they are kept distinct by equals and hashCode.
         */
        public Single(String __typename, String id, String title, List<GetProgrammesForCategoryWithQuery.Single1> singles) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.singles = singles;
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

        public List<GetProgrammesForCategoryWithQuery.Single1> singles() {
            return this.singles;
        }

        /**
         * Writes the three scalar fields, then the list of entries, each through its own Single1
         * marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammesForCategoryWithQuery.Single.$responseFields[0], GetProgrammesForCategoryWithQuery.Single.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetProgrammesForCategoryWithQuery.Single.$responseFields[1], GetProgrammesForCategoryWithQuery.Single.this.id);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Single.$responseFields[2], GetProgrammesForCategoryWithQuery.Single.this.title);
                    // Iterates the entries in order, casting each element to Single1 before
                    // writing it as a nested object.
                    writer.writeList(GetProgrammesForCategoryWithQuery.Single.$responseFields[3], GetProgrammesForCategoryWithQuery.Single.this.singles, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetProgrammesForCategoryWithQuery.Single1 item = (GetProgrammesForCategoryWithQuery.Single1)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        /**
         * Includes the nested list's text, so one call renders every entry of the group and caches
         * the result.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Single{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", singles=" + this.singles + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammesForCategoryWithQuery.Single)) {
                return false;
            } else {
                GetProgrammesForCategoryWithQuery.Single that = (GetProgrammesForCategoryWithQuery.Single)o;
                // The list comparison uses List.equals, which is order-sensitive: the same entries
                // in a different order do not match.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.singles == null ? that.singles == null : this.singles.equals(that.singles));
            }
        }

        /**
         * The list's own hashCode takes element order into account, so reordering entries changes
         * this value.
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
                h ^= this.singles == null ? 0 : this.singles.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one reusable Single1 mapper, shared across all entries of the list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetProgrammesForCategoryWithQuery.Single> {
            final GetProgrammesForCategoryWithQuery.Single1.Mapper single1FieldMapper = new GetProgrammesForCategoryWithQuery.Single1.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename, id and title, then reads the list of entries, mapping each list
             * element as a Single1 object.
             */
            public GetProgrammesForCategoryWithQuery.Single map(ResponseReader reader) {
                // Each element of the list is read as a nested object and passed to
                // single1FieldMapper.
                return new GetProgrammesForCategoryWithQuery.Single(reader.readString(GetProgrammesForCategoryWithQuery.Single.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetProgrammesForCategoryWithQuery.Single.$responseFields[1]), reader.readString(GetProgrammesForCategoryWithQuery.Single.$responseFields[2]), reader.readList(GetProgrammesForCategoryWithQuery.Single.$responseFields[3], new ResponseReader.ListReader<GetProgrammesForCategoryWithQuery.Single1>() {
                    public GetProgrammesForCategoryWithQuery.Single1 read(ResponseReader.ListItemReader listItemReader) {
                        return (GetProgrammesForCategoryWithQuery.Single1)listItemReader.readObject(new ResponseReader.ObjectReader<GetProgrammesForCategoryWithQuery.Single1>() {
                            public GetProgrammesForCategoryWithQuery.Single1 read(ResponseReader reader) {
                                return GetProgrammesForCategoryWithQuery.Single.Mapper.this.single1FieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One entry within a group. It has a required __typename and id, optional title and duration,
     * and three optional image or media objects.
     */
    public static  class Single1 {
        /**
         * Index order is 0 __typename, 1 id, 2 title, 3 duration, 4 placeholder, 5 media, 6
         * category_image. The marshaller and mapper depend on these positions.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", (Map)null, true, Collections.emptyList()), ResponseField.forObject("placeholder", "placeholder", (Map)null, true, Collections.emptyList()), ResponseField.forObject("media", "media", (Map)null, true, Collections.emptyList()), ResponseField.forObject("category_image", "category_image", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        final String duration;
        /**
         * Placeholder, Media1 and Category_image all have the same url and mime shape but are
         * separate classes, so values of different classes never compare equal.
         */
        final GetProgrammesForCategoryWithQuery.Placeholder placeholder;
        final GetProgrammesForCategoryWithQuery.Media1 media;
        final GetProgrammesForCategoryWithQuery.Category_image category_image;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and id are null-checked. Any of the three nested objects may be null.
         */
        public Single1(String __typename, String id, String title, String duration, GetProgrammesForCategoryWithQuery.Placeholder placeholder, GetProgrammesForCategoryWithQuery.Media1 media, GetProgrammesForCategoryWithQuery.Category_image category_image) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.duration = duration;
            this.placeholder = placeholder;
            this.media = media;
            this.category_image = category_image;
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

        public GetProgrammesForCategoryWithQuery.Placeholder placeholder() {
            return this.placeholder;
        }

        public GetProgrammesForCategoryWithQuery.Media1 media() {
            return this.media;
        }

        public GetProgrammesForCategoryWithQuery.Category_image category_image() {
            return this.category_image;
        }

        /**
         * Writes the seven fields in index order. Each nested object is written as null when
         * absent, or through its own marshaller when present.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammesForCategoryWithQuery.Single1.$responseFields[0], GetProgrammesForCategoryWithQuery.Single1.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetProgrammesForCategoryWithQuery.Single1.$responseFields[1], GetProgrammesForCategoryWithQuery.Single1.this.id);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Single1.$responseFields[2], GetProgrammesForCategoryWithQuery.Single1.this.title);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Single1.$responseFields[3], GetProgrammesForCategoryWithQuery.Single1.this.duration);
                    writer.writeObject(GetProgrammesForCategoryWithQuery.Single1.$responseFields[4], GetProgrammesForCategoryWithQuery.Single1.this.placeholder != null ? GetProgrammesForCategoryWithQuery.Single1.this.placeholder.marshaller() : null);
                    writer.writeObject(GetProgrammesForCategoryWithQuery.Single1.$responseFields[5], GetProgrammesForCategoryWithQuery.Single1.this.media != null ? GetProgrammesForCategoryWithQuery.Single1.this.media.marshaller() : null);
                    writer.writeObject(GetProgrammesForCategoryWithQuery.Single1.$responseFields[6], GetProgrammesForCategoryWithQuery.Single1.this.category_image != null ? GetProgrammesForCategoryWithQuery.Single1.this.category_image.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Single1{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", duration=" + this.duration + ", placeholder=" + this.placeholder + ", media=" + this.media + ", category_image=" + this.category_image + "}";
            }

            return this.$toString;
        }

        /**
         * The required fields are compared directly. The five optional fields match when both
         * sides are null or when equals holds.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammesForCategoryWithQuery.Single1)) {
                return false;
            } else {
                GetProgrammesForCategoryWithQuery.Single1 that = (GetProgrammesForCategoryWithQuery.Single1)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.placeholder == null ? that.placeholder == null : this.placeholder.equals(that.placeholder)) && (this.media == null ? that.media == null : this.media.equals(that.media)) && (this.category_image == null ? that.category_image == null : this.category_image.equals(that.category_image));
            }
        }

        /**
         * Seven multiply-by-1000003-then-xor steps in field order. A null optional field
         * contributes 0.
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
                h ^= this.placeholder == null ? 0 : this.placeholder.hashCode();
                h *= 1000003;
                h ^= this.media == null ? 0 : this.media.hashCode();
                h *= 1000003;
                h ^= this.category_image == null ? 0 : this.category_image.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * One mapper per nested object type, created once and reused for every entry this mapper
         * reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetProgrammesForCategoryWithQuery.Single1> {
            final GetProgrammesForCategoryWithQuery.Placeholder.Mapper placeholderFieldMapper = new GetProgrammesForCategoryWithQuery.Placeholder.Mapper();
            final GetProgrammesForCategoryWithQuery.Media1.Mapper media1FieldMapper = new GetProgrammesForCategoryWithQuery.Media1.Mapper();
            final GetProgrammesForCategoryWithQuery.Category_image.Mapper category_imageFieldMapper = new GetProgrammesForCategoryWithQuery.Category_image.Mapper();

            public Mapper() {
            }

            /**
             * Reads the four scalar fields, then each optional nested object through its child
             * mapper. The reader yields null for absent objects.
             */
            public GetProgrammesForCategoryWithQuery.Single1 map(ResponseReader reader) {
                return new GetProgrammesForCategoryWithQuery.Single1(reader.readString(GetProgrammesForCategoryWithQuery.Single1.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetProgrammesForCategoryWithQuery.Single1.$responseFields[1]), reader.readString(GetProgrammesForCategoryWithQuery.Single1.$responseFields[2]), reader.readString(GetProgrammesForCategoryWithQuery.Single1.$responseFields[3]), (GetProgrammesForCategoryWithQuery.Placeholder)reader.readObject(GetProgrammesForCategoryWithQuery.Single1.$responseFields[4], new ResponseReader.ObjectReader<GetProgrammesForCategoryWithQuery.Placeholder>() {
                    public GetProgrammesForCategoryWithQuery.Placeholder read(ResponseReader reader) {
                        return GetProgrammesForCategoryWithQuery.Single1.Mapper.this.placeholderFieldMapper.map(reader);
                    }
                }), (GetProgrammesForCategoryWithQuery.Media1)reader.readObject(GetProgrammesForCategoryWithQuery.Single1.$responseFields[5], new ResponseReader.ObjectReader<GetProgrammesForCategoryWithQuery.Media1>() {
                    public GetProgrammesForCategoryWithQuery.Media1 read(ResponseReader reader) {
                        return GetProgrammesForCategoryWithQuery.Single1.Mapper.this.media1FieldMapper.map(reader);
                    }
                }), (GetProgrammesForCategoryWithQuery.Category_image)reader.readObject(GetProgrammesForCategoryWithQuery.Single1.$responseFields[6], new ResponseReader.ObjectReader<GetProgrammesForCategoryWithQuery.Category_image>() {
                    public GetProgrammesForCategoryWithQuery.Category_image read(ResponseReader reader) {
                        return GetProgrammesForCategoryWithQuery.Single1.Mapper.this.category_imageFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Image object of a single entry. All three fields are required, as with the other url and
     * mime types.
     */
    public static  class Category_image {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Throws if any field is null, so a present category_image must carry a url and a mime.
         */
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
                    writer.writeString(GetProgrammesForCategoryWithQuery.Category_image.$responseFields[0], GetProgrammesForCategoryWithQuery.Category_image.this.__typename);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Category_image.$responseFields[1], GetProgrammesForCategoryWithQuery.Category_image.this.url);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Category_image.$responseFields[2], GetProgrammesForCategoryWithQuery.Category_image.this.mime);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Category_image{__typename=" + this.__typename + ", url=" + this.url + ", mime=" + this.mime + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammesForCategoryWithQuery.Category_image)) {
                return false;
            } else {
                GetProgrammesForCategoryWithQuery.Category_image that = (GetProgrammesForCategoryWithQuery.Category_image)o;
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

        public static final class Mapper implements ResponseFieldMapper<GetProgrammesForCategoryWithQuery.Category_image> {
            public Mapper() {
            }

            /**
             * Reads the three strings in index order. Nulls are caught by the constructor.
             */
            public GetProgrammesForCategoryWithQuery.Category_image map(ResponseReader reader) {
                return new GetProgrammesForCategoryWithQuery.Category_image(reader.readString(GetProgrammesForCategoryWithQuery.Category_image.$responseFields[0]), reader.readString(GetProgrammesForCategoryWithQuery.Category_image.$responseFields[1]), reader.readString(GetProgrammesForCategoryWithQuery.Category_image.$responseFields[2]));
            }
        }
    }

    /**
     * Media object of a single entry. It has three required strings, and is kept separate from
     * Media and Media2 so each position in the query has its own class.
     */
    public static  class Media1 {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three arguments are required.
         */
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammesForCategoryWithQuery.Media1.$responseFields[0], GetProgrammesForCategoryWithQuery.Media1.this.__typename);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Media1.$responseFields[1], GetProgrammesForCategoryWithQuery.Media1.this.url);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Media1.$responseFields[2], GetProgrammesForCategoryWithQuery.Media1.this.mime);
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
            } else if (!(o instanceof GetProgrammesForCategoryWithQuery.Media1)) {
                return false;
            } else {
                GetProgrammesForCategoryWithQuery.Media1 that = (GetProgrammesForCategoryWithQuery.Media1)o;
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

        public static final class Mapper implements ResponseFieldMapper<GetProgrammesForCategoryWithQuery.Media1> {
            public Mapper() {
            }

            /**
             * Reads __typename, url and mime in index order.
             */
            public GetProgrammesForCategoryWithQuery.Media1 map(ResponseReader reader) {
                return new GetProgrammesForCategoryWithQuery.Media1(reader.readString(GetProgrammesForCategoryWithQuery.Media1.$responseFields[0]), reader.readString(GetProgrammesForCategoryWithQuery.Media1.$responseFields[1]), reader.readString(GetProgrammesForCategoryWithQuery.Media1.$responseFields[2]));
            }
        }
    }

    /**
     * Placeholder image of a single entry. It has three required strings, matching the shape of
     * the other media classes.
     */
    public static  class Placeholder {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Throws if __typename, url or mime is null.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammesForCategoryWithQuery.Placeholder.$responseFields[0], GetProgrammesForCategoryWithQuery.Placeholder.this.__typename);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Placeholder.$responseFields[1], GetProgrammesForCategoryWithQuery.Placeholder.this.url);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Placeholder.$responseFields[2], GetProgrammesForCategoryWithQuery.Placeholder.this.mime);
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
            } else if (!(o instanceof GetProgrammesForCategoryWithQuery.Placeholder)) {
                return false;
            } else {
                GetProgrammesForCategoryWithQuery.Placeholder that = (GetProgrammesForCategoryWithQuery.Placeholder)o;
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

        public static final class Mapper implements ResponseFieldMapper<GetProgrammesForCategoryWithQuery.Placeholder> {
            public Mapper() {
            }

            /**
             * Reads the three required strings in index order.
             */
            public GetProgrammesForCategoryWithQuery.Placeholder map(ResponseReader reader) {
                return new GetProgrammesForCategoryWithQuery.Placeholder(reader.readString(GetProgrammesForCategoryWithQuery.Placeholder.$responseFields[0]), reader.readString(GetProgrammesForCategoryWithQuery.Placeholder.$responseFields[1]), reader.readString(GetProgrammesForCategoryWithQuery.Placeholder.$responseFields[2]));
            }
        }
    }

    /**
     * Top-level media of the category. It has three required strings, and its equals only matches
     * other Media instances.
     */
    public static  class Media {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.forString("mime", "mime", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        final String mime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three arguments are null-checked.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProgrammesForCategoryWithQuery.Media.$responseFields[0], GetProgrammesForCategoryWithQuery.Media.this.__typename);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Media.$responseFields[1], GetProgrammesForCategoryWithQuery.Media.this.url);
                    writer.writeString(GetProgrammesForCategoryWithQuery.Media.$responseFields[2], GetProgrammesForCategoryWithQuery.Media.this.mime);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Media{__typename=" + this.__typename + ", url=" + this.url + ", mime=" + this.mime + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammesForCategoryWithQuery.Media)) {
                return false;
            } else {
                GetProgrammesForCategoryWithQuery.Media that = (GetProgrammesForCategoryWithQuery.Media)o;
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

        public static final class Mapper implements ResponseFieldMapper<GetProgrammesForCategoryWithQuery.Media> {
            public Mapper() {
            }

            /**
             * Reads __typename, url and mime in index order and passes them to the constructor.
             */
            public GetProgrammesForCategoryWithQuery.Media map(ResponseReader reader) {
                return new GetProgrammesForCategoryWithQuery.Media(reader.readString(GetProgrammesForCategoryWithQuery.Media.$responseFields[0]), reader.readString(GetProgrammesForCategoryWithQuery.Media.$responseFields[1]), reader.readString(GetProgrammesForCategoryWithQuery.Media.$responseFields[2]));
            }
        }
    }

    /**
     * Root of the parsed response. It holds the single top-level category field, which is null
     * when the server returns no category for the given ID.
     */
    public static  class Data implements Operation.Data {
        /**
         * The argument map marks category's id argument as a reference to the operation variable
         * named "id", rather than a literal value. The field itself is marked optional, so a null
         * category parses without error.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("category", "category", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.emptyList())};
        final GetProgrammesForCategoryWithQuery.Category category;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Accepts null, because the category field is optional.
         */
        public Data(GetProgrammesForCategoryWithQuery.Category category) {
            this.category = category;
        }

        public GetProgrammesForCategoryWithQuery.Category category() {
            return this.category;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes category as null when absent, or through Category's marshaller, which
                    // recurses through the whole tree.
                    writer.writeObject(GetProgrammesForCategoryWithQuery.Data.$responseFields[0], GetProgrammesForCategoryWithQuery.Data.this.category != null ? GetProgrammesForCategoryWithQuery.Data.this.category.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{category=" + this.category + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetProgrammesForCategoryWithQuery.Data)) {
                return false;
            } else {
                GetProgrammesForCategoryWithQuery.Data that = (GetProgrammesForCategoryWithQuery.Data)o;
                // Two Data objects are equal when both have no category, or when their categories
                // are equal field by field.
                return this.category == null ? that.category == null : this.category.equals(that.category);
            }
        }

        /**
         * Worked example: with a null category, h = 1 × 1000003 = 1000003, xor 0 = 1000003, which
         * is the cached result.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.category == null ? 0 : this.category.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Entry point for parsing. Query.responseFieldMapper() returns a new instance for each
         * parse.
         */
        public static final class Mapper implements ResponseFieldMapper<GetProgrammesForCategoryWithQuery.Data> {
            /**
             * Created once per Data.Mapper. Its own child mappers are created along with it.
             */
            final GetProgrammesForCategoryWithQuery.Category.Mapper categoryFieldMapper = new GetProgrammesForCategoryWithQuery.Category.Mapper();

            public Mapper() {
            }

            /**
             * Reads the category object and, if present, maps it with categoryFieldMapper. An
             * absent category yields Data with a null category.
             */
            public GetProgrammesForCategoryWithQuery.Data map(ResponseReader reader) {
                return new GetProgrammesForCategoryWithQuery.Data((GetProgrammesForCategoryWithQuery.Category)reader.readObject(GetProgrammesForCategoryWithQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetProgrammesForCategoryWithQuery.Category>() {
                    public GetProgrammesForCategoryWithQuery.Category read(ResponseReader reader) {
                        return GetProgrammesForCategoryWithQuery.Data.Mapper.this.categoryFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Holds the one variable, id, which the query sends alongside QUERY_DOCUMENT.
     */
    public static final class Variables extends Operation.Variables {
        private final String id;
        /**
         * Insertion-ordered map filled once in the constructor. It is marked transient, so Java
         * serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private and performs no null check itself. The shown callers, the query
         * constructor and therefore the builder, check id before reaching it.
         */
        Variables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        public String id() {
            return this.id;
        }

        /**
         * Returns a read-only view, so callers cannot change the map, but the view still reflects
         * the backing map.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes id as the ID custom type, so the variable is serialized through the same scalar
         * adapter used for ID fields in the response.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("id", CustomType.ID, GetProgrammesForCategoryWithQuery.Variables.this.id);
                }
            };
        }
    }
}
