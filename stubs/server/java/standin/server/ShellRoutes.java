// Stand-in server (see StandInServer): the paths of the app shell: the version check and
// the update file, the modal ad, the push device token, the platform coupon pack handed out after
// login, a shared coupon link (clipboard code) and the coupon for following a shop. The coupons are
// the mall's (MallRoutes' rules, user coupons and followed shops).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ShellRoutes implements StandInServer.Routes {
    @Override
    public void register(StandInServer server) {
        Store store = server.store;

        // VersionDto: {status, msg, data: {apkUrl, appVersionName, appVersionCode, forceUpdate,
        // updateRemark, md5Code}} for the newest published version; the app compares the code with
        // its own.
        server.on("version/get-android-version", req -> {
            JsonObject newest = null;
            for (JsonElement e : store.table("shell_versions")) {
                JsonObject v = e.getAsJsonObject();
                if (newest == null || code(v) > code(newest)) newest = v;
            }
            if (newest == null) return Res.ok(null);
            JsonObject data = newest.deepCopy();
            data.addProperty("apkUrl", StandInServer.base() + "shell/apk?code=" + code(newest));
            data.addProperty("md5Code", Crypto.md5(apk(newest)));
            return Res.ok(data);
        });

        // The update file of a version (the stand-in's bytes for it), what apkUrl points at.
        server.on("shell/apk", req -> {
            int code = req.intParam("code", -1);
            for (JsonElement e : store.table("shell_versions")) {
                if (code(e.getAsJsonObject()) == code) {
                    return new Res.Reply(apk(e.getAsJsonObject()), "application/vnd.android.package-archive");
                }
            }
            throw new StandInServer.Fail(404, "没有这个版本");
        });

        // ModalImgDto: the modal ad of highest sort that is online and, when it is for signed-in
        // users only, that the caller may see; data is null when none is.
        server.on("common/get-modal-img", req -> {
            JsonObject user = req.userOrNull();
            JsonObject pick = null;
            for (JsonElement e : store.table("shell_modal_imgs")) {
                JsonObject ad = e.getAsJsonObject();
                if (!ad.get("online").getAsBoolean()) continue;
                if (ad.get("loginOnly").getAsBoolean() && user == null) continue;
                if (pick == null || ad.get("sort").getAsInt() > pick.get("sort").getAsInt()) pick = ad;
            }
            if (pick == null) return Res.ok(null);
            JsonObject data = new JsonObject();
            for (String f : new String[]{"type", "showType", "id"}) {
                data.add(f, pick.get(f));
            }
            String id = pick.get("id").getAsString();
            data.addProperty("imgUrl", StandInServer.base() + "shell/ad-img?id=" + id);
            data.addProperty("linkUrl", pick.get("type").getAsInt() == 5 ? StandInServer.base() + "shell/ad-page?id=" + id : "");
            return Res.ok(data);
        });

        // The picture of a modal ad: a plain image in the ad's colour.
        server.on("shell/ad-img", req -> {
            JsonObject ad = store.find("shell_modal_imgs", "id", req.need("id"));
            if (ad == null) throw new StandInServer.Fail(404, "没有这个广告");
            BufferedImage img = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(Integer.parseInt(ad.get("color").getAsString(), 16)));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new Res.Reply(out.toByteArray(), "image/png");
        });

        // The page a web ad (type 5) links to: its title and text.
        server.on("shell/ad-page", req -> {
            JsonObject ad = store.find("shell_modal_imgs", "id", req.need("id"));
            if (ad == null) throw new StandInServer.Fail(404, "没有这个广告");
            return Res.html(ad.get("title").getAsString(), "<p>" + ad.get("text").getAsString() + "</p>");
        });

        // Binds the push device token to the signed-in user: a device belongs to one user at a
        // time, and a user to the device that bound last.
        server.on("common/bind-device-token", req -> {
            JsonObject user = req.user();
            String token = req.need("deviceToken");
            String uid = user.get("uid").getAsString();
            synchronized (store) {
                java.util.Iterator<JsonElement> it = store.table("shell_device_tokens").iterator();
                while (it.hasNext()) {
                    JsonObject b = it.next().getAsJsonObject();
                    if (b.get("uid").getAsString().equals(uid) || b.get("deviceToken").getAsString().equals(token)) {
                        it.remove();
                    }
                }
                JsonObject b = new JsonObject();
                b.addProperty("uid", uid);
                b.addProperty("deviceToken", token);
                store.table("shell_device_tokens").add(b);
            }
            JsonObject data = new JsonObject();
            data.addProperty("seccess", true);
            return Res.ok(data);
        });

        // LoginPlatformCouponDto: the platform's coupon pack (mall coupon rules), handed to each
        // user once: the first call puts its coupons among the user's mall coupons and answers
        // pickUpResult 1 with their number; later calls, or while the pack is offline, answer 2.
        // The coupon shown is the pack's first.
        server.on("login/login-platform-coupon", req -> {
            JsonObject user = req.user();
            String uid = user.get("uid").getAsString();
            JsonObject pack = store.object("shell_platform_coupon");
            List<JsonObject> rules = new ArrayList<>();
            for (JsonElement id : pack.getAsJsonArray("ruleIds")) {
                JsonObject rule = store.find("mall_coupon_rules", "ruleId", id.getAsInt());
                if (rule != null) rules.add(rule);
            }
            if (rules.isEmpty()) throw new StandInServer.Fail(100, "暂无平台优惠券");
            JsonObject data = couponFields(rules.get(0), "couponName", "discountType", "couponAmount",
                    "hasThreshold", "threshold", "hasUseDay", "useStartTime", "useEndTime");
            data.add("wapCover", pack.get("wapCover"));
            synchronized (store) {
                if (!pack.get("online").getAsBoolean() || store.find("shell_platform_pickups", "uid", uid) != null) {
                    data.addProperty("pickUpResult", 2);
                    data.addProperty("pickUpNum", 0);
                    return Res.ok(data);
                }
                for (JsonObject rule : rules) giveCoupon(store, uid, rule);
                JsonObject p = new JsonObject();
                p.addProperty("uid", uid);
                p.addProperty("time", System.currentTimeMillis());
                store.table("shell_platform_pickups").add(p);
            }
            data.addProperty("pickUpResult", 1);
            data.addProperty("pickUpNum", rules.size());
            return Res.ok(data);
        });

        // GetActivityLinkDto: the coupon that a shared link (a code copied to the clipboard) names,
        // with the shop that sends it; an unknown link or one whose activity ended fails.
        server.on("mall/get-activity-link", req -> {
            JsonObject link = store.find("shell_activity_links", "id", req.need("id"));
            if (link == null) throw new StandInServer.Fail(100, "活动不存在");
            long end = link.get("endTime").getAsLong();
            if (end > 0 && end < System.currentTimeMillis()) throw new StandInServer.Fail(101, "活动已结束");
            JsonObject rule = store.find("mall_coupon_rules", "ruleId", link.get("ruleId").getAsInt());
            if (rule == null) throw new StandInServer.Fail(100, "活动不存在");
            return Res.ok(couponFields(rule, "ruleId", "providerId", "workerShowName", "couponName",
                    "couponAmount", "useStartTime", "useEndTime"));
        });

        // AttentionCouponDto: the signed-in user follows a mall shop (as mall/toggle-care-provider
        // keeps it) and gets the shop's coupon for new followers among the mall coupons (couponId 0
        // when the shop has none); following a shop already followed fails (success false).
        server.on("mall/focus-shop", req -> {
            JsonObject user = req.user();
            String uid = user.get("uid").getAsString();
            int shopId = req.intParam("id", 0);
            JsonObject shop = store.find("mall_shops", "id", shopId);
            if (shop == null) throw new StandInServer.Fail(404, "店铺不存在");
            JsonObject data = new JsonObject();
            data.addProperty("id", shopId);
            synchronized (store) {
                JsonObject prefs = store.find("mall_prefs", "uid", uid);
                if (prefs == null) {
                    prefs = new JsonObject();
                    prefs.addProperty("uid", uid);
                    store.table("mall_prefs").add(prefs);
                }
                JsonArray cared = prefs.has("caredShops") ? prefs.getAsJsonArray("caredShops") : new JsonArray();
                for (JsonElement e : cared) {
                    if (e.getAsInt() == shopId) {
                        data.addProperty("success", false);
                        return Res.ok(data);
                    }
                }
                cared.add(shopId);
                prefs.add("caredShops", cared);
                shop.addProperty("careNum", shop.get("careNum").getAsInt() + 1);
                followerCoupon(store, uid, shopId, data);
            }
            data.addProperty("success", true);
            return Res.ok(data);
        });
    }

    /**
     * AttentionCouponDto's coupon fields for a new follower of a shop: the shop's coupon for new
     * followers (shell_shop_coupons) is put among the user's mall coupons, once per user (couponId 0
     * when the shop has none or the user got it before). Also used by the mall's follow path (MallRoutes, mall/toggle-care-provider).
     */
    static void followerCoupon(Store store, String uid, int shopId, JsonObject data) {
        JsonObject rule = followerCouponRule(store, uid, shopId);
        if (rule != null) {
            for (Map.Entry<String, JsonElement> e : couponFields(rule, "couponName", "couponAmount", "hasUseDay",
                    "useStartTime", "useEndTime").entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
            data.addProperty("couponId", giveCoupon(store, uid, rule));
        } else {
            data.addProperty("couponId", 0);
        }
    }

    /** Whether the user was ever given a coupon of the rule. */
    private static boolean holds(Store store, String uid, JsonObject rule) {
        for (JsonElement e : store.table("mall_user_coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("uid").getAsString().equals(uid) && c.get("ruleId").equals(rule.get("ruleId"))) return true;
        }
        return false;
    }

    /** The mall coupon rule a shop gives its new followers, or null (also when the user, if any, got it before). */
    static JsonObject followerCouponRule(Store store, String uid, int shopId) {
        JsonObject gift = store.find("shell_shop_coupons", "shopId", shopId);
        JsonObject rule = gift == null ? null : store.find("mall_coupon_rules", "ruleId", gift.get("ruleId").getAsInt());
        return rule == null || uid != null && holds(store, uid, rule) ? null : rule;
    }

    /** Some fields of a mall coupon rule. */
    private static JsonObject couponFields(JsonObject rule, String... names) {
        JsonObject o = new JsonObject();
        for (String n : names) o.add(n, rule.get(n));
        return o;
    }

    /** Puts an unused coupon of the rule among the user's mall coupons; returns its id. */
    private static int giveCoupon(Store store, String uid, JsonObject rule) {
        JsonObject c = new JsonObject();
        int id = store.nextId();
        c.addProperty("id", id);
        c.addProperty("uid", uid);
        c.add("ruleId", rule.get("ruleId"));
        c.addProperty("status", MallRoutes.COUPON_UNUSED);
        store.table("mall_user_coupons").add(c);
        return id;
    }

    private static int code(JsonObject version) {
        return version.get("appVersionCode").getAsInt();
    }

    /** The stand-in's update file of a version: its name, code and notes as bytes. */
    private static byte[] apk(JsonObject version) {
        return ("stand-in update " + version.get("appVersionName").getAsString() + " (" + code(version) + ")\n"
                + version.get("updateRemark").getAsString()).getBytes(StandardCharsets.UTF_8);
    }
}
