// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file starts and stops the server and answers each request.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A local stand-in for the app's backend: one HTTP server on this machine that does the work of
 * the app's REST API (and, through the setting that points every host of the app at it, of its
 * other hosts) with a store of its own, kept in memory for one run. The build reserves a free port
 * ({@code backend.port}) and writes {@code http://localhost:<port>} into the app's BuildConfig;
 * tests start the server in-process with {@link #start()}, and {@link #main} starts it on a port
 * given on the command line.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static BackendServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Router router = new Router();
    private final boolean log;

    private BackendServer(int port, boolean log) throws IOException {
        this.log = log;
        this.store = new Store(new ReferenceData(), log);
        AccountApi.routes(router, store);
        ConsentApi.routes(router, store);
        ReferenceApi.routes(router, store);
        HospitalApi.routes(router, store, "http://127.0.0.1:" + port);
        TrackerApi.routes(router, store);
        StoolApi.routes(router, store);
        CarePlanApi.routes(router, store);
        PkbApi.routes(router, store, this::port);
        FlareApi.routes(router, store);
        StatsApi.routes(router, store);
        CalproApi.routes(router, store);
        MessagesApi.routes(router, store);
        MessageTeamApi.routes(router, store);
        TeamApi.routes(router, store);
        NotesApi.routes(router, store);
        CmsApi.routes(router, store, "http://127.0.0.1:" + port);
        GraphQlApi.routes(router, store);
        DtxApi.routes(router, store, "http://127.0.0.1:" + port);
        MedicationApi.routes(router, store);
        ReminderApi.routes(router, store);
        ConditionApi.routes(router, store);
        BloodTestApi.routes(router, store);
        AppointmentApi.routes(router, store);
        SummaryApi.routes(router, store);
        WearableApi.routes(router, store);
        FeedbackApi.routes(router, store);
        PromApi.routes(router, store);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.createContext("/uploads/", exchange -> CmsApi.media(exchange, store.reference));
        http.createContext("/storage/blood-tests/", BloodTestApi::file);
        for (String page : store.reference.gdpr().getAsJsonObject("pages").keySet())
            http.createContext("/" + page, exchange -> ConsentApi.page(exchange, store.reference, page));
        http.start();
    }

    /** Starts the server on the port the build reserved (system property {@code backend.port}). */
    public static synchronized int start() {
        String port = System.getProperty("backend.port");
        if (port == null) throw new IllegalStateException("the system property backend.port is not set");
        return start(Integer.parseInt(port.trim()));
    }

    /**
     * Starts the server on {@code port} with an empty store, and returns the port. With the system
     * property {@code backend.log=true} it logs each request and mail, as {@link #main} does. A server that is
     * already running on that port keeps running, with its store.
     */
    public static synchronized int start(int port) {
        if (running != null) {
            if (running.port() == port) return port;
            stop();
        }
        try {
            running = new BackendServer(port, Boolean.getBoolean("backend.log"));
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend server on port " + port, e);
        }
        return running.port();
    }

    /** Stops the server; its store is gone with it. */
    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        running.executor.shutdownNow();
        running = null;
    }

    /** {@code http://localhost:<port>} of the running server. */
    public static synchronized String baseUrl() {
        if (running == null) throw new IllegalStateException("the backend server is not running");
        return "http://localhost:" + running.port();
    }

    /** The e-mails the running server has sent (password resets), oldest first. */
    public static synchronized List<Mail> outbox() {
        if (running == null) throw new IllegalStateException("the backend server is not running");
        synchronized (running.store) {
            return running.store.outbox();
        }
    }

    /**
     * Registers a patient through the server's own register endpoint (as the app's last
     * registration page does, with every consent given) and returns the new account's id.
     * {@code fullName} is split at its first space into first and last name.
     */
    public static synchronized int registerPatient(String email, String password, String fullName) {
        if (running == null) throw new IllegalStateException("the backend server is not running");
        JsonObject body = new JsonObject();
        int space = fullName.indexOf(' ');
        body.addProperty("first_name", space < 0 ? fullName : fullName.substring(0, space));
        body.addProperty("last_name", space < 0 ? "" : fullName.substring(space + 1));
        body.addProperty("email", email);
        body.addProperty("password", password);
        body.addProperty("password_confirmation", password);
        body.addProperty("language", "en");
        synchronized (running.store) {
            try {
                Reply reply = running.router.dispatch(new Request("POST", "/api/v2/patients/register", null, null, GSON.toJson(body)));
                return reply.body().getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
            } catch (ApiError e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** What the running server's store holds for the account with this e-mail, or null. */
    public static synchronized Account account(String email) {
        if (running == null) throw new IllegalStateException("the backend server is not running");
        synchronized (running.store) {
            User user = running.store.userByEmail(email);
            return user == null ? null : Account.of(user, running.store.devicesOf(user));
        }
    }

    /**
     * Records that the account with this e-mail last accepted the Privacy Policy of {@code version}
     * (an account that predates the policy in force, whose profile then reports privacyUpdate).
     */
    public static synchronized void setAcceptedPrivacyPolicy(String email, String version) {
        if (running == null) throw new IllegalStateException("the backend server is not running");
        synchronized (running.store) {
            User user = running.store.userByEmail(email);
            if (user == null) throw new IllegalArgumentException("no account for " + email);
            user.privacyPolicyVersion = version;
        }
    }

    /** Whether {@code password} is the current password of the account with this e-mail. */
    public static synchronized boolean passwordMatches(String email, String password) {
        if (running == null) throw new IllegalStateException("the backend server is not running");
        synchronized (running.store) {
            User user = running.store.userByEmail(email);
            return user != null && running.store.checkPassword(user, password);
        }
    }

    /**
     * A member of a hospital's team ({@code staffId}, from the reference data) sends a message to the
     * patient with this e-mail, as a clinician would; it joins the patient's inbox unread. Returns
     * the message's id.
     */
    public static synchronized int sendTeamMessage(String email, int staffId, String title, String body) {
        return sendTeamMessage(email, staffId, title, body, null, null);
    }

    /**
     * The same, with a link ({@code url}, its button showing {@code urlTitle}) and the questionnaires
     * (proms.json ids) the message asks the patient to fill in.
     */
    public static synchronized int sendTeamMessage(String email, int staffId, String title, String body, String url, String urlTitle, Integer... promIds) {
        if (running == null) throw new IllegalStateException("the backend server is not running");
        synchronized (running.store) {
            User user = running.store.userByEmail(email);
            if (user == null) throw new IllegalArgumentException("no account " + email);
            return MessagesApi.send(running.store, user, staffId, title, body, url, urlTitle, List.of(promIds));
        }
    }

    /** The inbox of the patient with this e-mail, newest first. */
    public static synchronized List<InboxMessage> inbox(String email) {
        synchronized (running.store) {
            return MessagesApi.inbox(running.store, running.store.userByEmail(email));
        }
    }

    /** The full names of the members of the care team that the patient with this e-mail chose. */
    public static synchronized List<String> myTeam(String email) {
        synchronized (running.store) {
            return TeamApi.members(running.store, running.store.userByEmail(email));
        }
    }

    /** The private notes of the patient with this e-mail, oldest first. */
    public static synchronized List<Note> notes(String email) {
        synchronized (running.store) {
            return NotesApi.notes(running.store, running.store.userByEmail(email));
        }
    }

    /** {@code java backend.BackendServer <port>}: runs the server until the process ends, logging each request. */
    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: BackendServer <port>");
            System.exit(2);
        }
        BackendServer server = new BackendServer(Integer.parseInt(args[0]), true);
        System.out.println("backend server listening on http://localhost:" + server.port());
    }

    private int port() {
        return http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Request request = new Request(method, path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Authorization"), body);
            synchronized (store) {
                reply = router.dispatch(request);
            }
        } catch (ApiError e) {
            reply = new Reply(e.status, e.body());
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject error = new JsonObject();
            error.addProperty("error", "Server error: " + e);
            error.add("errors", new JsonObject());
            reply = new Reply(500, error);
        }
        byte[] bytes = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache, private");
        if (reply.status() == 302) exchange.getResponseHeaders().set("Location", reply.body().getAsJsonObject().get("location").getAsString());
        exchange.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        if (log) System.out.println(method + " " + exchange.getRequestURI() + " -> " + reply.status());
    }
}
