/*
 * Wraps one GraphQL query for the Apollo client: it sends a required list of integer ids as the
 * variable id, asks for the singles whose id is in that list, and reads back each single's action
 * with its action_data entries (id, title, duration). Parsing runs top-down: parse hands the
 * source to SimpleOperationResponseParser, which calls Data.Mapper, which maps each list item
 * through Single.Mapper, then Action.Mapper, then Action_datum.Mapper. Each value class reads and
 * writes its fields by index into its own $responseFields array, and caches its toString and
 * hashCode after the first call.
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
 * The action data of the singles whose ids are given, for the add-to-toolkit list.
 */
public final class GetActionIdsFromSingleIdsListQuery implements Query<GetActionIdsFromSingleIdsListQuery.Data, GetActionIdsFromSingleIdsListQuery.Data, GetActionIdsFromSingleIdsListQuery.Variables> {
    /**
     * SHA-256 of the minified QUERY_DOCUMENT. If either is edited the other must be regenerated
     * with it.
     */
    public static final String OPERATION_ID = "7b04d05c60707d7572e65ba5b7bd845e59e1a6aab14d40231d64c045339eb16a";
    /**
     * The query text is minified once, when the class loads. Its field names, nesting and the $id
     * variable must match the $responseFields arrays and Variables below, or the mappers will look
     * for keys the response does not carry. The type [Int]! makes the list itself required.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetActionIdsFromSingleIdsList($id: [Int]!) {\n" +
            "  singles(id_in: $id) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    action {\n" +
            "      __typename\n" +
            "      id\n" +
            "      action_data {\n" +
            "        __typename\n" +
            "        id\n" +
            "        title\n" +
            "        duration\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");
    /**
     * One shared anonymous instance; name() returns it for every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetActionIdsFromSingleIdsList";
        }
    };
    /**
     * Set once in the constructor, and both ways of building a query reject a null list, so
     * variables() never returns null.
     */
    private final GetActionIdsFromSingleIdsListQuery.Variables variables;

