/*
 * Describes the GetActions GraphQL query for the Apollo client. It holds the query text, its
 * identity and the actionsId variable, and turns a JSON reply into value objects with final
 * fields. A caller makes an instance through the constructor or Builder, and the client reads
 * queryDocument(), operationId() and variables() to send it. On reply, parse() hands the body to
 * SimpleOperationResponseParser, which starts at Data.Mapper; that mapper reads the actions list
 * through Action.Mapper, which reads each action_data entry through Action_datum.Mapper. The
 * marshaller() methods walk the same tree the other way, writing each object out through a
 * ResponseWriter.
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
 * The actions whose ids are given, with their action data.
 */
public final class GetActionsQuery implements Query<GetActionsQuery.Data, GetActionsQuery.Data, GetActionsQuery.Variables> {
    /**
     * SHA-256 of the minified QUERY_DOCUMENT. If either is edited the other must be regenerated
     * with it.
     */
    public static final String OPERATION_ID = "23d934e6d7b8256f308b164d1b2442c6ac3dc56554c5294821578b81608a74e7";
    /**
     * Minified once when the class loads. The selection tree lines up with the classes below:
     * actions with Data, each action with Action, and action_data with Action_datum, because the
     * mappers read only the fields their $responseFields arrays name. The variable is declared
     * [Int]!, so the list itself is required while its elements may be null; this matches the
     * constructor, which checks only the list.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetActions($actionsId: [Int]!) {\n" +
            "  actions(id_in: $actionsId) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    action_data {\n" +
            "      __typename\n" +
            "      id\n" +
            "      title\n" +
            "      duration\n" +
            "    }\n" +
            "  }\n" +
            "}");
    /**
     * Returns the same name that QUERY_DOCUMENT declares after the query keyword. One shared
     * instance serves every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetActions";
        }
    };
    /**
     * Built once by the constructor and returned by variables() on every call, so each send of one
     * query instance uses the same actionsId list.
     */
    private final GetActionsQuery.Variables variables;

    /**
     * Fails at once on a null list, so Variables.marshaller() can iterate actionsId without its
     * own check. An empty list passes and is written as a list with no items.
     */
    public GetActionsQuery(List<Integer> actionsId) {
        Utils.checkNotNull(actionsId, "actionsId == null");
        this.variables = new GetActionsQuery.Variables(actionsId);
    }

    /**
     * Returns the fixed hash for the document. It is the same for every instance, whatever ids
     * that instance carries.
     */
    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public GetActionsQuery.Variables variables() {
        return this.variables;
    }

    /**
     * Creates a new Data.Mapper on each call. That mapper's construction in turn creates
     * Action.Mapper and Action_datum.Mapper, and none of them keep state between responses.
     */
    public ResponseFieldMapper<GetActionsQuery.Data> responseFieldMapper() {
        return new GetActionsQuery.Data.Mapper();
    }

    /**
     * Data is used as both the raw and the wrapped data type of this Query, so the value is
     * returned unchanged.
     */
    public GetActionsQuery.Data wrapData(GetActionsQuery.Data data) {
        return data;
    }

