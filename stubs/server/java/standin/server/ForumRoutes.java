// Stand-in server (see StandInServer): the forum's paths. Blocks (grouped in plates, each with its
// columns "types"), posts (plain, vote, debate), replies and sub-replies, likes, collections, votes,
// block favourites and user follows, seeded from data/forum_*.json; a published post or reply is
// stored and then listed, votes are counted, follows are kept.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static standin.server.Res.lng;
import static standin.server.Res.num;
import static standin.server.Res.page;
import static standin.server.Res.str;
import static standin.server.Res.uid;

public final class ForumRoutes implements StandInServer.Routes {
    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store;
        server.on("index/get-top-slides", req -> {
            JsonArray banners = new JsonArray();
            for (JsonElement e : store.table("forum_banners")) banners.add(linked(e.getAsJsonObject(), "linkUrl"));
            return Res.ok(banners);
        });
        server.on("index/get-block-list", this::myBlocks);
        server.on("index/get-top-threads", this::topThreads);
        server.on("thread/get-block-and-type-list", req -> Res.ok(blockTypeList()));
        server.on("thread/get-index-plate", this::indexPlate);
        server.on("thread/toggle-favorite-bbs-block", this::toggleFavorite);
        server.on("thread/get-block-detail", this::blockDetail);
        server.on("thread/get-live-reply-list", this::liveReplies);
        server.on("index/get-thread-list", this::threadList);
        server.on("thread/get-my-care-user-thread-post", this::careThreadList);
        server.on("thread/get-user-post-list", this::userReplyList);
        server.on("thread/get-thread-detail", this::threadDetail);
        server.on("thread/add-thread-share-times", req -> {
            JsonObject post = post(req.need("id"));
            post.addProperty("shareNum", num(post, "shareNum") + 1);
            return Res.ok(true);
        });
        server.on("question_bank/get-thread-reply-list", this::replyList);
        server.on("question_bank/get-post-reply-list", this::subReplyList);
        server.on("thread/get-thread-reply-post", this::replyDetail);
        server.on("thread/reply-thread", this::replyThread);
        server.on("thread/reply-post", this::replyPost);
        server.on("thread/comment-thread", this::commentThread);
        server.on("question_bank/comment-reply", this::unApprove);
        server.on("question_bank/batch-remove-user-collect", this::removeCollect);
        server.on("thread/vote-or-debate-thread", this::vote);
        server.on("thread/get-vote-record-list", this::voteRecords);
        server.on("thread/app-publish-thread", this::publish);
        server.on("index/care-user", this::careUser);
        server.on("login/get-user-info", this::userInfo);
    }

    // ---- users -----------------------------------------------------------------------------

    /** A copy of a seeded row whose link, a path on this server when not empty, becomes its full address. */
    private static JsonObject linked(JsonObject row, String key) {
        JsonObject o = row.deepCopy();
        if (!str(o, key).isEmpty()) o.addProperty(key, StandInServer.base() + str(o, key));
        return o;
    }

    /** A user of the account table, else one of the forum's seeded authors. */
    private JsonObject person(int uid) {
        JsonObject u = store.find("users", "uid", uid);
        return u != null ? u : store.find("forum_authors", "uid", uid);
    }

    private String nick(int uid) {
        JsonObject p = person(uid);
        for (String key : new String[]{"nickName", "nickname", "name", "userName"}) {
            if (!str(p, key).isEmpty()) return str(p, key);
        }
        return p == null ? "" : "用户" + uid;
    }

    private String avatar(int uid) {
        JsonObject p = person(uid);
        return str(p, "headImg").isEmpty() ? str(p, "avatar") : str(p, "headImg");
    }

    private boolean follows(int uid, int careUid) {
        for (JsonElement e : store.table("forum_follows")) {
            JsonObject f = e.getAsJsonObject();
            if (num(f, "uid") == uid && num(f, "careUid") == careUid) return true;
        }
        return false;
    }

    /** 0 oneself or no user; 1 followed, 3 followed both ways; 2 not followed, 4 not followed but follows me. */
    private int careStatus(JsonObject me, int other) {
        if (me == null || uid(me) == other) return 0;
        boolean mine = follows(uid(me), other);
        boolean theirs = follows(other, uid(me));
        return mine ? (theirs ? 3 : 1) : (theirs ? 4 : 2);
    }

    private int countWhere(String table, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : store.table(table)) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    private boolean removeWhere(String table, Predicate<JsonObject> test) {
        JsonArray t = store.table(table);
        boolean removed = false;
        for (int i = t.size() - 1; i >= 0; i--) {
            if (test.test(t.get(i).getAsJsonObject())) {
                t.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    private Object careUser(Req req) {
        JsonObject me = req.user();
        int other = Integer.parseInt(req.need("id"));
        int status = req.intParam("status", 1);
        if (other == uid(me)) throw new StandInServer.Fail(400, "不能关注自己");
        if (person(other) == null) throw new StandInServer.Fail(400, "用户不存在");
        if (status == 1) {
            if (!follows(uid(me), other)) {
                JsonObject f = new JsonObject();
                f.addProperty("uid", uid(me));
                f.addProperty("careUid", other);
                store.table("forum_follows").add(f);
            }
            return Res.ok(true);
        }
        return Res.ok(removeWhere("forum_follows", f -> num(f, "uid") == uid(me) && num(f, "careUid") == other));
    }

    private Object userInfo(Req req) {
        // Without an id: the signed-in user's own (the mine tab asks so).
        int id = req.param("id", "").isEmpty() ? uid(req.user()) : Integer.parseInt(req.need("id"));
        JsonObject p = person(id);
        if (p == null) throw new StandInServer.Fail(400, "用户不存在");
        JsonObject me = req.userOrNull();
        JsonObject u = new JsonObject();
        u.addProperty("siboUid", String.valueOf(id));
        u.addProperty("nickName", nick(id));
        u.addProperty("headImg", avatar(id));
        u.addProperty("integral", num(p, "integral"));
        u.addProperty("myThreadNum", countWhere("forum_posts", t -> num(t, "authorId") == id && num(t, "anonymous") != 1));
        u.addProperty("myReplyNum", countWhere("forum_replies", r -> num(r, "authorId") == id));
        u.addProperty("myCareNum", String.valueOf(countWhere("forum_follows", f -> num(f, "uid") == id)));
        u.addProperty("careMeNum", String.valueOf(countWhere("forum_follows", f -> num(f, "careUid") == id)));
        // collected posts, questions and papers (ExamRoutes), and services (MallRoutes' mall_prefs)
        JsonObject prefs = store.find("mall_prefs", "uid", id);
        u.addProperty("myCollectTotalNum", String.valueOf(countWhere("forum_collects", c -> num(c, "uid") == id)
                + countWhere("exam_collects", c -> num(c, "uid") == id)
                + (prefs == null || !prefs.has("collected") ? 0 : prefs.getAsJsonArray("collected").size())));
        u.addProperty("careStatus", careStatus(me, id));
        return Res.ok(u);
    }

    // ---- blocks ------------------------------------------------------------------------------

    private JsonObject block(int fid) {
        return store.find("forum_blocks", "fid", fid);
    }

    private JsonArray blockTypeList() {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("forum_blocks")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", num(b, "fid"));
            o.addProperty("name", str(b, "name"));
            o.addProperty("img", str(b, "iconUrl"));
            o.addProperty("status", 1);
            JsonArray children = new JsonArray();
            for (JsonElement t : b.getAsJsonArray("types")) {
                JsonObject c = new JsonObject();
                c.addProperty("id", num(t.getAsJsonObject(), "id"));
                c.addProperty("name", str(t.getAsJsonObject(), "name"));
                c.addProperty("status", 1);
                c.add("children", new JsonArray());
                children.add(c);
            }
            o.add("children", children);
            out.add(o);
        }
        return out;
    }

    /** The blocks a user collected; a user seen for the first time starts with the first four. */
    private Set<Integer> favorites(JsonObject me) {
        Set<Integer> out = new LinkedHashSet<>();
        JsonArray all = store.table("forum_block_favorites");
        if (me != null) {
            for (JsonElement e : all) {
                if (num(e.getAsJsonObject(), "uid") == uid(me)) out.add(num(e.getAsJsonObject(), "fid"));
            }
            if (!out.isEmpty() || countWhere("forum_block_favorites_seen", s -> num(s, "uid") == uid(me)) > 0) {
                return out;
            }
        }
        for (JsonElement e : store.table("forum_blocks")) {
            if (out.size() == 4) break;
            out.add(num(e.getAsJsonObject(), "fid"));
        }
        if (me != null) {
            JsonObject seen = new JsonObject();
            seen.addProperty("uid", uid(me));
            store.table("forum_block_favorites_seen").add(seen);
            for (int fid : out) {
                JsonObject f = new JsonObject();
                f.addProperty("uid", uid(me));
                f.addProperty("fid", fid);
                all.add(f);
            }
        }
        return out;
    }

    /** The old home's block tabs: the blocks the token's user collected ({id, name}). */
    private Object myBlocks(Req req) {
        JsonArray out = new JsonArray();
        for (int fid : favorites(req.userOrNull())) {
            JsonObject b = block(fid);
            if (b == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(fid));
            o.addProperty("name", str(b, "name"));
            out.add(o);
        }
        return Res.ok(out);
    }

    private Object indexPlate(Req req) {
        Set<Integer> favs = favorites(req.userOrNull());
        boolean signedIn = req.userOrNull() != null;
        JsonArray plates = new JsonArray();
        for (JsonElement pe : store.table("forum_plates")) {
            JsonObject plate = pe.getAsJsonObject();
            JsonArray children = new JsonArray();
            for (JsonElement be : store.table("forum_blocks")) {
                JsonObject b = be.getAsJsonObject();
                if (num(b, "plateId") != num(plate, "id")) continue;
                int fid = num(b, "fid");
                List<JsonObject> posts = posts(t -> num(t, "fid") == fid);
                posts.sort(Comparator.comparingLong((JsonObject t) -> lng(t, "publishTime")).reversed());
                JsonObject c = new JsonObject();
                c.addProperty("fid", fid);
                c.addProperty("iconUrl", str(b, "iconUrl"));
                c.addProperty("name", str(b, "name"));
                c.addProperty("haveCollect", signedIn && favs.contains(fid) ? 1 : 2);
                c.addProperty("message", posts.isEmpty() ? "" : str(posts.get(0), "title"));
                c.addProperty("threadNum", String.valueOf(posts.size()));
                c.addProperty("commentNum", String.valueOf(countWhere("forum_replies", r -> fidOf(r) == fid)));
                children.add(c);
            }
            JsonObject p = new JsonObject();
            p.addProperty("id", num(plate, "id"));
            p.addProperty("name", str(plate, "name"));
            p.add("children", children);
            plates.add(p);
        }
        JsonArray favorites = new JsonArray();
        for (int fid : favs) {
            JsonObject b = block(fid);
            if (b == null) continue;
            JsonObject f = new JsonObject();
            f.addProperty("fid", fid);
            f.addProperty("name", str(b, "name"));
            f.addProperty("iconUrl", str(b, "iconUrl"));
            favorites.add(f);
        }
        JsonObject o = new JsonObject();
        o.add("plates", plates);
        o.add("favorites", favorites);
        return Res.ok(o);
    }

    private int fidOf(JsonObject reply) {
        JsonObject t = store.find("forum_posts", "tid", num(reply, "tid"));
        return t == null ? 0 : num(t, "fid");
    }

    /** status 1 collects a block, 2 drops it; false when there was nothing to change. */
    private Object toggleFavorite(Req req) {
        JsonObject me = req.user();
        int fid = Integer.parseInt(req.need("id"));
        if (block(fid) == null) throw new StandInServer.Fail(400, "板块不存在");
        Set<Integer> favs = favorites(me);
        if (req.intParam("status", 1) == 1) {
            if (favs.contains(fid)) return Res.ok(false);
            JsonObject f = new JsonObject();
            f.addProperty("uid", uid(me));
            f.addProperty("fid", fid);
            store.table("forum_block_favorites").add(f);
            return Res.ok(true);
        }
        return Res.ok(removeWhere("forum_block_favorites", f -> num(f, "uid") == uid(me) && num(f, "fid") == fid));
    }

    private Object blockDetail(Req req) {
        int fid = Integer.parseInt(req.need("id"));
        JsonObject b = block(fid);
        if (b == null) throw new StandInServer.Fail(400, "板块不存在");
        JsonObject me = req.userOrNull();
        JsonObject o = new JsonObject();
        o.addProperty("name", str(b, "name"));
        o.addProperty("haveCollect", me != null && favorites(me).contains(fid) ? 1 : 2);
        o.addProperty("description", str(b, "description"));
        o.addProperty("rule", str(b, "rule"));
        o.addProperty("iconUrl", str(b, "iconUrl"));
        JsonObject live = new JsonObject();
        JsonObject liveThread = num(b, "liveTid") > 0 ? store.find("forum_posts", "tid", num(b, "liveTid")) : null;
        live.addProperty("tId", liveThread == null ? 0 : num(liveThread, "tid"));
        live.addProperty("title", str(liveThread, "title"));
        o.add("liveThreadDetail", live);
        return Res.ok(o);
    }

    /** The newest replies of a block's live thread, newest first. */
    private Object liveReplies(Req req) {
        int tid = Integer.parseInt(req.need("tid"));
        List<JsonObject> replies = replies(r -> num(r, "tid") == tid && num(r, "parentId") == 0);
        replies.sort(Comparator.comparingLong((JsonObject r) -> lng(r, "postTime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject r : replies) {
            JsonObject o = new JsonObject();
            o.addProperty("authorId", num(r, "authorId"));
            o.addProperty("authorName", nick(num(r, "authorId")));
            o.addProperty("authorImg", avatar(num(r, "authorId")));
            o.addProperty("postId", num(r, "postId"));
            o.addProperty("postMessage", str(r, "message"));
            o.addProperty("postTime", lng(r, "postTime"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", list.size());
        o.add("replyPostList", list);
        return Res.ok(o);
    }

    // ---- post lists ------------------------------------------------------------------------

    private List<JsonObject> posts(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table("forum_posts")) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private List<JsonObject> replies(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table("forum_replies")) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject post(String tid) {
        JsonObject t = store.find("forum_posts", "tid", tid);
        if (t == null) throw new StandInServer.Fail(400, "帖子不存在");
        return t;
    }

    private String summary(JsonObject t) {
        String text = str(t, "message").replaceAll("<[^>]*>", "");
        return text.length() > 60 ? text.substring(0, 60) : text;
    }

    private int replyCount(int tid) {
        return countWhere("forum_replies", r -> num(r, "tid") == tid);
    }

    private boolean liked(JsonObject me, int tid, int postId) {
        return me != null && countWhere("forum_likes", l -> num(l, "uid") == uid(me) && num(l, "tid") == tid && num(l, "postId") == postId) > 0;
    }

    private boolean collected(JsonObject me, int tid) {
        return me != null && countWhere("forum_collects", c -> num(c, "uid") == uid(me) && num(c, "tid") == tid) > 0;
    }

    /** A post as a list row (PostItemDto). */
    private JsonObject item(JsonObject t, JsonObject me) {
        int tid = num(t, "tid");
        int author = num(t, "authorId");
        boolean anonymous = num(t, "anonymous") == 1;
        JsonObject b = block(num(t, "fid"));
        JsonObject o = new JsonObject();
        o.addProperty("tid", tid);
        o.addProperty("fid", num(t, "fid"));
        o.addProperty("forumName", str(b, "name"));
        o.addProperty("typeId", num(t, "typeId"));
        o.addProperty("title", str(t, "title"));
        o.addProperty("summary", summary(t));
        o.addProperty("author", anonymous ? "匿名用户" : nick(author));
        o.addProperty("authorId", author);
        o.addProperty("authorImg", anonymous ? "" : avatar(author));
        o.addProperty("anonymous", num(t, "anonymous"));
        o.addProperty("publishTime", lng(t, "publishTime"));
        o.addProperty("threadType", num(t, "threadType"));
        o.addProperty("viewNum", num(t, "viewNum"));
        o.addProperty("shareNum", num(t, "shareNum"));
        o.addProperty("replyNum", replyCount(tid));
        o.addProperty("favoriteNum", countWhere("forum_collects", c -> num(c, "tid") == tid));
        o.addProperty("recommendAdd", countWhere("forum_likes", l -> num(l, "tid") == tid && num(l, "postId") == 0));
        o.addProperty("digestStatus", num(t, "digestStatus"));
        o.addProperty("hotStatus", num(t, "hotStatus"));
        o.addProperty("displayOrder", num(t, "displayOrder"));
        o.addProperty("supportStatus", liked(me, tid, 0) ? 1 : 0);
        o.addProperty("favoriteStatus", collected(me, tid) ? 1 : 2);
        o.addProperty("careStatus", anonymous ? 0 : careStatus(me, author));
        return o;
    }

    private static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject t) -> lng(t, "publishTime")).reversed();

    /** The old home's tops: the five posts with the most replies (newest first among equals). */
    private Object topThreads(Req req) {
        List<JsonObject> all = posts(t -> true);
        all.sort(Comparator.comparingInt((JsonObject t) -> replyCount(num(t, "tid"))).reversed().thenComparing(NEWEST));
        JsonArray out = new JsonArray();
        for (JsonObject t : all.subList(0, Math.min(5, all.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("tid", String.valueOf(num(t, "tid")));
            o.addProperty("title", str(t, "title"));
            o.addProperty("summary", summary(t));
            o.addProperty("imgUrl", str(t, "imgUrl"));
            out.add(o);
        }
        return Res.ok(out);
    }

    /**
     * fid: a block's posts; uid: a user's posts; keyword: titles and texts that hold it; option:
     * 1 hottest, 2 newest, 3 elite, 4 mine, 7 most read. A block's full list ("全部") puts pinned
     * posts (displayOrder) first.
     */
    private Object threadList(Req req) {
        JsonObject me = req.userOrNull();
        int fid = req.intParam("fid", 0);
        String uid = req.param("uid", "");
        String keyword = req.param("keyword", "");
        int option = req.intParam("option", 0);
        if ((option == 4 || option == 5) && me == null) return Res.ok(page(new ArrayList<>(), req));
        List<JsonObject> list = posts(t ->
                (fid == 0 || num(t, "fid") == fid)
                        && (uid.isEmpty() || (String.valueOf(num(t, "authorId")).equals(uid) && num(t, "anonymous") != 1))
                        && (keyword.isEmpty() || str(t, "title").contains(keyword) || str(t, "message").contains(keyword))
                        && (option != 3 || num(t, "digestStatus") == 1)
                        && (option != 4 || num(t, "authorId") == uid(me))
                        && (option != 5 || countWhere("forum_collects", c -> num(c, "uid") == uid(me) && num(c, "tid") == num(t, "tid")) > 0));
        switch (option) {
            case 1:
                list.sort(Comparator.comparingInt((JsonObject t) -> num(t, "hotStatus"))
                        .thenComparingInt(t -> replyCount(num(t, "tid")))
                        .thenComparingInt(t -> num(t, "viewNum")).reversed());
                break;
            case 7:
                list.sort(Comparator.comparingInt((JsonObject t) -> num(t, "viewNum")).reversed());
                break;
            case 0:
                list.sort(fid != 0 ? Comparator.comparingInt((JsonObject t) -> num(t, "displayOrder")).reversed().thenComparing(NEWEST) : NEWEST);
                break;
            default:
                list.sort(NEWEST);
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject t : list) items.add(item(t, me));
        return Res.ok(page(items, req));
    }

    /** The posts of the users one follows, newest first. */
    private Object careThreadList(Req req) {
        JsonObject me = req.user();
        List<JsonObject> list = posts(t -> num(t, "anonymous") != 1 && follows(uid(me), num(t, "authorId")));
        list.sort(NEWEST);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject t : list) items.add(item(t, me));
        return Res.ok(page(items, req));
    }

    /** A user's replies, newest first, each with the post it answers. */
    private Object userReplyList(Req req) {
        JsonObject me = req.userOrNull();
        int id = Integer.parseInt(req.need("id"));
        List<JsonObject> list = replies(r -> num(r, "authorId") == id);
        list.sort(Comparator.comparingLong((JsonObject r) -> lng(r, "postTime")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : list) {
            JsonObject t = store.find("forum_posts", "tid", num(r, "tid"));
            if (t == null) continue;
            JsonObject o = item(t, me);
            o.addProperty("replyMessage", str(r, "message"));
            o.addProperty("replyAuthor", nick(id));
            o.addProperty("replyImg", avatar(id));
            o.addProperty("publishTime", lng(r, "postTime"));
            items.add(o);
        }
        return Res.ok(page(items, req));
    }

    // ---- a post ----------------------------------------------------------------------------

    private List<JsonObject> votes(int tid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table("forum_votes")) if (num(e.getAsJsonObject(), "tid") == tid) out.add(e.getAsJsonObject());
        return out;
    }

    /** An option with its count and share of the voters, in percent. */
    private JsonObject option(JsonObject opt, List<JsonObject> votes) {
        String id = str(opt, "id");
        int chosen = 0;
        for (JsonObject v : votes) {
            for (JsonElement o : v.getAsJsonArray("optionIds")) if (o.getAsString().equals(id)) chosen++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("value", str(opt, "value"));
        o.addProperty("code", Integer.parseInt(id));
        o.addProperty("chooseNum", chosen);
        o.addProperty("chooseRatio", votes.isEmpty() ? 0f : chosen * 100f / votes.size());
        return o;
    }

    private JsonArray debaters(int tid, int stand) {
        Set<Integer> seen = new LinkedHashSet<>();
        for (JsonObject r : replies(r -> num(r, "tid") == tid && num(r, "stand") == stand)) seen.add(num(r, "authorId"));
        JsonArray out = new JsonArray();
        for (int uid : seen) {
            JsonObject d = new JsonObject();
            d.addProperty("uid", String.valueOf(uid));
            d.addProperty("userName", nick(uid));
            d.addProperty("imgUrl", avatar(uid));
            out.add(d);
        }
        return out;
    }

    private Object threadDetail(Req req) {
        JsonObject t = post(req.need("tid"));
        JsonObject me = req.userOrNull();
        t.addProperty("viewNum", num(t, "viewNum") + 1);
        int tid = num(t, "tid");
        JsonObject o = item(t, me);
        o.addProperty("message", str(t, "message"));
        o.addProperty("typeName", typeName(t));
        o.addProperty("owner", me != null && uid(me) == num(t, "authorId") ? 1 : 0);
        o.addProperty("replyStatus", me != null && countWhere("forum_replies", r -> num(r, "tid") == tid && num(r, "authorId") == uid(me)) > 0 ? 1 : 0);
        o.addProperty("stamp", num(t, "digestStatus") == 1 ? 1 : -1);
        JsonArray files = new JsonArray();
        if (t.has("fileList")) for (JsonElement f : t.getAsJsonArray("fileList")) files.add(linked(f.getAsJsonObject(), "fileUrl"));
        o.add("fileList", files);
        JsonArray tags = new JsonArray();
        if (t.has("tags")) {
            int i = 1;
            for (JsonElement name : t.getAsJsonArray("tags")) {
                JsonObject tag = new JsonObject();
                tag.addProperty("tagId", i++);
                tag.addProperty("tagName", name.getAsString());
                tags.add(tag);
            }
        }
        o.add("tagDataList", tags);
        int type = num(t, "threadType");
        if (type == 2 || type == 3) {
            long now = System.currentTimeMillis();
            o.addProperty("voteStartTime", lng(t, "voteStartTime"));
            o.addProperty("voteEndTime", lng(t, "voteEndTime"));
            o.addProperty("currentVotePeriod", now < lng(t, "voteStartTime") ? 1 : now > lng(t, "voteEndTime") ? 3 : 2);
            List<JsonObject> votes = votes(tid);
            JsonObject mine = null;
            for (JsonObject v : votes) if (me != null && num(v, "uid") == uid(me)) mine = v;
            o.addProperty("voteStatus", mine != null ? 1 : 0);
            o.addProperty("voterNum", votes.size());
            o.add("myOptions", mine == null ? new JsonArray() : mine.getAsJsonArray("optionIds"));
            if (type == 2) {
                JsonArray options = new JsonArray();
                for (JsonElement opt : t.getAsJsonArray("options")) options.add(option(opt.getAsJsonObject(), votes));
                o.add("options", options);
                o.addProperty("maxChoices", num(t, "maxChoices"));
                o.addProperty("voteType", num(t, "voteType"));
                o.addProperty("overtl", num(t, "overtl"));
                o.addProperty("visibilityPoll", num(t, "visibilityPoll"));
            } else {
                JsonObject pro = option(t.getAsJsonObject("affirmPoint"), votes);
                JsonObject op = option(t.getAsJsonObject("negaPoint"), votes);
                o.add("affirmPoint", pro);
                o.add("negaPoint", op);
                o.addProperty("affirmVoteNum", num(pro, "chooseNum"));
                o.addProperty("negaVoteNum", num(op, "chooseNum"));
                JsonArray proDebaters = debaters(tid, 1);
                JsonArray opDebaters = debaters(tid, 2);
                o.add("affirmDebaterList", proDebaters);
                o.add("negaDebaterList", opDebaters);
                o.addProperty("affirmDebaterNum", proDebaters.size());
                o.addProperty("negaDebaterNum", opDebaters.size());
                // myPoint: the side one voted for; stand: the side one joined as a debater.
                Integer myPoint = null;
                if (mine != null) {
                    String chosen = mine.getAsJsonArray("optionIds").get(0).getAsString();
                    myPoint = chosen.equals(str(pro, "id")) ? 1 : 2;
                }
                o.addProperty("myPoint", myPoint);
                Integer stand = null;
                if (me != null) {
                    for (JsonObject r : replies(r -> num(r, "tid") == tid && num(r, "authorId") == uid(me))) {
                        if (num(r, "stand") == 1 || num(r, "stand") == 2) stand = num(r, "stand");
                    }
                }
                o.addProperty("stand", stand == null ? -1 : stand);
            }
        }
        return Res.ok(o);
    }

    private String typeName(JsonObject t) {
        JsonObject b = block(num(t, "fid"));
        if (b != null) {
            for (JsonElement e : b.getAsJsonArray("types")) {
                if (num(e.getAsJsonObject(), "id") == num(t, "typeId")) return str(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    // ---- replies ---------------------------------------------------------------------------

    /** A reply as a list row (ReplierDto), with its first sub-replies when asked. */
    private JsonObject replier(JsonObject r, JsonObject me, boolean withChildren) {
        int postId = num(r, "postId");
        int tid = num(r, "tid");
        JsonObject o = new JsonObject();
        o.addProperty("postId", String.valueOf(postId));
        o.addProperty("authorId", String.valueOf(num(r, "authorId")));
        o.addProperty("authorName", nick(num(r, "authorId")));
        o.addProperty("authorImg", avatar(num(r, "authorId")));
        o.addProperty("postMessage", str(r, "message"));
        o.addProperty("postTime", lng(r, "postTime"));
        o.addProperty("recommendAdd", countWhere("forum_likes", l -> num(l, "tid") == tid && num(l, "postId") == postId));
        o.addProperty("hasApproved", liked(me, tid, postId) ? 1 : 0);
        o.addProperty("supportNum", countWhere("forum_supports", s -> num(s, "postId") == postId));
        o.addProperty("stand", r.has("stand") ? num(r, "stand") : -1);
        o.addProperty("stick", num(r, "stick"));
        int to = num(r, "toAuthorId");
        o.addProperty("toAuthorId", to == 0 ? "" : String.valueOf(to));
        o.addProperty("toAuthorName", to == 0 ? "" : nick(to));
        List<JsonObject> children = replies(c -> num(c, "parentId") == postId);
        children.sort(Comparator.comparingLong(c -> lng(c, "postTime")));
        o.addProperty("replyNum", children.size());
        JsonArray kids = new JsonArray();
        if (withChildren) for (JsonObject c : children) kids.add(replier(c, me, false));
        o.add("children", kids);
        return o;
    }

    /** A post's replies: justPoster 1 only its author's; sort 1 oldest first, 2 newest first; pinned ones first. */
    private Object replyList(Req req) {
        JsonObject me = req.userOrNull();
        String id = req.need("id");
        JsonObject t = store.find("forum_posts", "tid", id);
        int tid = Integer.parseInt(id);
        int author = t == null ? -1 : num(t, "authorId");
        boolean justPoster = req.intParam("justPoster", 2) == 1;
        List<JsonObject> list = replies(r -> num(r, "tid") == tid && num(r, "parentId") == 0
                && (!justPoster || num(r, "authorId") == author));
        Comparator<JsonObject> byTime = Comparator.comparingLong(r -> lng(r, "postTime"));
        if (req.intParam("sort", 1) == 2) byTime = byTime.reversed();
        list.sort(Comparator.comparingInt((JsonObject r) -> -num(r, "stick")).thenComparing(byTime));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : list) rows.add(replier(r, me, true));
        return Res.ok(page(rows, req));
    }

    private JsonObject reply(String postId) {
        JsonObject r = store.find("forum_replies", "postId", postId);
        if (r == null) throw new StandInServer.Fail(400, "回复不存在");
        return r;
    }

    private Object subReplyList(Req req) {
        JsonObject me = req.userOrNull();
        int postId = Integer.parseInt(req.need("id"));
        List<JsonObject> list = replies(r -> num(r, "parentId") == postId);
        list.sort(Comparator.comparingLong(r -> lng(r, "postTime")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : list) rows.add(replier(r, me, false));
        return Res.ok(page(rows, req));
    }

    private Object replyDetail(Req req) {
        JsonObject me = req.userOrNull();
        JsonObject r = reply(req.need("id"));
        JsonObject t = store.find("forum_posts", "tid", num(r, "tid"));
        int postId = num(r, "postId");
        JsonObject o = new JsonObject();
        o.addProperty("tid", num(r, "tid"));
        o.addProperty("subject", str(t, "title"));
        o.addProperty("postId", postId);
        o.addProperty("authorId", num(r, "authorId"));
        o.addProperty("authorName", nick(num(r, "authorId")));
        o.addProperty("authorImg", avatar(num(r, "authorId")));
        o.addProperty("postTime", lng(r, "postTime"));
        o.addProperty("postMessage", str(r, "message"));
        o.addProperty("hasApproved", liked(me, num(r, "tid"), postId) ? 1 : 0);
        o.addProperty("supportNum", countWhere("forum_likes", l -> num(l, "postId") == postId));
        o.addProperty("stand", r.has("stand") ? num(r, "stand") : -1);
        // special 5 marks a debate thread, whose answers carry a stand.
        o.addProperty("special", t != null && num(t, "threadType") == 3 ? 5 : 0);
        if (me != null && t != null && num(t, "threadType") == 3) {
            for (JsonObject mine : replies(x -> num(x, "tid") == num(r, "tid") && num(x, "authorId") == uid(me))) {
                if (num(mine, "stand") >= 0) o.addProperty("myStand", num(mine, "stand"));
            }
        }
        return Res.ok(o);
    }

    /** The body of a reply or a post from its sections [{img, text}], as the HTML the app shows. */
    private static String html(String sections, String fallback) {
        if (sections == null || sections.isEmpty()) return fallback == null ? "" : fallback;
        StringBuilder out = new StringBuilder();
        for (JsonElement e : JsonParser.parseString(sections).getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            if (!str(s, "text").isEmpty()) out.append("<p>").append(str(s, "text").replace("<", "&lt;")).append("</p>");
            if (!str(s, "img").isEmpty()) out.append("<p><img src=\"").append(str(s, "img")).append("\"/></p>");
        }
        return out.toString();
    }

    private Object replyThread(Req req) {
        JsonObject me = req.user();
        String tid = req.need("tid");
        if (!tid.matches("\\d+")) throw new StandInServer.Fail(400, "帖子不存在");
        JsonObject t = store.find("forum_posts", "tid", tid);
        String message = html(req.param("textImgList"), req.param("message"));
        if (message.replaceAll("<[^>]*>", "").trim().isEmpty() && !message.contains("<img")) {
            throw new StandInServer.Fail(400, "回复内容不能为空");
        }
        int stand = req.intParam("stand", -1);
        if (t != null && num(t, "threadType") == 3) {
            if (stand < 0) throw new StandInServer.Fail(400, "请选择立场");
        } else {
            stand = -1;
        }
        JsonObject r = new JsonObject();
        r.addProperty("postId", store.nextId());
        r.addProperty("tid", Integer.parseInt(tid));
        r.addProperty("authorId", uid(me));
        r.addProperty("message", message);
        r.addProperty("postTime", System.currentTimeMillis());
        r.addProperty("stand", stand);
        store.table("forum_replies").add(r);
        return Res.ok(true);
    }

    /** An answer to a reply; an answer to an answer joins the same thread of answers. */
    private Object replyPost(Req req) {
        JsonObject me = req.user();
        JsonObject to = reply(req.need("postId"));
        String message = req.need("message");
        int parent = num(to, "parentId") == 0 ? num(to, "postId") : num(to, "parentId");
        JsonObject r = new JsonObject();
        r.addProperty("postId", store.nextId());
        r.addProperty("tid", num(to, "tid"));
        r.addProperty("parentId", parent);
        r.addProperty("authorId", uid(me));
        if (num(to, "parentId") != 0) r.addProperty("toAuthorId", num(to, "authorId"));
        r.addProperty("message", message.replace("<", "&lt;"));
        r.addProperty("postTime", System.currentTimeMillis());
        r.addProperty("stand", req.intParam("stand", -1));
        store.table("forum_replies").add(r);
        return Res.ok(true);
    }

    /** actionType 1 like (the post, or a reply with postId), 2 report, 3 collect, 4 support a reply's view. */
    private Object commentThread(Req req) {
        JsonObject me = req.user();
        int postId = req.param("postId", "").isEmpty() ? 0 : Integer.parseInt(req.param("postId"));
        // A reply names its thread (a post, or a question whose replies live here too).
        int tid = postId != 0 ? num(reply(String.valueOf(postId)), "tid") : num(post(req.need("tid")), "tid");
        JsonObject row = new JsonObject();
        row.addProperty("uid", uid(me));
        row.addProperty("tid", tid);
        row.addProperty("postId", postId);
        switch (req.intParam("actionType", 0)) {
            case 1:
                if (liked(me, tid, postId)) return Res.ok(false);
                store.table("forum_likes").add(row);
                return Res.ok(true);
            case 2:
                row.addProperty("reason", req.need("reasonTxt"));
                store.table("forum_reports").add(row);
                return Res.ok(true);
            case 3:
                if (collected(me, tid)) return Res.ok(false);
                store.table("forum_collects").add(row);
                return Res.ok(true);
            case 4:
                if (countWhere("forum_supports", s -> num(s, "uid") == uid(me) && num(s, "postId") == row.get("postId").getAsInt()) > 0) {
                    return Res.ok(false);
                }
                store.table("forum_supports").add(row);
                return Res.ok(true);
            default:
                throw new StandInServer.Fail(400, "未知操作");
        }
    }

    private Object unApprove(Req req) {
        JsonObject me = req.user();
        int tid = Integer.parseInt(req.need("tid"));
        int postId = req.param("postId", "").isEmpty() ? 0 : Integer.parseInt(req.param("postId"));
        return Res.ok(removeWhere("forum_likes", l -> num(l, "uid") == uid(me) && num(l, "tid") == tid && num(l, "postId") == postId));
    }

    /** collectType 3: posts, idList "1,2". */
    private Object removeCollect(Req req) {
        JsonObject me = req.user();
        int type = req.intParam("collectType", 0);
        Set<String> ids = new LinkedHashSet<>(java.util.Arrays.asList(req.need("idList").split(",")));
        switch (type) {
            case 3:
                return Res.ok(removeWhere("forum_collects", c -> num(c, "uid") == uid(me) && ids.contains(String.valueOf(num(c, "tid")))));
            case 1:
            case 2:
                // ExamRoutes' collected questions (1) and papers (2)
                return Res.ok(removeWhere("exam_collects", c -> str(c, "uid").equals(str(me, "uid")) && num(c, "collectType") == type && ids.contains(String.valueOf(num(c, "id")))));
            case 4: {
                // MallRoutes' collected goods, kept in the user's mall_prefs
                JsonObject prefs = store.find("mall_prefs", "uid", str(me, "uid"));
                if (prefs == null || !prefs.has("collected")) return Res.ok(false);
                JsonArray next = new JsonArray();
                boolean removed = false;
                for (JsonElement e : prefs.getAsJsonArray("collected")) {
                    if (ids.contains(e.getAsString())) removed = true; else next.add(e);
                }
                prefs.add("collected", next);
                return Res.ok(removed);
            }
            default:
                throw new StandInServer.Fail(400, "不支持的收藏类型");
        }
    }

    // ---- votes -----------------------------------------------------------------------------

    /** optionIds "1|3": the options of a vote post, or the one point chosen in a debate. */
    private Object vote(Req req) {
        JsonObject me = req.user();
        JsonObject t = post(req.need("tid"));
        int tid = num(t, "tid");
        int type = num(t, "threadType");
        if (type != 2 && type != 3) throw new StandInServer.Fail(400, "该帖子不能投票");
        long now = System.currentTimeMillis();
        if (now < lng(t, "voteStartTime")) throw new StandInServer.Fail(400, "投票未开始");
        if (now > lng(t, "voteEndTime")) throw new StandInServer.Fail(400, "投票已结束");
        for (JsonObject v : votes(tid)) if (num(v, "uid") == uid(me)) throw new StandInServer.Fail(400, "已经投过票了");
        Set<String> valid = new LinkedHashSet<>();
        if (type == 2) {
            for (JsonElement o : t.getAsJsonArray("options")) valid.add(str(o.getAsJsonObject(), "id"));
        } else {
            valid.add(str(t.getAsJsonObject("affirmPoint"), "id"));
            valid.add(str(t.getAsJsonObject("negaPoint"), "id"));
        }
        Set<String> chosen = new LinkedHashSet<>(java.util.Arrays.asList(req.need("optionIds").split("\\|")));
        int max = type == 2 ? Math.max(num(t, "maxChoices"), 1) : 1;
        if (chosen.isEmpty() || !valid.containsAll(chosen)) throw new StandInServer.Fail(400, "投票选项无效");
        if (chosen.size() > max) throw new StandInServer.Fail(400, "最多选择" + max + "项");
        JsonObject v = new JsonObject();
        v.addProperty("uid", uid(me));
        v.addProperty("tid", tid);
        JsonArray ids = new JsonArray();
        for (String id : chosen) ids.add(id);
        v.add("optionIds", ids);
        v.addProperty("time", now);
        store.table("forum_votes").add(v);
        return Res.ok(true);
    }

    private Object voteRecords(Req req) {
        JsonObject t = post(req.need("id"));
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> votes = votes(num(t, "tid"));
        votes.sort(Comparator.comparingLong((JsonObject v) -> lng(v, "time")).reversed());
        for (JsonObject v : votes) {
            List<String> values = new ArrayList<>();
            for (JsonElement id : v.getAsJsonArray("optionIds")) values.add(optionValue(t, id.getAsString()));
            JsonObject o = new JsonObject();
            o.addProperty("uid", String.valueOf(num(v, "uid")));
            o.addProperty("userName", nick(num(v, "uid")));
            o.addProperty("userImg", avatar(num(v, "uid")));
            o.addProperty("value", String.join("、", values));
            List<String> codes = new ArrayList<>();
            for (JsonElement id : v.getAsJsonArray("optionIds")) codes.add(id.getAsString());
            o.addProperty("code", String.join("|", codes));
            o.addProperty("publishTime", lng(v, "time"));
            rows.add(o);
        }
        return Res.ok(page(rows, req));
    }

    private static String optionValue(JsonObject t, String id) {
        if (t.has("options")) {
            for (JsonElement o : t.getAsJsonArray("options")) if (str(o.getAsJsonObject(), "id").equals(id)) return str(o.getAsJsonObject(), "value");
        }
        for (String side : new String[]{"affirmPoint", "negaPoint"}) {
            if (t.has(side) && str(t.getAsJsonObject(side), "id").equals(id)) return str(t.getAsJsonObject(side), "value");
        }
        return id;
    }

    // ---- publishing ------------------------------------------------------------------------

    /** threadType 1 plain, 2 vote (pollOptions: a JSON list of texts), 3 debate. Answers the new post's id. */
    private Object publish(Req req) {
        JsonObject me = req.user();
        String subject = req.need("subject").trim();
        if (subject.isEmpty()) throw new StandInServer.Fail(400, "请输入标题");
        JsonObject b = block(Integer.parseInt(req.need("fid")));
        if (b == null) throw new StandInServer.Fail(400, "请选择板块");
        int typeId = Integer.parseInt(req.need("typeId"));
        boolean typeOk = false;
        for (JsonElement e : b.getAsJsonArray("types")) typeOk |= num(e.getAsJsonObject(), "id") == typeId;
        if (!typeOk) throw new StandInServer.Fail(400, "请选择栏目");
        int type = req.intParam("threadType", 1);
        long now = System.currentTimeMillis();
        int tid = store.nextId();
        JsonObject t = new JsonObject();
        t.addProperty("tid", tid);
        t.addProperty("fid", num(b, "fid"));
        t.addProperty("typeId", typeId);
        t.addProperty("authorId", uid(me));
        t.addProperty("title", subject);
        t.addProperty("message", html(req.param("textImgList"), ""));
        t.addProperty("threadType", type);
        t.addProperty("publishTime", now);
        t.addProperty("anonymous", 0);
        if (type == 2) {
            JsonArray texts = JsonParser.parseString(req.need("pollOptions")).getAsJsonArray();
            if (texts.size() < 2) throw new StandInServer.Fail(400, "至少设置两个投票选项");
            JsonArray options = new JsonArray();
            for (JsonElement text : texts) {
                if (text.getAsString().trim().isEmpty()) throw new StandInServer.Fail(400, "选项内容不能为空");
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(store.nextId()));
                o.addProperty("value", text.getAsString());
                options.add(o);
            }
            int max = req.intParam("maxChoices", 1);
            if (max < 1 || max > texts.size()) throw new StandInServer.Fail(400, "最多可选项数应在1到" + texts.size() + "之间");
            long end = Long.parseLong(req.need("voteEndTime"));
            if (end <= now) throw new StandInServer.Fail(400, "截止时间应晚于现在");
            t.add("options", options);
            t.addProperty("maxChoices", max);
            t.addProperty("voteType", req.intParam("voteType", max > 1 ? 2 : 1));
            t.addProperty("overtl", req.intParam("overtl", 2));
            t.addProperty("visibilityPoll", req.intParam("visibilityPoll", 2));
            t.addProperty("voteStartTime", now);
            t.addProperty("voteEndTime", end);
        } else if (type == 3) {
            long start = Long.parseLong(req.need("voteStartTime"));
            long end = Long.parseLong(req.need("voteEndTime"));
            if (end <= start) throw new StandInServer.Fail(400, "结束时间应晚于开始时间");
            JsonObject pro = new JsonObject();
            pro.addProperty("id", String.valueOf(store.nextId()));
            pro.addProperty("value", req.need("affirmPoint"));
            JsonObject op = new JsonObject();
            op.addProperty("id", String.valueOf(store.nextId()));
            op.addProperty("value", req.need("negaPoint"));
            t.add("affirmPoint", pro);
            t.add("negaPoint", op);
            t.addProperty("voteStartTime", start);
            t.addProperty("voteEndTime", end);
        }
        store.table("forum_posts").add(t);
        return Res.ok(String.valueOf(tid));
    }
}
