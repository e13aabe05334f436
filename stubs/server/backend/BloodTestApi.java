// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the patient's blood-test results and their files.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Blood-test results with their photos and PDFs (ApiService: getAllBloodList,
 * addBloodTestWithPhotos, updateBloodTestWithPhotos, deleteBlood). The app sends them as
 * multipart forms: "title", "date_taken", new files as "files[i][file]" and, on an update, the
 * ids of the files it keeps as "files[i][id]". The server keeps each file's bytes as sent and
 * serves them, with the content type of its name's extension, at the address its answer gives
 * (/storage/blood-tests/{id}/{fileId}/{name}) while the blood test holds the file.
 */
public final class BloodTestApi {
    private static final int MAX_FILES = 5;

    /** What the store holds for one blood test, in plain Java types (for tests): files as "name (type)", and their bytes. */
    public record Result(int id, String title, String dateTaken, List<String> files, List<byte[]> contents) {
    }

    private record StoredFile(int id, String name, String type, String contentType, byte[] bytes) {
    }

    private static final class BloodTest {
        int id;
        String title;
        String dateTaken;
        List<StoredFile> files = new ArrayList<>();
    }

    private static BloodTestApi current;
    private final Store store;
    private final Map<User, List<BloodTest>> tests = new HashMap<>();
    private int nextId = 1;
    private int nextFileId = 1;

