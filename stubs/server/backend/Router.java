// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file maps a verb and a path pattern to the handler that answers it.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The routes of the server. A pattern is a path with {name} segments, e.g.
 * "/api/v2/user/{userID}/team"; each {name} matches one path segment and reaches the handler as
 * {@link Request#path(String)}. The query string is not part of the pattern.
 */
final class Router {

    /** Answers one request. Throws {@link ApiError} to answer with an error status. */
    interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final Pattern PARAM = Pattern.compile("\\{([A-Za-z][A-Za-z0-9]*)}");

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();

    Router get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    Router post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    Router put(String pattern, Handler handler) {
        return add("PUT", pattern, handler);
    }

    Router delete(String pattern, Handler handler) {
        return add("DELETE", pattern, handler);
    }

    Router add(String method, String pattern, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder("^");
        Matcher m = PARAM.matcher(pattern);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(pattern.substring(last))).append("/?$");
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
        return this;
    }

    /**
     * Finds the route for the request's verb and path and runs its handler. A path that some route
     * matches under another verb answers 405; a path no route matches answers 404.
     */
    Reply dispatch(Request request) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern().matcher(request.path());
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(request.method())) continue;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < route.names().size(); i++)
                params.put(route.names().get(i), Request.decode(m.group(i + 1)));
            request.pathParams(params);
            return route.handler().handle(request);
        }
        if (pathKnown) throw new ApiError(405, "The " + request.method() + " method is not supported for this route.");
        throw new ApiError(404, "No route for " + request.method() + " " + request.path() + ".");
    }
}