    /**
     * Only null is rejected; an empty list passes. The list is not copied: Variables keeps this
     * same instance, so changing the caller's list later changes what the marshaller writes.
     */
    public GetActionIdsFromSingleIdsListQuery(List<Integer> id) {
        Utils.checkNotNull(id, "id == null");
        this.variables = new GetActionIdsFromSingleIdsListQuery.Variables(id);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Returns the minified text, not the readable one written above.
     */
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public GetActionIdsFromSingleIdsListQuery.Variables variables() {
        return this.variables;
    }

    /**
     * A new Data.Mapper on each call; every mapper creates its own nested mappers, so no mapper
     * state is shared between parses.
     */
    public ResponseFieldMapper<GetActionIdsFromSingleIdsListQuery.Data> responseFieldMapper() {
        return new GetActionIdsFromSingleIdsListQuery.Data.Mapper();
    }

    /**
     * Data is both the parsed and the wrapped type here, so the parsed object is returned
     * unchanged.
     */
    public GetActionIdsFromSingleIdsListQuery.Data wrapData(GetActionIdsFromSingleIdsListQuery.Data data) {
        return data;
    }

    /**
     * Alternative to the constructor; build() applies the same null check on id.
     */
    public static GetActionIdsFromSingleIdsListQuery.Builder builder() {
        return new GetActionIdsFromSingleIdsListQuery.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Reads the whole response body from source, using this query's responseFieldMapper for the
     * data part; the adapters convert custom scalars such as the ID fields.
     */
    public Response<GetActionIdsFromSingleIdsListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT. The mappers cast every ID value to String, so the adapters
     * in use must yield a String for that type.
     */
    public Response<GetActionIdsFromSingleIdsListQuery.Data> parse(BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Mutable: id may be set several times and the last value wins; build() fails if it was never
     * set.
     */
    public static final class Builder {
        private List<Integer> id;

        Builder() {
        }

        public Builder id(List<Integer> id) {
            this.id = id;
            return this;
        }

        public GetActionIdsFromSingleIdsListQuery build() {
            Utils.checkNotNull(this.id, "id == null");
            return new GetActionIdsFromSingleIdsListQuery(this.id);
        }
    }

    /**
     * One element of the singles list. All fields are final, which is what keeps the cached
     * toString and hashCode correct.
     */
    public static class Single {
        /**
         * Index order matters: 0 is __typename, 1 is id read as the ID custom type, 2 is action.
         * The fourth argument marks a field optional, so only action may be missing. marshaller
         * and Mapper address fields by these indices.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forObject("action", "action", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final GetActionIdsFromSingleIdsListQuery.Action action;
        /**
         * Caches for toString and hashCode: transient keeps them out of Java serialization, and
         * volatile makes a value written by one thread visible to others. Two threads may both
         * compute a value, but they compute the same one.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The checks match the required fields in $responseFields; a null action is kept as is.
         */
        public Single(String __typename, String id, GetActionIdsFromSingleIdsListQuery.Action action) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.action = action;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public GetActionIdsFromSingleIdsListQuery.Action action() {
            return this.action;
        }

        /**
         * Writes the three fields in $responseFields order; id goes through writeCustom so the ID
         * scalar adapter is used.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActionIdsFromSingleIdsListQuery.Single.$responseFields[0], GetActionIdsFromSingleIdsListQuery.Single.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetActionIdsFromSingleIdsListQuery.Single.$responseFields[1], GetActionIdsFromSingleIdsListQuery.Single.this.id);
                    // A null action is written as a null object, without calling a marshaller on
                    // it.
                    writer.writeObject(GetActionIdsFromSingleIdsListQuery.Single.$responseFields[2], GetActionIdsFromSingleIdsListQuery.Single.this.action != null ? GetActionIdsFromSingleIdsListQuery.Single.this.action.marshaller() : null);
                }
            };
        }

        /**
         * Built on the first call and reused afterwards; the nested action's own toString is part
         * of the text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Single{__typename=" + this.__typename + ", id=" + this.id + ", action=" + this.action + "}";
            }

            return this.$toString;
        }

        /**
         * typename and id are compared directly because the constructor has made them non-null;
         * action needs a null-safe comparison, and Action.equals makes it a deep one.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActionIdsFromSingleIdsListQuery.Single)) {
                return false;
            } else {
                GetActionIdsFromSingleIdsListQuery.Single that = (GetActionIdsFromSingleIdsListQuery.Single)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.action == null ? that.action == null : this.action.equals(that.action));
            }
        }

        /**
         * The same scheme is used in every class here: start at 1, then for each field multiply by
         * 1000003 and XOR in its hash, with null counting as 0. Overflow wraps in int arithmetic.
         * The result is stored and the flag set afterwards, so later calls return the stored
         * value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.action == null ? 0 : this.action.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Action.Mapper and reuses it for every single this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetActionIdsFromSingleIdsListQuery.Single> {
            final GetActionIdsFromSingleIdsListQuery.Action.Mapper actionFieldMapper = new GetActionIdsFromSingleIdsListQuery.Action.Mapper();

            public Mapper() {
            }

            /**
             * Reads typename, then id, then action. The action is parsed by a callback that
             * delegates to actionFieldMapper, and the constructor accepts a null result because
             * action is optional.
             */
            public GetActionIdsFromSingleIdsListQuery.Single map(ResponseReader reader) {
                return new GetActionIdsFromSingleIdsListQuery.Single(reader.readString(GetActionIdsFromSingleIdsListQuery.Single.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetActionIdsFromSingleIdsListQuery.Single.$responseFields[1]), (GetActionIdsFromSingleIdsListQuery.Action)reader.readObject(GetActionIdsFromSingleIdsListQuery.Single.$responseFields[2], new ResponseReader.ObjectReader<GetActionIdsFromSingleIdsListQuery.Action>() {
                    public GetActionIdsFromSingleIdsListQuery.Action read(ResponseReader reader) {
                        return GetActionIdsFromSingleIdsListQuery.Single.Mapper.this.actionFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * The action attached to a single: required typename and id, and an optional list of
     * action_data entries.
     */
    public static class Action {
        /**
         * action_data is read and written as a list (index 2, optional), whose items are objects
         * handled by Action_datum.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forList("action_data", "action_data", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final List<GetActionIdsFromSingleIdsListQuery.Action_datum> action_data;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Action(String __typename, String id, List<GetActionIdsFromSingleIdsListQuery.Action_datum> action_data) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.action_data = action_data;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public List<GetActionIdsFromSingleIdsListQuery.Action_datum> action_data() {
            return this.action_data;
        }

        /**
         * writeList receives the list together with a ListWriter. The ListWriter casts each item
         * to Action_datum, so the list must hold only that type.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActionIdsFromSingleIdsListQuery.Action.$responseFields[0], GetActionIdsFromSingleIdsListQuery.Action.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetActionIdsFromSingleIdsListQuery.Action.$responseFields[1], GetActionIdsFromSingleIdsListQuery.Action.this.id);
                    writer.writeList(GetActionIdsFromSingleIdsListQuery.Action.$responseFields[2], GetActionIdsFromSingleIdsListQuery.Action.this.action_data, new ResponseWriter.ListWriter() {
                        // Items are written in list order, each through its own marshaller, so the
                        // written array follows the stored list.
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetActionIdsFromSingleIdsListQuery.Action_datum item = (GetActionIdsFromSingleIdsListQuery.Action_datum)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Action{__typename=" + this.__typename + ", id=" + this.id + ", action_data=" + this.action_data + "}";
            }

            return this.$toString;
        }

        /**
         * Deep comparison: a null action_data equals only another null; otherwise List.equals
         * compares the Action_datum items pairwise, in order, by their own equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActionIdsFromSingleIdsListQuery.Action)) {
                return false;
            } else {
                GetActionIdsFromSingleIdsListQuery.Action that = (GetActionIdsFromSingleIdsListQuery.Action)o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.action_data == null ? that.action_data == null : this.action_data.equals(that.action_data));
            }
        }

        /**
         * Same scheme as Single.hashCode; the list's hash is built from each Action_datum's cached
         * hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.action_data == null ? 0 : this.action_data.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Action_datum.Mapper and reuses it for every item of every action_data list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetActionIdsFromSingleIdsListQuery.Action> {
            final GetActionIdsFromSingleIdsListQuery.Action_datum.Mapper action_datumFieldMapper = new GetActionIdsFromSingleIdsListQuery.Action_datum.Mapper();

            public Mapper() {
            }

            /**
             * For each element of the action_data array, readList calls the ListReader, which
             * reads the element as an object and maps it with action_datumFieldMapper. The result
             * is a List in response order.
             */
            public GetActionIdsFromSingleIdsListQuery.Action map(ResponseReader reader) {
                return new GetActionIdsFromSingleIdsListQuery.Action(reader.readString(GetActionIdsFromSingleIdsListQuery.Action.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetActionIdsFromSingleIdsListQuery.Action.$responseFields[1]), reader.readList(GetActionIdsFromSingleIdsListQuery.Action.$responseFields[2], new ResponseReader.ListReader<GetActionIdsFromSingleIdsListQuery.Action_datum>() {
                    public GetActionIdsFromSingleIdsListQuery.Action_datum read(ResponseReader.ListItemReader listItemReader) {
                        return (GetActionIdsFromSingleIdsListQuery.Action_datum)listItemReader.readObject(new ResponseReader.ObjectReader<GetActionIdsFromSingleIdsListQuery.Action_datum>() {
                            public GetActionIdsFromSingleIdsListQuery.Action_datum read(ResponseReader reader) {
                                return GetActionIdsFromSingleIdsListQuery.Action.Mapper.this.action_datumFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Leaf of the tree: one action data entry. Only typename and id are required; title and
     * duration may be null.
     */
    public static class Action_datum {
        /**
         * Four fields by index: 0 __typename, 1 id as the ID custom type, 2 title, 3 duration. The
         * last two are optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        final String duration;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * title and duration are stored without checks; equals and hashCode treat a null there as
         * a value of its own.
         */
        public Action_datum(String __typename, String id, String title, String duration) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.duration = duration;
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
         * duration is a plain string, taken as the response gives it, with no parsing into a
         * number.
         */
        public String duration() {
            return this.duration;
        }

        /**
         * Writes the four fields in index order; a null title or duration is passed to writeString
         * as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActionIdsFromSingleIdsListQuery.Action_datum.$responseFields[0], GetActionIdsFromSingleIdsListQuery.Action_datum.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetActionIdsFromSingleIdsListQuery.Action_datum.$responseFields[1], GetActionIdsFromSingleIdsListQuery.Action_datum.this.id);
                    writer.writeString(GetActionIdsFromSingleIdsListQuery.Action_datum.$responseFields[2], GetActionIdsFromSingleIdsListQuery.Action_datum.this.title);
                    writer.writeString(GetActionIdsFromSingleIdsListQuery.Action_datum.$responseFields[3], GetActionIdsFromSingleIdsListQuery.Action_datum.this.duration);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Action_datum{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", duration=" + this.duration + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActionIdsFromSingleIdsListQuery.Action_datum)) {
                return false;
            } else {
                GetActionIdsFromSingleIdsListQuery.Action_datum that = (GetActionIdsFromSingleIdsListQuery.Action_datum)o;
                // Both optional strings are compared null-safely, so two entries whose title is
                // null and whose other fields match are equal.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration));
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
                h ^= this.duration == null ? 0 : this.duration.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetActionIdsFromSingleIdsListQuery.Action_datum> {
            public Mapper() {
            }

            /**
             * Reads the fields in index order: title and duration as plain strings, id through the
             * ID scalar adapter and then cast to String.
             */
            public GetActionIdsFromSingleIdsListQuery.Action_datum map(ResponseReader reader) {
                return new GetActionIdsFromSingleIdsListQuery.Action_datum(reader.readString(GetActionIdsFromSingleIdsListQuery.Action_datum.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetActionIdsFromSingleIdsListQuery.Action_datum.$responseFields[1]), reader.readString(GetActionIdsFromSingleIdsListQuery.Action_datum.$responseFields[2]), reader.readString(GetActionIdsFromSingleIdsListQuery.Action_datum.$responseFields[3]));
            }
        }
    }

    /**
     * Root of the response, holding only the singles list.
     */
    public static class Data implements Operation.Data {
        /**
         * The singles field carries the argument id_in, described as the variable named id; this
         * matches singles(id_in: $id) in the query text and the id key in Variables.valueMap. The
         * field is optional, so singles may come back null.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forList("singles", "singles", new UnmodifiableMapBuilder<String, Object>(1).put("id_in", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.emptyList())};
        final List<GetActionIdsFromSingleIdsListQuery.Single> singles;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * No null check here, because singles is optional; callers must check it before iterating.
         */
        public Data(List<GetActionIdsFromSingleIdsListQuery.Single> singles) {
            this.singles = singles;
        }

        public List<GetActionIdsFromSingleIdsListQuery.Single> singles() {
            return this.singles;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Each Single in the list is written through its own marshaller, which in turn
                    // writes its action and the action's data entries.
                    writer.writeList(GetActionIdsFromSingleIdsListQuery.Data.$responseFields[0], GetActionIdsFromSingleIdsListQuery.Data.this.singles, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetActionIdsFromSingleIdsListQuery.Single item = (GetActionIdsFromSingleIdsListQuery.Single)iterator.next();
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
            } else if (!(o instanceof GetActionIdsFromSingleIdsListQuery.Data)) {
                return false;
            } else {
                GetActionIdsFromSingleIdsListQuery.Data that = (GetActionIdsFromSingleIdsListQuery.Data)o;
                // Compares the one field null-safely; list equality walks every Single, Action and
                // Action_datum.
                return (this.singles == null ? that.singles == null : this.singles.equals(that.singles));
            }
        }

        /**
         * With one field the hash is (1 * 1000003) ^ singles.hashCode(). For a list hash of 5 that
         * is 1000003 ^ 5 = 1000006, and a null list gives 1000003 ^ 0 = 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.singles == null ? 0 : this.singles.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetActionIdsFromSingleIdsListQuery.Data> {
            final GetActionIdsFromSingleIdsListQuery.Single.Mapper singleFieldMapper = new GetActionIdsFromSingleIdsListQuery.Single.Mapper();

            public Mapper() {
            }

            /**
             * Used through responseFieldMapper: it reads the singles array and maps each element
             * with singleFieldMapper, keeping the response order.
             */
            public GetActionIdsFromSingleIdsListQuery.Data map(ResponseReader reader) {
                return new GetActionIdsFromSingleIdsListQuery.Data(reader.readList(GetActionIdsFromSingleIdsListQuery.Data.$responseFields[0], new ResponseReader.ListReader<GetActionIdsFromSingleIdsListQuery.Single>() {
                    public GetActionIdsFromSingleIdsListQuery.Single read(ResponseReader.ListItemReader listItemReader) {
                        return (GetActionIdsFromSingleIdsListQuery.Single)listItemReader.readObject(new ResponseReader.ObjectReader<GetActionIdsFromSingleIdsListQuery.Single>() {
                            public GetActionIdsFromSingleIdsListQuery.Single read(ResponseReader reader) {
                                return GetActionIdsFromSingleIdsListQuery.Data.Mapper.this.singleFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Holds the id list twice, as a field that marshaller iterates and inside valueMap, which
     * valueMap() returns; both refer to the same list.
     */
    public static final class Variables extends Operation.Variables {
        private final List<Integer> id;
        /**
         * LinkedHashMap keeps insertion order, and transient keeps the map out of Java
         * serialization; id is its only key.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(List<Integer> id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        public List<Integer> id() {
            return this.id;
        }

        /**
         * A read-only view over the live map, not a copy, so it still sees any later put.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the variables as JSON input: the key id with an array of ints.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeList("id", new InputFieldWriter.ListWriter() {
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            Iterator iterator = GetActionIdsFromSingleIdsListQuery.Variables.this.id.iterator();

                            while(iterator.hasNext()) {
                                Integer $item = (Integer)iterator.next();
                                // Items go out in list order; for a list of 3 and 7, the input
                                // written is id: [3, 7].
                                listItemWriter.writeInt($item);
                            }

                        }
                    });
                }
            };
        }
    }
}