    private BloodTestApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        BloodTestApi api = new BloodTestApi(store);
        current = api;
        router.get("/api/v2/user/{userID}/blood-tests", api::list)
                .post("/api/v2/user/{userID}/blood-tests", api::add)
                .post("/api/v2/user/{userID}/blood-tests/{bloodtestID}", api::update)
                .delete("/api/v2/user/{userID}/blood-tests/{bloodtestID}", api::delete);
    }

    /** The blood tests the store holds for the account with this e-mail, newest first. */
    public static List<Result> resultsOf(String email) {
        BloodTestApi api = current;
        synchronized (api.store) {
            User user = api.store.userByEmail(email);
            if (user == null) return List.of();
            return api.sorted(user).stream().map(t -> new Result(t.id, t.title, t.dateTaken,
                    t.files.stream().map(f -> f.name() + " (" + f.type() + ")").toList(),
                    t.files.stream().map(StoredFile::bytes).toList())).toList();
        }
    }

    /**
     * Adds a blood test with one file for the account with this e-mail straight in the store (as
     * one the patient added earlier), for tests that start from recorded results.
     */
    public static void record(String email, String title, String dateTaken, String fileName) {
        BloodTestApi api = current;
        synchronized (api.store) {
            User user = api.store.userByEmail(email);
            BloodTest t = new BloodTest();
            t.id = api.nextId++;
            t.title = title;
            t.dateTaken = dateTaken;
            t.files.add(api.file(new Part("files[0][file]", fileName, "", new byte[0])));
            api.tests.computeIfAbsent(user, u -> new ArrayList<>()).add(t);
        }
    }

    /** Lines listing the patient's blood tests, for the medical summary. */
    static List<String> summary(User user) {
        return current.sorted(user).stream()
                .map(t -> "Blood test: " + t.title + ", taken " + t.dateTaken + ", " + t.files.size() + " file(s)").toList();
    }

    /** Answer: BloodDetailsListData {"data": [blood test with files]}, newest first. */
    private Reply list(Request request) {
        User user = store.pathUser(request, "userID");
        JsonArray list = new JsonArray();
        for (BloodTest t : sorted(user)) list.add(view(user, t));
        return Reply.data(list);
    }

    private Reply add(Request request) {
        User user = store.pathUser(request, "userID");
        Map<String, Part> parts = parts(request);
        BloodTest t = new BloodTest();
        fill(t, parts);
        for (Part p : parts.values()) if (p.filename != null) t.files.add(file(p));
        if (t.files.isEmpty()) throw ApiError.invalid("files", "Add at least one photo or PDF of the results.");
        if (t.files.size() > MAX_FILES) throw ApiError.invalid("files", "A blood test holds at most " + MAX_FILES + " files.");
        t.id = nextId++;
        tests.computeIfAbsent(user, u -> new ArrayList<>()).add(t);
        return Reply.data(201, view(user, t));
    }

    /** POST with _method=PUT: the files not named by a "files[i][id]" part are deleted. */
    private Reply update(Request request) {
        User user = store.pathUser(request, "userID");
        BloodTest t = own(user, request);
        Map<String, Part> parts = parts(request);
        List<StoredFile> files = new ArrayList<>();
        for (Part p : parts.values()) {
            if (p.filename != null) {
                files.add(file(p));
            } else if (p.name.matches("files\\[\\d+]\\[id]")) {
                StoredFile kept = t.files.stream().filter(f -> String.valueOf(f.id()).equals(p.value.trim())).findFirst()
                        .orElseThrow(() -> ApiError.invalid("files", "The selected file id is invalid."));
                files.add(kept);
            }
        }
        if (files.isEmpty()) throw ApiError.invalid("files", "Add at least one photo or PDF of the results.");
        if (files.size() > MAX_FILES) throw ApiError.invalid("files", "A blood test holds at most " + MAX_FILES + " files.");
        BloodTest next = new BloodTest();
        fill(next, parts);
        t.title = next.title;
        t.dateTaken = next.dateTaken;
        t.files = files;
        return Reply.data(view(user, t));
    }

    private Reply delete(Request request) {
        User user = store.pathUser(request, "userID");
        BloodTest t = own(user, request);
        tests.get(user).remove(t);
        return Reply.data(view(user, t));
    }

    private void fill(BloodTest t, Map<String, Part> parts) {
        Part title = parts.get("title");
        Part date = parts.get("date_taken");
        t.title = Fields.required(title == null ? null : title.value.trim(), "title");
        t.dateTaken = Fields.pastDate(Fields.required(date == null ? null : date.value.trim(), "date_taken"), "date_taken");
    }

    private StoredFile file(Part p) {
        String name = p.filename;
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        String type;
        if (extension.equals("pdf")) type = "pdf";
        else if (List.of("png", "jpg", "jpeg", "gif", "webp", "bmp", "heic").contains(extension)) type = "image";
        else throw ApiError.invalid(p.name, "Only photos and PDF files can be uploaded.");
        String contentType = type.equals("pdf") ? "application/pdf" : "image/" + (extension.equals("jpg") ? "jpeg" : extension);
        return new StoredFile(nextFileId++, name, type, contentType, p.bytes);
    }

    /**
     * Serves /storage/blood-tests/{id}/{fileId}/{name}: the file's bytes as uploaded, with its
     * content type; 404 when no blood test holds that file (one an update dropped, or of a deleted
     * test).
     */
    static void file(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/storage/blood-tests/".length()).split("/", 3);
        StoredFile found = null;
        synchronized (current.store) {
            for (List<BloodTest> list : current.tests.values())
                for (BloodTest t : list)
                    for (StoredFile f : t.files)
                        if (path.length == 3 && path[0].equals(String.valueOf(t.id)) && path[1].equals(String.valueOf(f.id()))
                                && path[2].equals(f.name())) found = f;
        }
        CmsApi.send(exchange, found == null ? null : found.bytes(), found == null ? null : found.contentType());
    }

    private BloodTest own(User user, Request request) {
        for (BloodTest t : tests.getOrDefault(user, List.of()))
            if (String.valueOf(t.id).equals(request.path("bloodtestID"))) return t;
        throw ApiError.notFound("Blood test");
    }

    private List<BloodTest> sorted(User user) {
        List<BloodTest> list = new ArrayList<>(tests.getOrDefault(user, List.of()));
        list.sort(Comparator.comparing((BloodTest t) -> LocalDate.parse(t.dateTaken)).thenComparingInt(t -> t.id).reversed());
        return list;
    }

    /** A blood test as BloodAddedResponse reads it. */
    private static JsonObject view(User user, BloodTest t) {
        JsonObject v = new JsonObject();
        v.addProperty("id", t.id);
        v.addProperty("user_id", user.id);
        v.addProperty("title", t.title);
        v.add("patient_notes", null);
        v.add("clinician_notes", null);
        v.addProperty("date_taken", t.dateTaken);
        v.addProperty("creator_id", user.id);
        v.add("results", Views.envelope(new JsonArray()));
        JsonArray files = new JsonArray();
        String port = System.getProperty("backend.port");
        String base = port == null ? "" : "http://localhost:" + port.trim();
        for (StoredFile f : t.files) {
            JsonObject file = new JsonObject();
            file.addProperty("id", f.id());
            file.addProperty("file", base + "/storage/blood-tests/" + t.id + "/" + f.id() + "/" + f.name());
            file.addProperty("file_type", f.type());
            files.add(file);
        }
        v.add("files", Views.envelope(files));
        // The patient added it, so the patient may change it.
        v.addProperty("patient_can_edit", true);
        return v;
    }

    /** One part of a multipart form: its field name, file name (null for a plain field), content as text and its bytes. */
    private record Part(String name, String filename, String value, byte[] bytes) {
    }

    /**
     * The parts of a multipart body, by field name; the body's first line is its boundary. The body
     * is read as ISO-8859-1, one char a byte, so each part's bytes come back as sent.
     */
    private static Map<String, Part> parts(Request request) {
        String body = new String(request.bytes(), StandardCharsets.ISO_8859_1);
        int end = body.indexOf("\r\n");
        if (!body.startsWith("--") || end < 0) throw new ApiError(400, "The request body must be a multipart form.");
        String delimiter = "\r\n" + body.substring(0, end);
        Map<String, Part> parts = new LinkedHashMap<>();
        String[] chunks = ("\r\n" + body).split(java.util.regex.Pattern.quote(delimiter), -1);
        for (int i = 1; i < chunks.length; i++) {
            String chunk = chunks[i];
            if (chunk.startsWith("--")) break;
            int headersEnd = chunk.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            String headers = chunk.substring(0, headersEnd);
            String name = attribute(headers, "name");
            byte[] content = chunk.substring(headersEnd + 4).getBytes(StandardCharsets.ISO_8859_1);
            if (name != null) parts.put(name, new Part(name, attribute(headers, "filename"), new String(content, StandardCharsets.UTF_8), content));
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
