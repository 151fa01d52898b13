// Stand-in paths of the mine area: follows and fans, my replies, collected goods, the message
// centre (comment, like, system and service messages with their read state), feedback and help.
// Follows live in ForumRoutes' forum_follows table, followed shops and collected goods in
// MallRoutes' mall_prefs, so each list is computed from what the other areas store.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static standin.server.Res.lng;
import static standin.server.Res.num;
import static standin.server.Res.page;
import static standin.server.Res.str;
import static standin.server.Res.uid;

public final class MineRoutes implements StandInServer.Routes {
    /** The feedback types the app offers (MixPopupWindow.showFeedbackTypeList), by id. */
    static final String[] APPEAL_TYPES = {"", "撤销订单", "稿件质量问题", "未按约定交稿", "订单结算异议",
            "审稿不合理", "态度业务违规", "其他原因", "改进意见", "商品投诉", "商家投诉"};
    static final long WEEK = 7L * 24 * 3600 * 1000;

    private Store store;

    @Override
    public void register(StandInServer s) {
        store = s.store;
        s.on("index/get-care-list", this::careList);
        s.on("index/get-bbs-user-list", this::searchUsers);
        s.on("index/get-system-recommend-user-list", this::recommendUsers);
        s.on("mall/get-care-worker-list", this::caredShops);
        s.on("thread/get-post-reply-list", this::myReplies);
        s.on("mall/get-mycollect-list", this::collectedGoods);
        s.on("notice/get-my-message-list", this::comments);
        s.on("thread/get-notice-list-web", this::favNotices);
        s.on("notice/get-my-notice-list", this::notices);
        s.on("notice/batch-del-my-notice", this::deleteNotices);
        s.on("notice/batch-set-read", this::setRead);
        s.on("notice/get-unread-total", this::unreadTotal);
        s.on("index/get-message-list", this::letters);
        s.on("index/set-message-read", req -> Res.ok(update("mine_letters", req, ids(req.need("ids")), l -> l.addProperty("readStatus", 1)) > 0));
        s.on("index/delete-message", req -> Res.ok(remove("mine_letters", req, ids(req.need("ids"))) > 0));
        s.on("index/get-my-feedback", this::feedbackList);
        s.on("index/submit-appeal", this::submitFeedback);
        s.on("index/feed-back-reply", this::replyFeedback);
        s.on("index/get-faq-list", this::faq);
    }

    // ---- helpers -------------------------------------------------------------------------------

