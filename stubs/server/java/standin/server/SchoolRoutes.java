// Stand-in server (see StandInServer): the school part. The college home and its course tabs,
// the free, group-buy and discount course lists, lives (list, detail, registration, my
// registrations), my courses (seeded purchases and paid course and package orders of the mall) with their
// catalogs of videos, the watch progress the player records, and course recommendations. Course
// videos (school_*.mp4) are made when asked for (video()) and served under files/ by FileRoutes.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import static standin.server.Res.page;

public final class SchoolRoutes implements StandInServer.Routes {
    /** Live status: under review, rejected, not started, live, banned, replay. */
    static final int LIVE_REVIEW = 1, LIVE_NOT_STARTED = 3, LIVE_ON = 4, LIVE_REPLAY = 6;
    private static final long MINUTE = 60_000L;
    /** The lives' open times count from here (the seed gives minutes from the start). */
    private final long started = System.currentTimeMillis();

    private Store store;

    @Override
    public void register(StandInServer s) {
        store = s.store;
        s.on("college", req -> Res.ok(store.object("school_home")));
        s.on("college/get-college-tab-list", req -> Res.ok(store.table("school_tabs")));
        s.on("college/get-free-course-list", req -> Res.ok(page(courses("free", req), req)));
        s.on("college/get-group-course-list", req -> Res.ok(page(courses("group", req), req)));
        s.on("college/get-discount-course-list", req -> Res.ok(page(courses("discount", req), req)));
        s.on("college/get-hot-keyword", req -> Res.ok(hotKeywords()));
        s.on("index/get-live-list", req -> Res.ok(Res.page(liveList(req), req.intParam("page", 1), req.intParam("pageSize", 10))));
        s.on("index/get-registry-live-list", this::myLives);
        s.on("live/get-live-info", this::liveInfo);
        s.on("live/registry-live", this::registerLive);
        s.on("order/get-myCourse-list", this::myCourses);
        s.on("order/college/get-all-course-file-list", this::courseFiles);
        s.on("order/record-video-time", this::recordTime);
        s.on("mall/get-app-recommend-goods-list", this::recommend);
    }

    // ---------------------------------------------------------------- courses

