package com.calraria.app.forum;

import com.calraria.app.StandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.StandInServer;

/** Rows of the stand-in that the forum tests look at. */
final class StandInServerRows {
    private StandInServerRows() {
    }

    /** The one row of a table for a post (tid), failing when there are none or several. */
    static JsonObject only(String table, int tid) {
        return StandIn.locked(() -> {
            JsonObject found = null;
            for (JsonElement e : StandInServer.get().store.table(table)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("tid").getAsInt() != tid) continue;
                if (found != null) throw new AssertionError("several rows in " + table + " for " + tid);
                found = o;
            }
            if (found == null) throw new AssertionError("no row in " + table + " for " + tid);
            return found;
        });
    }

    static JsonObject last(String table) {
        return StandIn.locked(() -> {
            JsonArray t = StandInServer.get().store.table(table);
            return t.get(t.size() - 1).getAsJsonObject();
        });
    }

    static JsonObject post(int tid) {
        return StandInServer.get().store.find("forum_posts", "tid", tid);
    }

    /** Adds a reply to a post, as if its author had written it a moment ago. */
    static void reply(int tid, int author, String text) {
        JsonObject r = new JsonObject();
        r.addProperty("postId", StandInServer.get().store.nextId());
        r.addProperty("tid", tid);
        r.addProperty("authorId", author);
        r.addProperty("message", "<p>" + text + "</p>");
        r.addProperty("postTime", System.currentTimeMillis());
        r.addProperty("stand", -1);
        StandIn.locked(() -> StandInServer.get().store.table("forum_replies").add(r));
    }

    static int uploads() {
        return StandIn.locked(() -> StandInServer.get().store.uploads.size());
    }
}