    private List<JsonObject> rows(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (keep.test(o)) out.add(o);
        }
        return out;
    }

    /** "3,5" as a set of ids; an empty list fails. */
    private static Set<String> ids(String list) {
        Set<String> out = new HashSet<>();
        for (String s : list.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        if (out.isEmpty()) throw new StandInServer.Fail(400, "请选择要操作的消息");
        return out;
    }

    /** Applies change to the signed-in user's rows of table whose id is in ids; the count changed. */
    private int update(String table, Req req, Set<String> ids, java.util.function.Consumer<JsonObject> change) {
        int me = uid(req.user());
        int n = 0;
        for (JsonObject o : rows(table, o -> num(o, "uid") == me && (ids == null || ids.contains(str(o, "id"))))) {
            change.accept(o);
            n++;
        }
        return n;
    }

    private int remove(String table, Req req, Set<String> ids) {
        int me = uid(req.user());
        JsonArray all = store.table(table);
        int n = 0;
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (num(o, "uid") == me && ids.contains(str(o, "id"))) {
                all.remove(i);
                n++;
            }
        }
        return n;
    }

    /** A user of the account table, else one of the forum's seeded authors. */
    private JsonObject person(int uid) {
        JsonObject u = store.find("users", "uid", String.valueOf(uid));
        if (u == null) u = store.find("users", "uid", uid);
        return u != null ? u : store.find("forum_authors", "uid", uid);
    }

    private List<JsonObject> people() {
        List<JsonObject> out = new ArrayList<>(rows("users", o -> true));
        out.addAll(rows("forum_authors", o -> true));
        return out;
    }

    private boolean follows(int who, int whom) {
        return !rows("forum_follows", f -> num(f, "uid") == who && num(f, "careUid") == whom).isEmpty();
    }

    private int fansOf(int whom) {
        return rows("forum_follows", f -> num(f, "careUid") == whom).size();
    }

    /**
     * A user as AttentionListDto: careStatus 1 I follow them, 2 they follow me only, 3 both,
     * 4 neither.
     */
    private JsonObject userItem(JsonObject p, int me) {
        int id = num(p, "uid");
        boolean mine = follows(me, id), theirs = follows(id, me);
        JsonObject o = new JsonObject();
        o.addProperty("sipoUid", id);
        o.addProperty("nickname", str(p, "nickName"));
        o.addProperty("headImg", str(p, "headImg"));
        o.addProperty("careNum", fansOf(id));
        o.addProperty("careStatus", mine ? (theirs ? 3 : 1) : (theirs ? 2 : 4));
        return o;
    }

    // ---- follows -------------------------------------------------------------------------------

    /** type 1: whom I follow; type 2: my fans, option 1 only those of the last 7 days. */
    private Object careList(Req req) {
        int me = uid(req.user());
        int type = req.intParam("type", 1);
        boolean recent = req.intParam("option", 0) == 1;
        long since = System.currentTimeMillis() - WEEK;
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> links = type == 1
                ? rows("forum_follows", f -> num(f, "uid") == me)
                : rows("forum_follows", f -> num(f, "careUid") == me
                        // a follow with no time was made in this session, so it is recent
                        && (!recent || !f.has("time") || lng(f, "time") >= since));
        for (JsonObject f : links) {
            JsonObject p = person(type == 1 ? num(f, "careUid") : num(f, "uid"));
            if (p != null) out.add(userItem(p, me));
        }
        return Res.ok(page(out, req));
    }

    private Object searchUsers(Req req) {
        int me = uid(req.user());
        String key = req.param("nickname", "").trim();
        List<JsonObject> out = new ArrayList<>();
        if (key.isEmpty()) return Res.ok(page(out, req));
        for (JsonObject p : people()) {
            if (num(p, "uid") != me && str(p, "nickName").contains(key)) out.add(userItem(p, me));
        }
        return Res.ok(page(out, req));
    }

    /** Users I don't follow yet, most followed first. */
    private Object recommendUsers(Req req) {
        int me = uid(req.user());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : people()) {
            if (num(p, "uid") != me && !follows(me, num(p, "uid"))) out.add(userItem(p, me));
        }
        out.sort(Comparator.comparingInt((JsonObject o) -> num(o, "careNum")).reversed());
        return Res.ok(page(out, req));
    }

    private JsonObject mallPrefs(JsonObject user) {
        return store.find("mall_prefs", "uid", str(user, "uid"));
    }

    private List<Integer> prefList(JsonObject user, String key) {
        List<Integer> out = new ArrayList<>();
        JsonObject p = mallPrefs(user);
        if (p != null && p.has(key)) for (JsonElement e : p.getAsJsonArray(key)) out.add(e.getAsInt());
        return out;
    }

    private Object caredShops(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : prefList(req.user(), "caredShops")) {
            JsonObject s = store.find("mall_shops", "id", id);
            if (s == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("imgUrl", str(s, "imgUrl"));
            o.addProperty("nickName", str(s, "nickName"));
            o.addProperty("introduction", str(s, "introduction"));
            out.add(o);
        }
        return Res.ok(page(out, req));
    }

    // ---- posts ---------------------------------------------------------------------------------

    /** myOwnPost 1: the replies I wrote; else the replies others wrote on my posts. Newest first. */
    private Object myReplies(Req req) {
        int me = uid(req.user());
        boolean own = req.intParam("myOwnPost", 1) == 1;
        String key = req.param("keyWord", "");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> replies = rows("forum_replies", r -> own ? num(r, "authorId") == me
                : num(r, "authorId") != me && num(store.find("forum_posts", "tid", num(r, "tid")), "authorId") == me);
        replies.sort(Comparator.comparingLong((JsonObject r) -> lng(r, "postTime")).reversed());
        for (JsonObject r : replies) {
            JsonObject t = store.find("forum_posts", "tid", num(r, "tid"));
            if (t == null || (!key.isEmpty() && !str(r, "message").contains(key) && !str(t, "title").contains(key))) continue;
            JsonObject author = person(num(r, "authorId"));
            JsonObject o = new JsonObject();
            o.addProperty("tid", num(t, "tid"));
            o.addProperty("author", str(person(num(t, "authorId")), "nickName"));
            o.addProperty("subject", str(t, "title"));
            o.addProperty("comment", str(r, "message"));
            o.addProperty("postId", str(r, "postId"));
            o.addProperty("parentPostId", str(r, "parentId"));
            o.addProperty("publishTime", lng(t, "publishTime"));
            o.addProperty("replyAuthorName", str(author, "nickName"));
            o.addProperty("headImg", str(author, "headImg"));
            o.addProperty("replyTime", lng(r, "postTime"));
            o.addProperty("invisible", 0);
            out.add(o);
        }
        return Res.ok(page(out, req));
    }

    // ---- collections ---------------------------------------------------------------------------

    private Object collectedGoods(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : prefList(req.user(), "collected")) {
            JsonObject g = store.find("mall_services", "goodsId", id);
            if (g == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("goodsId", id);
            o.addProperty("imgUrl", g.has("banners") && g.getAsJsonArray("banners").size() > 0 ? g.getAsJsonArray("banners").get(0).getAsString() : "");
            o.addProperty("goodsName", str(g, "goodsName"));
            o.addProperty("description", str(g, "introduction"));
            o.addProperty("price", lowestPrice(g));
            o.addProperty("score", g.has("score") ? g.get("score").getAsFloat() : 0f);
            o.addProperty("orderNum", num(g, "saleNum"));
            o.addProperty("clickNum", num(g, "clickNum"));
            out.add(o);
        }
        return Res.ok(page(out, req));
    }

    /** The cheapest sku's price, else the listed price. */
    private static String lowestPrice(JsonObject g) {
        java.math.BigDecimal best = null;
        if (g.has("skus")) {
            for (JsonElement e : g.getAsJsonArray("skus")) {
                JsonObject s = e.getAsJsonObject();
                if (!s.has("price")) continue;
                java.math.BigDecimal p = new java.math.BigDecimal(s.get("price").getAsString());
                if (best == null || p.compareTo(best) < 0) best = p;
            }
        }
        if (best == null) best = new java.math.BigDecimal(g.has("oldPrice") ? g.get("oldPrice").getAsString() : "0");
        return best.toPlainString();
    }

    // ---- messages ------------------------------------------------------------------------------

    /** Replies to my posts and replies: mine_comments rows addressed to me, newest first. */
    private Object comments(Req req) {
        int me = uid(req.user());
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> list = rows("mine_comments", c -> num(c, "uid") == me);
        list.sort(Comparator.comparingLong((JsonObject c) -> lng(c, "replyTime")).reversed());
        for (JsonObject c : list) {
            JsonObject t = store.find("forum_posts", "tid", num(c, "tid"));
            JsonObject author = person(num(t, "authorId"));
            JsonObject replier = person(num(c, "replyAuthorId"));
            JsonObject o = new JsonObject();
            o.addProperty("id", str(c, "id"));
            o.addProperty("noticeId", str(c, "id"));
            o.addProperty("tid", str(c, "tid"));
            o.addProperty("postId", str(c, "postId"));
            o.addProperty("title", str(t, "title"));
            o.addProperty("summary", str(t, "message").replaceAll("<[^>]*>", ""));
            o.addProperty("threadType", num(t, "threadType") == 0 ? 1 : num(t, "threadType"));
            o.addProperty("threadAuthorId", str(t, "authorId"));
            o.addProperty("threadAuthorName", str(author, "nickName"));
            o.addProperty("authorImg", str(author, "headImg"));
            o.addProperty("publishTime", lng(t, "publishTime"));
            o.addProperty("replyAuthorId", str(c, "replyAuthorId"));
            o.addProperty("replyAuthorName", str(replier, "nickName"));
            o.addProperty("replyAuthorImg", str(replier, "headImg"));
            o.addProperty("replyMessage", str(c, "replyMessage"));
            o.addProperty("replyTime", lng(c, "replyTime"));
            o.addProperty("newMessage", num(c, "newMessage"));
            o.addProperty("stand", num(c, "stand"));
            o.addProperty("imgUrl", "");
            out.add(o);
        }
        return Res.ok(page(out, req));
    }

    /** Likes ("commend") and collections ("favorite") of my posts, newest first. */
    private Object favNotices(Req req) {
        int me = uid(req.user());
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> list = rows("mine_likes", c -> num(c, "uid") == me);
        list.sort(Comparator.comparingLong((JsonObject c) -> lng(c, "noticeTime")).reversed());
        for (JsonObject c : list) {
            JsonObject t = store.find("forum_posts", "tid", num(c, "tid"));
            JsonObject who = person(num(c, "authorId"));
            JsonObject o = new JsonObject();
            o.addProperty("id", num(c, "id"));
            o.addProperty("tid", num(c, "tid"));
            o.addProperty("postId", num(c, "postId"));
            o.addProperty("uid", me);
            o.addProperty("read", num(c, "read"));
            o.addProperty("author", str(who, "nickName"));
            o.addProperty("authorId", num(c, "authorId"));
            o.addProperty("authorImg", str(who, "headImg"));
            o.addProperty("note", str(t, "title"));
            o.addProperty("noticeTime", lng(c, "noticeTime"));
            o.addProperty("category", num(c, "category"));
            o.addProperty("type", str(c, "type"));
            o.addProperty("threadType", num(t, "threadType"));
            out.add(o);
        }
        return Res.ok(page(out, req));
    }

    /** The forum's system notices to me, newest first (dateLine in seconds). */
    private Object notices(Req req) {
        int me = uid(req.user());
        List<JsonObject> list = rows("mine_notices", n -> num(n, "uid") == me);
        list.sort(Comparator.comparingLong((JsonObject n) -> lng(n, "dateLine")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : list) {
            JsonObject o = n.deepCopy();
            o.addProperty("id", str(n, "id"));
            o.remove("uid");
            out.add(o);
        }
        return Res.ok(page(out, req));
    }

    /** Deletes my system notices or comment messages by id. */
    private Object deleteNotices(Req req) {
        Set<String> ids = ids(req.need("idList"));
        return Res.ok(remove("mine_notices", req, ids) + remove("mine_comments", req, ids) > 0);
    }

    /** type 1 system notices, 2 comments, 3 likes; idList null marks all of that kind read. */
    private Object setRead(Req req) {
        int type = req.intParam("type", 1);
        String list = req.param("idList", "");
        Set<String> ids = list.isEmpty() ? null : ids(list);
        int n;
        switch (type) {
            case 1:
                n = update("mine_notices", req, ids, o -> o.addProperty("newNotice", 2));
                break;
            case 2:
                n = update("mine_comments", req, ids, o -> o.addProperty("newMessage", 2));
                break;
            case 3:
                n = update("mine_likes", req, ids, o -> o.addProperty("read", 2));
                break;
            default:
                throw new StandInServer.Fail(400, "不支持的消息类型");
        }
        return Res.ok(n > 0 || ids == null);
    }

    private Object unreadTotal(Req req) {
        int me = uid(req.user());
        JsonObject o = new JsonObject();
        o.addProperty("commentUnreadNum", rows("mine_comments", c -> num(c, "uid") == me && num(c, "newMessage") == 1).size());
        o.addProperty("commendFavoriteUnreadNum", rows("mine_likes", c -> num(c, "uid") == me && num(c, "read") == 1).size());
        o.addProperty("forumSysUnreadNum", rows("mine_notices", c -> num(c, "uid") == me && num(c, "newNotice") == 1).size());
        o.addProperty("stationLetterUnreadNum", rows("mine_letters", c -> num(c, "uid") == me && num(c, "readStatus") != 1).size());
        return Res.ok(o);
    }

    /** Station letters (service messages), newest first; readStatus 1 is read. */
    private Object letters(Req req) {
        int me = uid(req.user());
        List<JsonObject> list = rows("mine_letters", n -> num(n, "uid") == me);
        list.sort(Comparator.comparingLong((JsonObject n) -> lng(n, "messageSendTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : list) {
            JsonObject o = n.deepCopy();
            o.remove("uid");
            out.add(o);
        }
        return Res.ok(page(out, req));
    }

    // ---- feedback and help ---------------------------------------------------------------------

    private Object feedbackList(Req req) {
        int me = uid(req.user());
        List<JsonObject> list = rows("mine_feedback", f -> num(f, "userId") == me);
        list.sort(Comparator.comparingLong((JsonObject f) -> lng(f, "createTime")).reversed());
        return Res.ok(page(list, req));
    }

    /** A new appeal: a known type, a reason, and the uploaded pictures as a JSON array of URLs. */
    private Object submitFeedback(Req req) {
        JsonObject user = req.user();
        int type = req.intParam("appealType", 0);
        if (type <= 0 || type >= APPEAL_TYPES.length) throw new StandInServer.Fail(400, "请选择意见类型");
        String reason = req.param("reason", "").trim();
        if (reason.isEmpty()) throw new StandInServer.Fail(400, "请填写问题");
        JsonArray imgs = new JsonArray();
        String imgList = req.param("imgList", "");
        if (!imgList.isEmpty()) {
            for (JsonElement e : com.google.gson.JsonParser.parseString(imgList).getAsJsonArray()) {
                if (!e.isJsonNull() && !e.getAsString().isEmpty()) imgs.add(e.getAsString());
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("appealId", store.nextId());
        f.addProperty("userId", uid(user));
        f.addProperty("userName", str(user, "nickName"));
        f.addProperty("appealType", type);
        f.addProperty("appealTypeMsg", APPEAL_TYPES[type]);
        f.addProperty("applyType", req.intParam("applyType", 1));
        f.addProperty("applyTypeMsg", "意见反馈");
        f.addProperty("reason", reason);
        f.add("imgList", imgs);
        f.addProperty("createTime", System.currentTimeMillis());
        f.addProperty("status", 1);
        f.addProperty("statusName", "待处理");
        f.addProperty("handleRemark", "");
        f.addProperty("satisfaction", "");
        store.table("mine_feedback").add(f);
        return Res.ok(true);
    }

    /** Rates the answer to one of my appeals, once it has been answered. */
    private Object replyFeedback(Req req) {
        int me = uid(req.user());
        int id = req.intParam("id", 0);
        String satisfaction = req.need("satisfaction");
        if (!Arrays.asList("满意", "不满意").contains(satisfaction)) throw new StandInServer.Fail(400, "评价无效");
        for (JsonObject f : rows("mine_feedback", f -> num(f, "appealId") == id && num(f, "userId") == me)) {
            if (str(f, "handleRemark").isEmpty()) throw new StandInServer.Fail(400, "该反馈尚未处理");
            f.addProperty("satisfaction", satisfaction);
            return Res.ok(true);
        }
        throw new StandInServer.Fail(404, "反馈不存在");
    }

    private Object faq(Req req) {
        String key = req.param("keyword", "").trim();
        List<JsonObject> list = rows("mine_faq", q -> key.isEmpty() || str(q, "question").contains(key) || str(q, "answer").contains(key));
        list.sort(Comparator.comparingInt((JsonObject q) -> num(q, "sort")));
        return Res.ok(page(list, req));
    }
}