    /**
     * The Builder constructor is package-private, so this factory is the way to get a Builder from
     * outside the package.
     */
    public static GetActionsQuery.Builder builder() {
        return new GetActionsQuery.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Reads the JSON body from source and maps it through responseFieldMapper(). The given
     * adapters convert custom scalars such as CustomType.ID into Java values.
     */
    public Response<GetActionsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT. The mappers cast each id to String, so the adapter used for
     * CustomType.ID has to yield a String.
     */
    public Response<GetActionsQuery.Data> parse(BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Collects actionsId before construction. The setter accepts any value, including null, and
     * validation waits until build().
     */
    public static final class Builder {
        private List<Integer> actionsId;

        Builder() {
        }

        public Builder actionsId(List<Integer> actionsId) {
            this.actionsId = actionsId;
            return this;
        }

        /**
         * Rejects a null list with the same message the constructor uses, so a Builder without
         * actionsId set fails here rather than when the query is sent.
         */
        public GetActionsQuery build() {
            Utils.checkNotNull(this.actionsId, "actionsId == null");
            return new GetActionsQuery(this.actionsId);
        }
    }

    /**
     * One element of the actions list. __typename and id are required, and action_data is a
     * nullable list of Action_datum entries.
     */
    public static class Action {
        /**
         * marshaller() and Mapper.map() use these entries by index (0 __typename, 1 id, 2
         * action_data), so reordering the array means updating both. The boolean marks a field as
         * optional and agrees with the constructor: false for the two null-checked fields, true
         * for action_data. id is declared with CustomType.ID, so it passes through the scalar
         * adapters.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forList("action_data", "action_data", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final List<GetActionsQuery.Action_datum> action_data;
        /**
         * Caches for toString() and hashCode(). They are transient, so Java serialization skips
         * them, and volatile, so a value stored by one thread is seen by others; a race only
         * repeats the computation.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * A null __typename or id makes Utils.checkNotNull throw with the given message, and that
         * is where a reply lacking either required field fails during mapping. action_data is
         * stored as passed, null included.
         */
        public Action(String __typename, String id, List<GetActionsQuery.Action_datum> action_data) {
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

        public List<GetActionsQuery.Action_datum> action_data() {
            return this.action_data;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActionsQuery.Action.$responseFields[0], GetActionsQuery.Action.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetActionsQuery.Action.$responseFields[1], GetActionsQuery.Action.this.id);
                    // Writes each list element through its own marshaller, so action_data entries
                    // are written recursively. Every element is cast to Action_datum.
                    writer.writeList(GetActionsQuery.Action.$responseFields[2], GetActionsQuery.Action.this.action_data, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetActionsQuery.Action_datum item = (GetActionsQuery.Action_datum)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        /**
         * Computed on the first call and reused afterwards. Nested entries render through
         * Action_datum.toString().
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Action{__typename=" + this.__typename + ", id=" + this.id + ", action_data=" + this.action_data + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActionsQuery.Action)) {
                return false;
            } else {
                GetActionsQuery.Action that = (GetActionsQuery.Action)o;
                // __typename and id are compared directly because the constructor guarantees them
                // non-null. action_data is compared null-safely, so two null lists count as equal,
                // while a null list and an empty list do not.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.action_data == null ? that.action_data == null : this.action_data.equals(that.action_data));
            }
        }

        /**
         * Multiplies by 1000003 and XORs in each field's hash in declaration order, wrapping on
         * int overflow. It uses the same fields as equals(), so equal objects hash alike. Example:
         * the first round gives 1 * 1000003 = 1000003, which is then XORed with
         * __typename.hashCode(); a null action_data adds 0 in the last round.
         */
        public int hashCode() {
            // The flag, not a zero in $hashCode, marks the cache as filled. An object whose hash
            // really is 0 is therefore still computed only once.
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
         * Holds one Action_datum.Mapper and reuses it for every action_data entry of every action
         * this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetActionsQuery.Action> {
            final GetActionsQuery.Action_datum.Mapper action_datumFieldMapper = new GetActionsQuery.Action_datum.Mapper();

            public Mapper() {
            }

            /**
             * Reads the three fields in $responseFields order and passes them positionally to the
             * constructor. readList calls the ListReader once per JSON element, and the shared
             * child mapper reads each element as an object, so the list keeps response order.
             */
            public GetActionsQuery.Action map(ResponseReader reader) {
                return new GetActionsQuery.Action(reader.readString(GetActionsQuery.Action.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetActionsQuery.Action.$responseFields[1]), reader.readList(GetActionsQuery.Action.$responseFields[2], new ResponseReader.ListReader<GetActionsQuery.Action_datum>() {
                    public GetActionsQuery.Action_datum read(ResponseReader.ListItemReader listItemReader) {
                        return (GetActionsQuery.Action_datum)listItemReader.readObject(new ResponseReader.ObjectReader<GetActionsQuery.Action_datum>() {
                            public GetActionsQuery.Action_datum read(ResponseReader reader) {
                                return GetActionsQuery.Action.Mapper.this.action_datumFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One entry in an action's action_data list, with required __typename and id and optional
     * title and duration.
     */
    public static class Action_datum {
        /**
         * duration is declared with forString, so it is kept as the text the server sent, with no
         * numeric parsing.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        final String duration;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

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

        public String duration() {
            return this.duration;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetActionsQuery.Action_datum.$responseFields[0], GetActionsQuery.Action_datum.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)GetActionsQuery.Action_datum.$responseFields[1], GetActionsQuery.Action_datum.this.id);
                    writer.writeString(GetActionsQuery.Action_datum.$responseFields[2], GetActionsQuery.Action_datum.this.title);
                    writer.writeString(GetActionsQuery.Action_datum.$responseFields[3], GetActionsQuery.Action_datum.this.duration);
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
            } else if (!(o instanceof GetActionsQuery.Action_datum)) {
                return false;
            } else {
                GetActionsQuery.Action_datum that = (GetActionsQuery.Action_datum)o;
                // title and duration are compared null-safely, so an entry with a null title
                // equals only another entry whose title is also null.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration));
            }
        }

        /**
         * With title and duration both null, the last two rounds only multiply and XOR in 0. h
         * then ends as ((((1000003 ^ t) * 1000003) ^ i) * 1000003) * 1000003, wrapped to int,
         * where t and i are the __typename and id hashes.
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
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetActionsQuery.Action_datum> {
            public Mapper() {
            }

            /**
             * Reads the four fields in array order. id comes through the CustomType.ID adapter and
             * is cast to String, while the two optional strings stay null when absent.
             */
            public GetActionsQuery.Action_datum map(ResponseReader reader) {
                return new GetActionsQuery.Action_datum(reader.readString(GetActionsQuery.Action_datum.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GetActionsQuery.Action_datum.$responseFields[1]), reader.readString(GetActionsQuery.Action_datum.$responseFields[2]), reader.readString(GetActionsQuery.Action_datum.$responseFields[3]));
            }
        }
    }

    /**
     * Root of the reply. actions is nullable, so a reply with actions: null maps to a Data whose
     * actions() is null.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map says that id_in takes its value from the variable named actionsId, the
         * same key Variables puts in its valueMap, so the field's arguments can be resolved from
         * this query's variables. The field is marked optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forList("actions", "actions", new UnmodifiableMapBuilder<String, Object>(1).put("id_in", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "actionsId").build()).build(), true, Collections.emptyList())};
        final List<GetActionsQuery.Action> actions;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<GetActionsQuery.Action> actions) {
            this.actions = actions;
        }

        public List<GetActionsQuery.Action> actions() {
            return this.actions;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeList(GetActionsQuery.Data.$responseFields[0], GetActionsQuery.Data.this.actions, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetActionsQuery.Action item = (GetActionsQuery.Action)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{actions=" + this.actions + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetActionsQuery.Data)) {
                return false;
            } else {
                GetActionsQuery.Data that = (GetActionsQuery.Data)o;
                // Compares the only field null-safely, so two Data objects with null actions are
                // equal.
                return (this.actions == null ? that.actions == null : this.actions.equals(that.actions));
            }
        }

        /**
         * With one field there is a single round, so a null actions list gives 1 * 1000003 ^ 0 =
         * 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.actions == null ? 0 : this.actions.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Action.Mapper, whose own child mapper handles action_data, so a single
         * Data.Mapper covers the whole tree.
         */
        public static final class Mapper implements ResponseFieldMapper<GetActionsQuery.Data> {
            final GetActionsQuery.Action.Mapper actionFieldMapper = new GetActionsQuery.Action.Mapper();

            public Mapper() {
            }

            /**
             * readList calls the ListReader once per element of actions, and actionFieldMapper
             * reads each element's object.
             */
            public GetActionsQuery.Data map(ResponseReader reader) {
                return new GetActionsQuery.Data(reader.readList(GetActionsQuery.Data.$responseFields[0], new ResponseReader.ListReader<GetActionsQuery.Action>() {
                    public GetActionsQuery.Action read(ResponseReader.ListItemReader listItemReader) {
                        return (GetActionsQuery.Action)listItemReader.readObject(new ResponseReader.ObjectReader<GetActionsQuery.Action>() {
                            public GetActionsQuery.Action read(ResponseReader reader) {
                                return GetActionsQuery.Data.Mapper.this.actionFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Carries actionsId both as a typed field for marshaller() and as an entry of a name-to-value
     * map for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        private final List<Integer> actionsId;
        /**
         * Insertion-ordered and transient. The constructor fills it once, and it is exposed only
         * through an unmodifiable view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Performs no null check itself. Within this file it is reached only from the query
         * constructor, after actionsId has been checked.
         */
        Variables(List<Integer> actionsId) {
            this.actionsId = actionsId;
            this.valueMap.put("actionsId", actionsId);
        }

        public List<Integer> actionsId() {
            return this.actionsId;
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes actionsId as a list of ints in iteration order. For example, [3, 7] becomes two
         * writeInt calls, 3 then 7.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeList("actionsId", new InputFieldWriter.ListWriter() {
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            Iterator iterator = GetActionsQuery.Variables.this.actionsId.iterator();

                            while(iterator.hasNext()) {
                                Integer $item = (Integer)iterator.next();
                                listItemWriter.writeInt($item);
                            }

                        }
                    });
                }
            };
        }
    }
}
