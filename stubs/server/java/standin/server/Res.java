// Stand-in server (see StandInServer): the answer shapes that the app's BaseDto and its wrappers
// read: {"status": 200, "msg": ..., "data": ...}, pages of lists and plain web pages; and the fields
// of the stored rows that answers are made of.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Res {
    private Res() {
    }

    /** Raw bytes (a file) instead of JSON. */
    public static final class Reply {
        final byte[] bytes;
        final String type;

        public Reply(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("msg", "success");
        return o;
    }

    /** Success with data (any object that Gson writes). */
    public static JsonObject ok(Object data) {
        JsonObject o = ok();
        o.add("data", data instanceof JsonElement ? (JsonElement) data : StandInServer.GSON.toJsonTree(data));
        return o;
    }

    /** Success whose fields stand at the top level beside status and msg (DTOs that extend BaseDto). */
    public static JsonObject fields(JsonObject fields) {
        JsonObject o = ok();
        for (java.util.Map.Entry<String, JsonElement> e : fields.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    public static JsonObject fail(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    /** The items of one page (page counts from 1) of a list. */
    public static JsonArray page(JsonArray all, int page, int pageSize) {
        JsonArray out = new JsonArray();
        int from = Math.max(page - 1, 0) * pageSize;
        for (int i = from; i < Math.min(from + pageSize, all.size()); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The page of a list that the request asks for, in the shape of the app's ListWrapperDto: {content, total, page, pageSize, totalPage}. */
    public static JsonObject page(Iterable<? extends JsonElement> all, Req req) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : all) rows.add(e);
        int page = Math.max(req.intParam("page", 1), 1);
        int pageSize = Math.max(req.intParam("pageSize", 20), 1);
        JsonObject o = new JsonObject();
        o.add("content", page(rows, page, pageSize));
        o.addProperty("total", rows.size());
        o.addProperty("page", page);
        o.addProperty("pageSize", pageSize);
        o.addProperty("totalPage", (rows.size() + pageSize - 1) / pageSize);
        return o;
    }

    /** A plain web page: its title, then its body (HTML). */
    public static Reply html(String title, String body) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + body + "</body></html>";
        return new Reply(html.getBytes(StandardCharsets.UTF_8), "text/html;charset=utf-8");
    }

    // The fields of a stored row: 0 or "" when the row or the field is missing or null.

    public static int num(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    public static long lng(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0L;
    }

    public static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A user's id; 0 for no user. */
    public static int uid(JsonObject user) {
        return num(user, "uid");
    }
}