    /** Courses on the shelf offered in the given way (free, group, discount), as SchoolGoodsDto. */
    private JsonArray courses(String kind, Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("school_courses")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("status").getAsInt() == 0 || !has(c.getAsJsonArray("kinds"), kind)) continue;
            JsonObject g = new JsonObject();
            for (String f : new String[]{"goodsId", "mainImg", "goodsName", "instruction", "workerShowName", "clickNum",
                    "oldPrice", "discountRate", "providerType", "groupPrice", "assembleNum", "status"}) {
                g.add(f, c.get(f));
            }
            BigDecimal old = new BigDecimal(c.get("oldPrice").getAsString());
            // the discount price follows from the rate (1-9 tenths); full price without one
            int rate = c.get("discountRate").getAsInt();
            BigDecimal sale = "discount".equals(kind) && rate > 0 && rate < 10
                    ? old.multiply(BigDecimal.valueOf(rate)).divide(BigDecimal.TEN, 2, BigDecimal.ROUND_HALF_UP)
                    : new BigDecimal(c.get("salePrice").getAsString());
            g.addProperty("salePrice", sale.toPlainString());
            out.add(g);
        }
        return out;
    }

    /** A course video of the stand-in: 4 KB of filler bytes (its name over and over); no player here decodes it. */
    public static byte[] video(String name) {
        byte[] unit = ("stand-in video " + name + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[4096];
        for (int i = 0; i < bytes.length; i++) bytes[i] = unit[i % unit.length];
        return bytes;
    }

    /** A school course, or a package of the mall as one course: its school courses' catalogs in order. */
    private JsonObject course(int goodsId) {
        JsonObject s = store.find("mall_services", "goodsId", goodsId);
        if (s == null || !s.has("packageGoods")) return store.find("school_courses", "goodsId", goodsId);
        JsonObject p = new JsonObject();
        p.add("goodsId", s.get("goodsId"));
        p.add("goodsName", s.get("goodsName"));
        p.addProperty("mainImg", MallRoutes.first(s.getAsJsonArray("banners")));
        JsonArray catalog = new JsonArray();
        for (JsonElement g : s.getAsJsonArray("packageGoods")) {
            JsonObject c = course(g.getAsInt());
            if (c != null) catalog.addAll(c.getAsJsonArray("catalog"));
        }
        p.add("catalog", catalog);
        return p;
    }

    /** The names of the courses on the shelf, most viewed first (a list of HotKeywordDto). */
    private JsonArray hotKeywords() {
        java.util.List<JsonObject> shelf = new java.util.ArrayList<>();
        for (JsonElement e : store.table("school_courses")) {
            if (e.getAsJsonObject().get("status").getAsInt() != 0) shelf.add(e.getAsJsonObject());
        }
        shelf.sort((a, b) -> Integer.compare(b.get("clickNum").getAsInt(), a.get("clickNum").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject c : shelf) {
            JsonObject o = new JsonObject();
            o.add("keyword", c.get("goodsName"));
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- lives

    private long openTime(JsonObject live) {
        return started + live.get("openInMinutes").getAsLong() * MINUTE;
    }

    private static String statusName(int status) {
        switch (status) {
            case LIVE_REVIEW: return "审核中";
            case 2: return "审核未通过";
            case LIVE_NOT_STARTED: return "未开始";
            case LIVE_ON: return "直播中";
            case 5: return "已禁播";
            case LIVE_REPLAY: return "回看";
            default: return "";
        }
    }

    /** A live as SchoolLiveItemDto. */
    private JsonObject liveItem(JsonObject l) {
        JsonObject o = new JsonObject();
        o.add("liveInfoId", l.get("liveInfoId"));
        o.add("promotionImg", l.get("promotionImg"));
        o.add("theme", l.get("theme"));
        o.add("introduction", l.get("introduction"));
        o.addProperty("openTime", openTime(l));
        int status = l.get("status").getAsInt();
        o.addProperty("status", status);
        o.addProperty("statusName", statusName(status));
        o.add("applyCount", l.get("applyCount"));
        o.add("visitCount", l.get("visitCount"));
        return o;
    }

    /** Lives that passed review, live ones first, then those to come, then replays; a theme filters. */
    private JsonArray liveList(Req req) {
        String theme = req.param("theme");
        Integer provider = req.param("providerId") == null ? null : req.intParam("providerId", 0);
        JsonArray out = new JsonArray();
        for (int status : new int[]{LIVE_ON, LIVE_NOT_STARTED, LIVE_REPLAY}) {
            for (JsonElement e : store.table("school_lives")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("status").getAsInt() != status) continue;
                if (theme != null && !theme.isEmpty() && !l.get("theme").getAsString().contains(theme)) continue;
                if (provider != null && l.get("providerId").getAsInt() != provider) continue;
                out.add(liveItem(l));
            }
        }
        return out;
    }

    private JsonObject live(Req req, String param) {
        JsonObject l = store.find("school_lives", "liveInfoId", req.intParam(param, 0));
        // lives under review or rejected (1, 2) are not shown
        if (l == null || l.get("status").getAsInt() <= 2) {
            throw new StandInServer.Fail(404, "直播不存在");
        }
        return l;
    }

    private boolean registered(JsonObject user, int liveInfoId) {
        for (JsonElement e : store.table("school_registrations")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("uid").getAsString().equals(user.get("uid").getAsString())
                    && r.get("liveInfoId").getAsInt() == liveInfoId) return true;
        }
        return false;
    }

    /** LiveDetailDto: the live, its teacher (followed or not, as the mall keeps it), goods and replays. */
    private Object liveInfo(Req req) {
        JsonObject user = req.userOrNull();
        JsonObject l = live(req, "id");
        int id = l.get("liveInfoId").getAsInt();
        int status = l.get("status").getAsInt();
        JsonObject detail = new JsonObject();
        detail.add("ccUserId", l.get("ccUserId"));
        detail.add("roomId", l.get("roomId"));
        detail.add("liveId", l.get("liveId"));
        detail.add("recordId", l.get("recordId"));
        detail.addProperty("liveUrl", l.has("file") ? FileRoutes.url(l.get("file").getAsString()) : null);
        detail.addProperty("liveInfoId", String.valueOf(id));
        detail.addProperty("openTime", openTime(l));
        detail.addProperty("statusName", statusName(status));
        detail.addProperty("status", status);
        detail.add("detailsDesc", l.get("detailsDesc"));
        detail.add("liveType", l.get("liveType"));
        detail.add("theme", l.get("theme"));

        JsonObject shop = store.find("mall_shops", "id", l.get("providerId").getAsInt());
        JsonObject provider = new JsonObject();
        provider.add("providerId", l.get("providerId"));
        provider.add("headPicture", shop == null ? null : shop.get("imgUrl"));
        provider.addProperty("providerName", shop == null ? "" : shop.get("nickName").getAsString());
        provider.add("providerUserId", l.get("providerId"));
        provider.add("theme", l.get("theme"));
        provider.addProperty("hasCare", user != null && caredShop(user, l.get("providerId").getAsInt()) ? 1 : 2);
        provider.addProperty("hasCareCoupon", 0);

        JsonArray goods = new JsonArray();
        for (JsonElement g : l.getAsJsonArray("goodsIds")) {
            JsonObject c = course(g.getAsInt());
            if (c == null) continue;
            JsonObject o = new JsonObject();
            o.add("goodsId", c.get("goodsId"));
            o.add("goodsName", c.get("goodsName"));
            o.add("mainImg", c.get("mainImg"));
            o.add("sellingPrice", c.get("salePrice"));
            o.add("oldPrice", c.get("oldPrice"));
            goods.add(o);
        }
        JsonArray relook = new JsonArray();
        for (JsonElement e : store.table("school_lives")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("status").getAsInt() != LIVE_REPLAY
                    || r.get("providerId").getAsInt() != l.get("providerId").getAsInt()) continue;
            JsonObject o = new JsonObject();
            o.add("liveInfoId", r.get("liveInfoId"));
            o.add("theme", r.get("theme"));
            o.add("promotionImg", r.get("promotionImg"));
            o.addProperty("resourceStatus", r.has("file") ? 1 : 0);
            o.add("recordVideoDuration", r.get("recordVideoDuration"));
            o.add("watchTotalNum", r.get("visitCount"));
            relook.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("registryStatus", user != null && registered(user, id) ? 2 : 1);
        o.addProperty("careStatus", provider.get("hasCare").getAsInt());
        o.add("liveDetail", detail);
        o.add("providerDetail", provider);
        o.add("goodsList", goods);
        o.add("relookList", relook);
        if (status == LIVE_ON || status == LIVE_REPLAY) {
            l.addProperty("visitCount", l.get("visitCount").getAsInt() + 1);
        }
        return Res.ok(o);
    }

    /** Whether the user follows the shop, as the mall's follow path keeps it. */
    private boolean caredShop(JsonObject user, int shopId) {
        JsonObject prefs = store.find("mall_prefs", "uid", user.get("uid").getAsString());
        if (prefs == null || !prefs.has("caredShops")) return false;
        for (JsonElement e : prefs.getAsJsonArray("caredShops")) {
            if (e.getAsInt() == shopId) return true;
        }
        return false;
    }

    /** Signs the user up for a live that hasn't ended; once only. */
    private Object registerLive(Req req) {
        JsonObject user = req.user();
        JsonObject l = live(req, "liveInfoId");
        int status = l.get("status").getAsInt();
        if (status != LIVE_NOT_STARTED && status != LIVE_ON) throw new StandInServer.Fail(400, "直播已结束, 无法报名");
        int id = l.get("liveInfoId").getAsInt();
        if (registered(user, id)) throw new StandInServer.Fail(400, "您已报名");
        JsonObject r = new JsonObject();
        r.add("uid", user.get("uid"));
        r.addProperty("liveInfoId", id);
        r.addProperty("time", System.currentTimeMillis());
        store.table("school_registrations").add(r);
        l.addProperty("applyCount", l.get("applyCount").getAsInt() + 1);
        JsonObject o = new JsonObject();
        o.addProperty("temp", 1);
        return Res.fields(o);
    }

    /** The lives the user signed up for, latest sign-up first. */
    private Object myLives(Req req) {
        JsonObject user = req.user();
        JsonArray all = new JsonArray();
        JsonArray regs = store.table("school_registrations");
        for (int i = regs.size() - 1; i >= 0; i--) {
            JsonObject r = regs.get(i).getAsJsonObject();
            if (!r.get("uid").getAsString().equals(user.get("uid").getAsString())) continue;
            JsonObject l = store.find("school_lives", "liveInfoId", r.get("liveInfoId").getAsInt());
            if (l != null) all.add(liveItem(l));
        }
        return Res.ok(page(all, req));
    }

    // ---------------------------------------------------------------- my courses and their videos

    /** The user's courses: seeded purchases and paid course and package orders of the mall, newest first. */
    private JsonArray purchases(JsonObject user) {
        String uid = user.get("uid").getAsString();
        JsonArray out = new JsonArray();
        JsonArray orders = store.table("mall_orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            int status = o.get("composeStatus").getAsInt();
            if (!o.get("uid").getAsString().equals(uid) || status == 700 || status == 699 || status == 709) continue;
            if (course(o.get("goodsId").getAsInt()) == null) continue;
            JsonObject p = new JsonObject();
            p.add("caseId", o.get("caseId"));
            p.add("uid", o.get("uid"));
            p.add("goodsId", o.get("goodsId"));
            p.addProperty("expired", 2);
            out.add(p);
        }
        for (JsonElement e : store.table("school_purchases")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) out.add(e);
        }
        return out;
    }

    private JsonObject purchase(JsonObject user, int caseId) {
        for (JsonElement e : purchases(user)) {
            if (e.getAsJsonObject().get("caseId").getAsInt() == caseId) return e.getAsJsonObject();
        }
        throw new StandInServer.Fail(404, "课程不存在");
    }

    private JsonObject progress(JsonObject user, int caseId, int courseId) {
        for (JsonElement e : store.table("school_progress")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("uid").getAsString().equals(user.get("uid").getAsString())
                    && p.get("caseId").getAsInt() == caseId && p.get("courseId").getAsInt() == courseId) return p;
        }
        return null;
    }

    /** The course's videos and audios (what progress counts over). */
    private static int watchable(JsonObject course) {
        int n = 0;
        for (JsonElement c : course.getAsJsonArray("catalog")) {
            for (JsonElement f : c.getAsJsonObject().getAsJsonArray("files")) {
                int type = f.getAsJsonObject().get("courseType").getAsInt();
                if (type == 1 || type == 4) n++;
            }
        }
        return n;
    }

    /** Share of the course watched, 0 to 1: the mean of its videos' progress. */
    private float learned(JsonObject user, int caseId, JsonObject course) {
        int n = watchable(course);
        if (n == 0) return 0f;
        float sum = 0;
        for (JsonElement c : course.getAsJsonArray("catalog")) {
            for (JsonElement f : c.getAsJsonObject().getAsJsonArray("files")) {
                JsonObject p = progress(user, caseId, f.getAsJsonObject().get("courseId").getAsInt());
                if (p != null) sum += Math.min(100, p.get("playProgress").getAsInt());
            }
        }
        return sum / n / 100f;
    }

    /** GetMyCourseListDto list; a keyword filters by name, learningStatus 1 not started, 2 learning, 3 done. */
    private Object myCourses(Req req) {
        JsonObject user = req.user();
        String keyword = req.param("keyword");
        int learning = req.intParam("learningStatus", 0);
        JsonArray all = new JsonArray();
        for (JsonElement e : purchases(user)) {
            JsonObject p = e.getAsJsonObject();
            int caseId = p.get("caseId").getAsInt();
            JsonObject c = course(p.get("goodsId").getAsInt());
            if (keyword != null && !keyword.isEmpty() && !c.get("goodsName").getAsString().contains(keyword)) continue;
            float done = learned(user, caseId, c);
            if (learning == 1 && done > 0 || learning == 2 && (done == 0 || done >= 1) || learning == 3 && done < 1) continue;
            JsonObject last = null;
            for (JsonElement pe : store.table("school_progress")) {
                JsonObject pr = pe.getAsJsonObject();
                if (pr.get("uid").getAsString().equals(user.get("uid").getAsString()) && pr.get("caseId").getAsInt() == caseId
                        && (last == null || pr.get("updateTime").getAsLong() >= last.get("updateTime").getAsLong())) last = pr;
            }
            JsonObject o = new JsonObject();
            o.add("id", p.get("caseId"));
            o.add("caseId", p.get("caseId"));
            o.add("goodsId", c.get("goodsId"));
            o.add("composeName", c.get("goodsName"));
            o.addProperty("lastPlayName", last == null ? "" : last.get("courseName").getAsString());
            o.addProperty("courseId", last == null ? 0 : last.get("courseId").getAsInt());
            o.addProperty("learningProgress", done);
            o.add("expired", p.get("expired"));
            o.add("mainImg", c.get("mainImg"));
            all.add(o);
        }
        return Res.ok(page(all, req));
    }

    /** CourseVideoDto: the bought course's catalogs with the user's progress on each file. */
    private Object courseFiles(Req req) {
        JsonObject user = req.user();
        int caseId = req.intParam("caseId", 0);
        JsonObject c = course(purchase(user, caseId).get("goodsId").getAsInt());
        JsonArray catalogs = new JsonArray();
        for (JsonElement ce : c.getAsJsonArray("catalog")) {
            JsonObject cat = ce.getAsJsonObject();
            JsonArray files = new JsonArray();
            for (JsonElement fe : cat.getAsJsonArray("files")) {
                JsonObject f = fe.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("courseId", f.get("courseId"));
                o.add("courseName", f.get("courseName"));
                o.add("courseType", f.get("courseType"));
                o.addProperty("courseUrl", f.has("file") ? FileRoutes.url(f.get("file").getAsString()) : "");
                o.addProperty("publicStatus", 1);
                o.addProperty("md5Code", f.has("file") ? Crypto.md5(video(f.get("file").getAsString())) : "");
                if (f.has("relatedLiveId")) {
                    JsonObject l = store.find("school_lives", "liveInfoId", f.get("relatedLiveId").getAsInt());
                    o.add("relatedLiveId", f.get("relatedLiveId"));
                    if (l != null) {
                        o.addProperty("liveOpenTime", openTime(l));
                        o.add("liveStatus", l.get("status"));
                    }
                }
                JsonObject p = progress(user, caseId, f.get("courseId").getAsInt());
                o.addProperty("playDuration", p == null ? 0 : p.get("playDuration").getAsLong());
                o.addProperty("playProgress", p == null ? 0 : p.get("playProgress").getAsInt());
                files.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("catalogId", cat.get("catalogId"));
            o.add("catalogName", cat.get("catalogName"));
            o.add("catalogFileList", files);
            catalogs.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("goodsId", c.get("goodsId"));
        o.add("goodsName", c.get("goodsName"));
        o.add("mainImg", c.get("mainImg"));
        o.addProperty("totalProgress", learned(user, caseId, c) * 100);
        o.add("collegeCategoryList", catalogs);
        return Res.ok(o);
    }

    /** Keeps how far the user watched a video of a bought course; a later record replaces it. */
    private Object recordTime(Req req) {
        JsonObject user = req.user();
        int caseId = req.intParam("caseId", 0);
        int courseId = req.intParam("courseId", 0);
        JsonObject c = course(purchase(user, caseId).get("goodsId").getAsInt());
        JsonObject file = null;
        for (JsonElement ce : c.getAsJsonArray("catalog")) {
            for (JsonElement fe : ce.getAsJsonObject().getAsJsonArray("files")) {
                if (fe.getAsJsonObject().get("courseId").getAsInt() == courseId) file = fe.getAsJsonObject();
            }
        }
        if (file == null) throw new StandInServer.Fail(404, "视频不存在");
        int percent = req.intParam("playProgress", -1);
        long duration = Long.parseLong(req.need("playDuration"));
        if (percent < 0 || percent > 100 || duration < 0) throw new StandInServer.Fail(400, "进度有误");
        long time = req.param("offlineTime") == null ? System.currentTimeMillis() : Long.parseLong(req.param("offlineTime"));
        JsonObject p = progress(user, caseId, courseId);
        if (p == null) {
            p = new JsonObject();
            p.add("uid", user.get("uid"));
            p.addProperty("caseId", caseId);
            p.addProperty("courseId", courseId);
            store.table("school_progress").add(p);
        } else if (p.get("updateTime").getAsLong() > time) {
            // an older (offline) record doesn't undo a newer one
            return Res.ok(false);
        }
        p.add("courseName", file.get("courseName"));
        p.addProperty("playDuration", duration);
        p.addProperty("playProgress", percent);
        p.addProperty("updateTime", time);
        return Res.ok(true);
    }

    /** Courses to recommend (SearchDto content): on the shelf, matching the keyword when one is given. */
    private Object recommend(Req req) {
        String keyword = req.param("keyword");
        JsonArray all = new JsonArray();
        for (JsonElement e : store.table("school_courses")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("status").getAsInt() == 0) continue;
            if (keyword != null && !keyword.isEmpty() && !c.get("goodsName").getAsString().contains(keyword)
                    && !c.get("instruction").getAsString().contains(keyword)) continue;
            JsonObject o = new JsonObject();
            o.add("goodsId", c.get("goodsId"));
            o.add("imgUrl", c.get("mainImg"));
            o.add("goodsName", c.get("goodsName"));
            o.add("description", c.get("instruction"));
            o.add("price", c.get("salePrice"));
            o.add("oldPrice", c.get("oldPrice"));
            o.addProperty("marketType", 3);
            o.add("clickNum", c.get("clickNum"));
            o.add("providerId", c.get("providerId"));
            o.addProperty("orderNum", 0);
            all.add(o);
        }
        JsonObject o = page(all, req);
        return Res.ok(o);
    }

    private static boolean has(JsonArray values, String value) {
        for (JsonElement e : values) if (e.getAsString().equals(value)) return true;
        return false;
    }
}
