// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the CMS's REST collections (/cms/api) and its media files (/uploads).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * The CMS's REST collections that the app reads (ApiService: getAllCategories, getCategoryArticles,
 * getFeedsList): the library's categories, a category's articles and the news feed, from the content
 * file data/cms.json, paged as the CMS pages them. Links in the answers (pictures, article pages,
 * news pages) are absolute, on the CMS's host; {@link #media} serves them: a picture is a small
 * image of one colour made here, an article or news page is plain HTML made from the content, a
 * video is a placeholder of a few bytes.
 */
final class CmsApi {
    static final int PAGE_SIZE = 10;
    private final ReferenceData reference;
    private final String cmsUrl;

    private CmsApi(ReferenceData reference, String cmsUrl) {
        this.reference = reference;
        this.cmsUrl = cmsUrl;
    }

    /** {@code cmsUrl} is the address under which the CMS's media are served (the app's CMS_URL). */
    static void routes(Router router, Store store, String cmsUrl) {
        CmsApi api = new CmsApi(store.reference, cmsUrl);
        router.get("/cms/api/taxonomy/categories", api::categories)
                .get("/cms/api/collection/articles", api::articles)
                .get("/cms/api/collection/feed-items", api::feed);
    }

    /** Answer: CategoriesList {"data": [{slug, title, image}]}; the call asks for all (limit=-1). */
    private Reply categories(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement e : cms().getAsJsonArray("library_categories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("image", cmsUrl + c.get("image").getAsString());
            list.add(c);
        }
        return Reply.data(list);
    }

    /**
     * Answer: LibraryArticlesData, the page'th page of the articles of the category whose slug is
     * the "categories" value: {"data": [{id, title, slug, read_time, permalink, categories}], "meta":
     * {"pagination": {current_page, total_pages}}}.
     */
    private Reply articles(Request request) {
        String slug = request.query("categories");
        JsonArray found = new JsonArray();
        for (JsonElement e : cms().getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (slug != null && !a.getAsJsonArray("categories").toString().contains("\"" + slug + "\"")) continue;
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "title", "slug", "read_time", "categories"}) item.add(key, a.get(key));
            item.addProperty("permalink", cmsUrl + "/uploads/articles/" + a.get("slug").getAsString() + ".html");
            found.add(item);
        }
        return page(found, request);
    }

    /** Answer: FeedsList, the page'th page of the news feed, newest first: {"data": [{id, title, body, date, image_url, url, permaurl}], "meta"}. */
    private Reply feed(Request request) {
        JsonArray found = new JsonArray();
        for (JsonElement e : cms().getAsJsonArray("feed_items")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "title", "body", "date"}) item.add(key, f.get(key));
            item.addProperty("image_url", f.get("image").isJsonNull() ? null : cmsUrl + f.get("image").getAsString());
            String page = cmsUrl + "/uploads" + f.get("path").getAsString() + ".html";
            item.addProperty("url", page);
            item.addProperty("permaurl", page);
            found.add(item);
        }
        return page(found, request);
    }

    private static Reply page(JsonArray all, Request request) {
        int page = 1;
        try {
            if (request.query("page") != null) page = Math.max(1, Integer.parseInt(request.query("page")));
        } catch (NumberFormatException e) {
            throw ApiError.invalid("page", "The page must be a number.");
        }
        int totalPages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) data.add(all.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", totalPages);
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("meta", meta);
        return new Reply(200, body);
    }

    private JsonObject cms() {
        return reference.file("cms");
    }

    /** The type of a media path, by its extension. */
    static String mime(String path) {
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".mp3")) return "audio/mpeg";
        if (path.endsWith(".html")) return "text/html";
        if (path.endsWith(".pdf")) return "application/pdf";
        return "image/png";
    }

    /**
     * Serves /uploads/...: a .png is a 64 x 64 image of one colour (chosen from the name), an
     * article or news page (.html) is made from the content file, a video or audio file is a
     * placeholder of a few bytes; a page the content does not hold answers 404.
     */
    static void media(HttpExchange exchange, ReferenceData reference) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String type = mime(path);
        byte[] bytes = null;
        if (type.equals("image/png")) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            bytes = out.toByteArray();
        } else if (type.equals("text/html")) {
            String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 5);
            JsonObject cms = reference.file("cms");
            for (JsonElement e : cms.getAsJsonArray("articles"))
                if (e.getAsJsonObject().get("slug").getAsString().equals(name)) bytes = html(e.getAsJsonObject());
            for (JsonElement e : cms.getAsJsonArray("feed_items"))
                if (e.getAsJsonObject().get("path").getAsString().endsWith("/" + name)) bytes = html(e.getAsJsonObject());
        } else {
            bytes = new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'};
        }
        send(exchange, bytes, type);
    }

    /** Answers with these bytes as {@code type}, or 404 when there are none. */
    static void send(HttpExchange exchange, byte[] bytes, String type) throws IOException {
        int status = 200;
        if (bytes == null) {
            status = 404;
            bytes = "Not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] html(JsonObject item) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + item.get("title").getAsString()
                + "</title></head><body><h1>" + item.get("title").getAsString() + "</h1><p>" + item.get("body").getAsString()
                + "</p></body></html>";
        return page.getBytes(StandardCharsets.UTF_8);
    }
}
