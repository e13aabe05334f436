// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the CMS's GraphQL endpoint (/graphql) with graphql-java.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The CMS's GraphQL (the app's Apollo queries: categories with popular activities, a category with
 * its courses and singles, a course with its statistics, reviews and the singles of a day, a single
 * with its actions, singles and actions by ids). The schema below is the one every query document
 * of the app validates against; answers are resolved from the content file data/cms.json. No user
 * is known here: the app sends no token to the CMS.
 */
final class GraphQlApi {
    static final String SCHEMA = """
            type Query {
              categories: [Category]
              category(id: ID!): Category
              programme(id: ID!): Programme
              single(id: ID!): Single
              singles(id_in: [Int]): [Single]
              actions(id_in: [Int]): [Action]
            }
            type Media { url: String! mime: String! }
            type Category {
              id: ID! title: String summary: String description: String color_hex: String duration: String
              media: Media popular_activities: PopularActivities singles: [SingleGroup] programmes: [Programme]
            }
            type PopularActivities { singles: [Single] programmes: [Programme] }
            type SingleGroup { id: ID! title: String singles: [Single] }
            type Programme {
              id: ID! title: String body: String duration: String snippet: String media: Media course_image: Media
              video: Media category: Category statistics: [Statistic] reviews: Reviews singles: ProgrammeSingles
            }
            type Statistic { id: ID! title: String value: Int value_title: String color_hex: String }
            type Reviews { reviews: [Review] }
            type Review { name: String body: String }
            type ProgrammeSingles { singles(day_number: Int): [Single] }
            type Single {
              id: ID! title: String description: String duration: String day_number: Int media: Media
              placeholder: Media category_image: Media video: [Media] action: Action
            }
            type Action { id: ID! action_data: [ActionDatum] }
            type ActionDatum {
              id: ID! title: String duration: String deep_link: String media: Media placeholder: Media
              card_media: Media action_type: ActionTypeRef actions: ActionContent
            }
            type ActionTypeRef { action_types: ActionType }
            type ActionType { id: ID! title: String }
            type ActionContent { prom: Prom question: Question }
            type Prom { id: ID! }
            type Question { id: ID! title: String body: String answers: [Answer] question_type: QuestionTypeRef }
            type Answer { id: ID! title: String points: Int }
            type QuestionTypeRef { question_types: QuestionType }
            type QuestionType { id: ID! title: String }
            """;

    private static final Gson GSON = new Gson();
    private final Map<String, Object> cms;
    private final GraphQL graphQL;

