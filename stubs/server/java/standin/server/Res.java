// Stand-in server (see StandInServer): the answer shapes that the app's BaseDto and its wrappers
// read: {"status": 200, "msg": ..., "data": ...}.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

    /** A page of a list as {list, page, pageSize, total, totalPage}, the shape of the app's list wrappers. */
    public static JsonObject pageOf(JsonArray all, Req req) {
        int page = req.intParam("page", 1);
        int pageSize = req.intParam("pageSize", 20);
        JsonObject o = new JsonObject();
        o.add("list", page(all, page, pageSize));
        o.addProperty("page", page);
        o.addProperty("pageSize", pageSize);
        o.addProperty("total", all.size());
        o.addProperty("totalPage", (all.size() + pageSize - 1) / pageSize);
        return o;
    }
}