    private GraphQlApi(ReferenceData reference) {
        cms = GSON.fromJson(reference.file("cms"), new TypeToken<Map<String, Object>>() { }.getType());
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .type("Query", t -> t
                        .dataFetcher("categories", env -> list("categories"))
                        .dataFetcher("category", env -> find("categories", env.getArgument("id")))
                        .dataFetcher("programme", env -> find("programmes", env.getArgument("id")))
                        .dataFetcher("single", env -> find("singles", env.getArgument("id")))
                        .dataFetcher("singles", env -> byIds("singles", env.getArgument("id_in")))
                        .dataFetcher("actions", env -> byIds("singles", env.getArgument("id_in"))))
                .type("Category", t -> t
                        .dataFetcher("media", media("media"))
                        .dataFetcher("popular_activities", env -> Map.of(
                                "singles", resolve("singles", src(env).get("popular_singles")),
                                "programmes", resolve("programmes", src(env).get("popular_programmes"))))
                        .dataFetcher("singles", env -> {
                            List<Object> groups = new ArrayList<>();
                            for (Map<String, Object> g : list("single_groups"))
                                if (g.get("category").equals(src(env).get("id")))
                                    groups.add(Map.of("id", g.get("id"), "title", g.get("title"), "singles", resolve("singles", g.get("singles"))));
                            return groups;
                        })
                        .dataFetcher("programmes", env -> where("programmes", "category", src(env).get("id"))))
                .type("Programme", t -> t
                        .dataFetcher("media", media("media"))
                        .dataFetcher("course_image", media("course_image"))
                        .dataFetcher("video", media("video"))
                        .dataFetcher("category", env -> find("categories", src(env).get("category")))
                        .dataFetcher("reviews", env -> Map.of("reviews", src(env).get("reviews")))
                        .dataFetcher("singles", env -> src(env)))
                .type("ProgrammeSingles", t -> t.dataFetcher("singles", env -> {
                    Integer day = env.getArgument("day_number");
                    List<Object> singles = new ArrayList<>();
                    for (Object d : (List<?>) src(env).get("days")) {
                        Map<?, ?> dayEntry = (Map<?, ?>) d;
                        int number = ((Number) dayEntry.get("day_number")).intValue();
                        if (day != null && day != number) continue;
                        for (Object id : (List<?>) dayEntry.get("singles")) {
                            Map<String, Object> single = new LinkedHashMap<>(find("singles", id));
                            single.put("day_number", number);
                            singles.add(single);
                        }
                    }
                    return singles;
                }))
                .type("Single", t -> t
                        .dataFetcher("media", media("media"))
                        .dataFetcher("placeholder", media("placeholder"))
                        .dataFetcher("category_image", media("category_image"))
                        .dataFetcher("action", env -> src(env)))
                .type("Action", t -> t.dataFetcher("action_data", env -> resolve("actions", src(env).get("actions"))))
                .type("ActionDatum", t -> t
                        .dataFetcher("media", media("media"))
                        .dataFetcher("placeholder", media("placeholder"))
                        .dataFetcher("card_media", media("card_media"))
                        .dataFetcher("action_type", env -> Map.of("action_types", find("action_types", src(env).get("type"))))
                        .dataFetcher("actions", env -> {
                            Map<String, Object> content = new LinkedHashMap<>();
                            content.put("prom", src(env).get("prom") == null ? null : Map.of("id", src(env).get("prom")));
                            content.put("question", src(env).get("question"));
                            return content;
                        }))
                .type("Question", t -> t.dataFetcher("question_type",
                        env -> Map.of("question_types", find("question_types", src(env).get("type")))))
                .build();
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(SCHEMA), wiring);
        graphQL = GraphQL.newGraphQL(schema).build();
    }

    static void routes(Router router, Store store) {
        GraphQlApi api = new GraphQlApi(store.reference);
        router.post("/graphql", api::execute);
    }

    /** Answer: the GraphQL response {"data": ..., "errors": [...]} for the body's query, operationName and variables. */
    private Reply execute(Request request) {
        JsonObject body = request.json();
        if (!body.has("query")) throw new ApiError(400, "A GraphQL request needs a query.");
        Map<String, Object> variables = body.has("variables") && body.get("variables").isJsonObject()
                ? GSON.fromJson(body.get("variables"), new TypeToken<Map<String, Object>>() { }.getType())
                : Collections.emptyMap();
        variables.replaceAll((name, value) -> integral(value));
        ExecutionInput.Builder input = ExecutionInput.newExecutionInput().query(body.get("query").getAsString()).variables(variables);
        if (body.has("operationName") && !body.get("operationName").isJsonNull())
            input.operationName(body.get("operationName").getAsString());
        ExecutionResult result = graphQL.execute(input.build());
        JsonElement json = GSON.toJsonTree(result.toSpecification());
        return new Reply(200, json);
    }

    /** Gson reads every JSON number as a Double; a variable such as 3.0 is the Int 3. */
    private static Object integral(Object value) {
        if (value instanceof Double d && d == Math.rint(d)) return d.intValue();
        if (value instanceof List<?> l) {
            List<Object> copy = new ArrayList<>();
            for (Object o : l) copy.add(integral(o));
            return copy;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> src(graphql.schema.DataFetchingEnvironment env) {
        return (Map<String, Object>) env.getSource();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) cms.get(key);
    }

    /** The entry of the list {@code key} whose id is {@code id} (compared as text), or null. */
    private Map<String, Object> find(String key, Object id) {
        if (id == null) return null;
        String wanted = id instanceof Number n ? String.valueOf(n.intValue()) : String.valueOf(id);
        for (Map<String, Object> entry : list(key))
            if (wanted.equals(entry.get("id"))) return entry;
        return null;
    }

    private List<Map<String, Object>> where(String key, String field, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> entry : list(key)) if (value != null && value.equals(entry.get(field))) found.add(entry);
        return found;
    }

    /** The entries of {@code key} named by a list of ids, in the list's order. */
    private List<Map<String, Object>> resolve(String key, Object ids) {
        List<Map<String, Object>> found = new ArrayList<>();
        if (ids instanceof List<?> l) for (Object id : l) {
            Map<String, Object> entry = find(key, id);
            if (entry != null) found.add(entry);
        }
        return found;
    }

    /** All entries of {@code key}, or those whose ids are in {@code ids} when it is given. */
    private List<Map<String, Object>> byIds(String key, List<?> ids) {
        return ids == null ? list(key) : resolve(key, ids);
    }

    /** A media field: the content file holds a path (or a {url, mime} object); the answer is {url, mime}. */
    private static DataFetcher<Object> media(String field) {
        return env -> {
            Object value = src(env).get(field);
            if (value instanceof String path) return Map.of("url", path, "mime", CmsApi.mime(path));
            return value;
        };
    }
}
