// Stand-in server (see StandInServer): the mall's paths: sites and the mall home, categories and
// search, services with their types (skus) and prices, packages of courses, the group-buys and
// bargains of courses, shops, coupons (shop, platform and government), the platform's evaluation
// activity, invoices and orders. An order's price comes from its service (or its activity), type,
// quantity and the coupons applied to it; its state moves as the app's calls move it. Payment is an
// outside service: the cashier page only ever says the order is unpaid, and markPaid is for tests
// alone.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class MallRoutes implements StandInServer.Routes {
    static final int NO_PAY = 700, PAID = 701, IN_SERVICE = 704, FINISHED = 708, REFUNDED = 709, CANCELLED = 699;
    static final int COUPON_UNUSED = 102, COUPON_USED = 103, COUPON_EXPIRED = 104;
    private static final long DAY = 24L * 3600 * 1000;

    private StandInServer server;
    private Store store;

    @Override
    public void register(StandInServer s) {
        server = s;
        store = s.store;
        // home, sites, search
        s.on("index/get-user-site-info", this::sites);
        s.on("mall/get-mall-config", this::mallConfig);
        s.on("mall/get-category-list", req -> Res.ok(store.table("mall_categories")));
        s.on("mall/get-current-platform-activity", req -> Res.ok(store.table("mall_platform_activities")));
        s.on("index/get-search-list", this::search);
        // service detail
        s.on("mall/get-service-detail", this::serviceDetail);
        s.on("mall/get-packagegoods-detail", this::packageDetail);
        s.on("mall/get-goods-detail-coupon-list", this::goodsCoupons);
        s.on("mall/receive-coupon", this::receiveCoupon);
        s.on("mall/collect-goods", req -> collect(req, true));
        s.on("mall/un-collect-goods", req -> collect(req, false));
        s.on("mall/get-goods-gov-coupon-list", this::goodsGovCoupons);
        s.on("mall/get-service-evaluation-list", this::evaluations);
        s.on("mall/get-evaluate-list", this::evaluations);
        s.on("mall/toggle-care-package-goods", req -> collect(req, req.intParam("status", 1) == 1));
        // group-buys and bargains of courses
        s.on("college-group/get-can-join-groups", this::joinableGroups);
        s.on("college-group/get-group-detail-info", this::groupDetail);
        s.on("mall/share-activity/sponsor-share", this::sponsorShare);
        s.on("mall/get-recommend-provider", this::recommendProviders);
        // shops
        s.on("mall/shop-detail", this::shopDetail);
        s.on("mall/toggle-care-provider", this::careShop);
        // orders: create, confirm, pay
        s.on("order/public/publish-order", req -> Res.fields(orderBuy(newOrder(req, req.intParam("caseNum", 1)))));
        s.on("order/college/publish-order", this::collegeOrder);
        s.on("order/publish-activity-order", this::activityOrder);
        s.on("order/package-goods/publish-order", req -> Res.ok(orderBuy(packageOrder(req))));
        s.on("order/get-order-detail", this::orderDetail);
        s.on("order/get-packing-order-detail", this::orderDetail);
        s.on("order/edit-order-info", this::editOrderInfo);
        s.on("order/get-employer-template-info", req -> Res.ok(serviceInfo(myOrder(req, "caseId"))));
        s.on("order/service-info/edit", this::editServiceInfo);
        s.on("order/get-order-coupon-list", this::orderCoupons);
        s.on("order/get-goods-ticket-list", this::goodsTickets);
        s.on("order/get-used-coupon-status", this::usedCoupons);
        s.on("order/public/hire-order", req -> Res.ok(hire(req, myOrder(req, "id"))));
        s.on("order/college/hire-order", req -> Res.ok(hire(req, myOrder(req, "id"))));
        s.on("order/packing/hire-order", req -> Res.ok(hire(req, myOrder(req, "packageOrderId"))));
        s.on("order/pay-app-order", req -> {
            JsonObject order = myOrder(req, "orderId");
            if (order.get("composeStatus").getAsInt() != NO_PAY) throw new StandInServer.Fail(400, "订单状态不可支付");
            return Res.ok(orderBuy(order));
        });
        s.on("cashier", this::cashier);
        s.on("order/get-user-contract-info-bycaseId", req -> Res.ok(contract(myOrder(req, "id"))));
        s.on("order/confirm-contract", this::confirmContract);
        // my orders
        s.on("order/get-new-order-total", this::orderTabs);
        s.on("order/get-my-order-list", this::myOrders);
        s.on("order/cancel-order-by-id", this::cancelOrder);
        s.on("order/batch-delete-order", this::deleteOrders);
        s.on("order/app-confirm-case", this::confirmCase);
        s.on("order/apply-refund", this::refund);
        s.on("order/add-evaluate-info", req -> evaluate(req, "caseId"));
        s.on("order/add-app-package-evaluate", req -> evaluate(req, "packageOrderId"));
        s.on("index/get-activity-participation-record", this::evaluateActivity);
        // coupons
        s.on("index/get-user-center-coupon-list", this::myCoupons);
        s.on("index/get-user-gov-center-coupon-list", this::myGovCoupons);
        s.on("index/get-activity-coupon-num", this::couponNums);
        s.on("index/batch-del-coupon", this::deleteCoupons);
        s.on("index/get-gov-apply-list", this::govApplications);
        s.on("index/get-gov-coupon-use-list", this::govCouponUses);
        s.on("invoice/get-invoice-list", this::invoices);
        // the H5 pages the app opens in its web view
        s.on("sipo-app/gov-coupon", this::govCouponPage);
        s.on("sipo-app/gov-coupon/claim", this::claimGovCoupon);
        s.on("sipo-app/invoice", this::invoicePage);
        s.on("sipo-app/invoice/add", this::addInvoice);
    }

    // ---------------------------------------------------------------- tests only

    /** What the payment service does when a buyer pays: only a test calls this. */
    public static void markPaid(Store store, int caseId) {
        JsonObject order = store.find("mall_orders", "caseId", caseId);
        if (order == null || order.get("composeStatus").getAsInt() != NO_PAY) {
            throw new IllegalStateException("order " + caseId + " is not awaiting payment");
        }
        // a package of courses is delivered once paid: it can then be evaluated
        order.addProperty("composeStatus", order.has("goodsType") ? FINISHED : PAID);
        if (order.has("goodsType")) order.addProperty("hasEvaluate", 2);
        order.addProperty("payStatus", 0);
        order.addProperty("paidAmount", order.get("discountAmount").getAsString());
        log(order, "订单已支付");
        long now = System.currentTimeMillis();
        for (JsonElement e : store.table("mall_user_coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("caseId") && c.get("caseId").getAsInt() == caseId) c.addProperty("status", COUPON_USED);
        }
        for (JsonElement e : store.table("mall_user_gov")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("caseId") && c.get("caseId").getAsInt() == caseId) {
                c.addProperty("useStatus", 1);
                c.addProperty("status", 2);
                JsonObject used = new JsonObject();
                used.addProperty("caseId", caseId);
                used.addProperty("productName", order.get("goodsName").getAsString());
                used.add("useAmount", c.get("useAmount"));
                used.addProperty("paidAmount", order.get("discountAmount").getAsString());
                used.addProperty("useTime", now);
                c.add("usedOrder", used);
            }
        }
    }

    // ---------------------------------------------------------------- home and search

    private Object sites(Req req) {
        JsonObject user = req.userOrNull();
        String chosen = user == null ? null : prefs(user).has("siteId") ? prefs(user).get("siteId").getAsString() : null;
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("mall_sites")) {
            JsonObject site = e.getAsJsonObject().deepCopy();
            if (chosen != null) site.addProperty("isCurrent", site.get("id").getAsString().equals(chosen) ? 1 : 2);
            out.add(site);
        }
        return Res.ok(out);
    }

    private Object mallConfig(Req req) {
        String route = req.need("siteRoute");
        JsonObject site = store.find("mall_sites", "siteRoute", route);
        if (site == null) throw new StandInServer.Fail(404, "站点不存在");
        JsonObject user = req.userOrNull();
        if (user != null) prefs(user).add("siteId", site.get("id"));
        JsonObject config = store.find("mall_config", "siteRoute", route);
        JsonObject data = new JsonObject();
        for (String key : new String[]{"cmsImgData", "categoryConfig", "adList"}) {
            data.add(key, config == null ? new JsonArray() : config.get(key));
        }
        return Res.ok(data);
    }

    private Object search(Req req) {
        String keyword = req.param("keyword", "").trim().toLowerCase(Locale.ROOT);
        Integer siteId = optInt(req, "siteId");
        Integer providerId = optInt(req, "providerId");
        Integer type = optInt(req, "type");
        Set<Integer> categories = ids(req.param("categoryId"));
        Set<Integer> products = ids(req.param("productIdList"));
        Set<Integer> markets = ids(req.param("marketType"));
        // the course market's filters: packages (goodsType 2), a platform activity, a kind of activity
        Integer goodsType = optInt(req, "goodsType");
        Integer platformActivityId = optInt(req, "platformActivityId");
        Integer activityType = optInt(req, "activityType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table("mall_services")) {
            JsonObject s = e.getAsJsonObject();
            if (!keyword.isEmpty() && !s.get("goodsName").getAsString().toLowerCase(Locale.ROOT).contains(keyword)
                    && !s.get("introduction").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) continue;
            if (siteId != null && siteId > 0 && !contains(s.getAsJsonArray("siteIds"), siteId)) continue;
            if (providerId != null && providerId > 0 && s.get("providerId").getAsInt() != providerId) continue;
            if (!categories.isEmpty() && !categories.contains(s.get("categoryId").getAsInt())) continue;
            if (!products.isEmpty() && !products.contains(s.get("productId").getAsInt())) continue;
            if (!markets.isEmpty() && !markets.contains(s.get("markerType").getAsInt())) continue;
            if (goodsType != null && goodsType != goodsType(s)) continue;
            JsonObject act = platformActivity(s);
            if (platformActivityId != null && (act == null || act.get("id").getAsInt() != platformActivityId)) continue;
            if (activityType != null && (act == null || act.get("activityType").getAsInt() != activityType)) continue;
            found.add(s);
        }
        int sortBy = req.intParam("sortBy", 0);
        if (sortBy == 3 || sortBy == 4) {
            found.sort(Comparator.comparingInt(s -> s.get("saleNum").getAsInt()));
            if (sortBy == 3) java.util.Collections.reverse(found);
        } else if (sortBy == 5 || sortBy == 6) {
            found.sort(Comparator.comparing(MallRoutes::lowestPrice));
            if (sortBy == 5) java.util.Collections.reverse(found);
        }
        JsonArray items = new JsonArray();
        JsonArray shops = new JsonArray();
        if (type == null || type == 3 || type == 0) {
            for (JsonObject s : found) items.add(serviceItem(s));
        }
        if (type != null && type == 1 || type == null && !keyword.isEmpty()) {
            for (JsonElement e : store.table("mall_shops")) {
                JsonObject shop = e.getAsJsonObject();
                if (!keyword.isEmpty() && !shop.get("nickName").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) continue;
                if (type != null) items.add(shopItem(shop));
                else shops.add(shopItem(shop));
            }
        }
        JsonObject data = Res.page(items, req);
        data.add("providerList", shops);
        return Res.ok(data);
    }

    private JsonObject serviceItem(JsonObject s) {
        JsonObject o = new JsonObject();
        JsonObject shop = store.find("mall_shops", "id", s.get("providerId").getAsInt());
        o.addProperty("packageId", goodsType(s) == 2 ? s.get("goodsId").getAsInt() : 0);
        o.add("goodsId", s.get("goodsId"));
        o.addProperty("imgUrl", first(s.getAsJsonArray("banners")));
        o.add("goodsName", s.get("goodsName"));
        o.add("description", s.get("introduction"));
        o.addProperty("price", lowestPrice(s));
        o.add("oldPrice", s.get("oldPrice"));
        o.add("unit", s.get("unit"));
        o.add("orderNum", s.get("saleNum"));
        o.add("score", s.get("score"));
        o.addProperty("categoryId", s.get("categoryId").getAsString());
        o.add("marketType", s.get("markerType"));
        o.addProperty("goodsType", goodsType(s));
        o.add("clickNum", s.get("clickNum"));
        o.addProperty("providerNum", 1);
        o.add("providerId", s.get("providerId"));
        o.add("freeShopProvider", shop == null ? JsonNull.INSTANCE : shopItem(shop));
        return o;
    }

    private JsonObject shopItem(JsonObject shop) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "nickName", "providerType", "imgUrl", "fields", "workExperience", "realName",
                "hasDeposit", "depositAmount", "workYear", "orderNum", "score", "introduction", "shopType", "careNum"}) {
            o.add(key, shop.get(key));
        }
        o.addProperty("goodsNums", servicesOf(shop.get("id").getAsInt()).size());
        return o;
    }

    // ---------------------------------------------------------------- service detail

    private JsonObject service(int goodsId) {
        JsonObject s = store.find("mall_services", "goodsId", goodsId);
        if (s == null) throw new StandInServer.Fail(404, "该服务不存在");
        return s;
    }

    private Object serviceDetail(Req req) {
        JsonObject s = service(req.intParam("id", 0));
        JsonObject user = req.userOrNull();
        int goodsId = s.get("goodsId").getAsInt();
        JsonObject base = new JsonObject();
        base.addProperty("goodsId", goodsId);
        base.add("banners", s.get("banners"));
        base.add("goodsName", s.get("goodsName"));
        base.addProperty("showPrice", lowestPrice(s).toPlainString());
        base.add("unit", s.get("unit"));
        base.add("oldPrice", s.get("oldPrice"));
        base.add("saleNum", s.get("saleNum"));
        base.add("detailHtml", s.get("detailHtml"));
        base.add("markerType", s.get("markerType"));
        base.add("introduction", s.get("introduction"));
        base.add("platfromGuaranteeList", new JsonArray());
        base.addProperty("firstDraftLimt", "");
        base.addProperty("updateStatus", 1);
        base.addProperty("courseUpdateStatus", 1);
        base.addProperty("updataStr", "持续更新");
        base.addProperty("useTimeLimit", 2);
        base.addProperty("startUseCourseTime", 0);
        base.addProperty("endUseCourseTime", 0);
        base.addProperty("saleTimeLimit", 2);
        base.addProperty("startCourseTime", 0);
        base.addProperty("endCourseTime", 0);
        base.addProperty("hasCollect", user != null && collected(user).contains(goodsId) ? 1 : 2);
        base.add("shelfStatus", s.get("shelfStatus"));
        JsonObject order = user == null ? null : boughtCourse(user, goodsId);
        base.add("caseId", order == null ? JsonNull.INSTANCE : order.get("caseId"));

        JsonObject other = new JsonObject();
        for (String key : new String[]{"serviceFaq", "serviceGuarantee", "serviceIntroduction", "serviceProcess", "skuList", "areaList"}) {
            other.add(key, s.get(key));
        }
        JsonObject data = new JsonObject();
        data.add("baseInfo", base);
        data.add("otherInfo", other);
        data.add("catalog", catalog(s));
        data.add("couponData", couponData(s));
        data.add("activityData", activityData(s, user));
        JsonObject eval = new JsonObject();
        JsonObject firstEval = null;
        for (JsonElement e : store.table("mall_evaluations")) {
            if (e.getAsJsonObject().get("goodsId").getAsInt() == goodsId) {
                firstEval = e.getAsJsonObject();
                break;
            }
        }
        eval.add("firstCommentImg", firstEval == null ? JsonNull.INSTANCE : firstEval.get("imgUrl"));
        eval.add("firstCommentName", firstEval == null ? JsonNull.INSTANCE : firstEval.get("nickName"));
        eval.add("firstCommentScore", firstEval == null ? JsonNull.INSTANCE : firstEval.get("score"));
        eval.add("firstComment", firstEval == null ? JsonNull.INSTANCE : firstEval.get("comment"));
        data.add("evaluation", eval);
        JsonObject shop = store.find("mall_shops", "id", s.get("providerId").getAsInt());
        JsonObject shopInfo = new JsonObject();
        shopInfo.add("id", shop.get("id"));
        shopInfo.add("orderNum", shop.get("orderNum"));
        shopInfo.add("providerShowName", shop.get("nickName"));
        shopInfo.addProperty("goodsNum", servicesOf(shop.get("id").getAsInt()).size());
        shopInfo.add("score", shop.get("score"));
        shopInfo.add("providerLogo", shop.get("imgUrl"));
        data.add("shopInfo", shopInfo);
        JsonArray commend = new JsonArray();
        for (JsonElement e : store.table("mall_services")) {
            JsonObject other2 = e.getAsJsonObject();
            if (other2.get("goodsId").getAsInt() == goodsId || other2.get("markerType").getAsInt() != s.get("markerType").getAsInt()) continue;
            JsonObject c = new JsonObject();
            c.add("goodsId", other2.get("goodsId"));
            c.add("markerType", other2.get("markerType"));
            c.addProperty("mainImg", first(other2.getAsJsonArray("banners")));
            c.add("goodsName", other2.get("goodsName"));
            JsonObject p = store.find("mall_shops", "id", other2.get("providerId").getAsInt());
            c.add("providerName", p.get("nickName"));
            c.add("introduction", other2.get("introduction"));
            c.addProperty("price", lowestPrice(other2).toPlainString());
            c.addProperty("showPrice", lowestPrice(other2).toPlainString());
            c.add("saleNum", other2.get("saleNum"));
            c.add("score", other2.get("score"));
            commend.add(c);
        }
        data.add("commend", commend);
        return Res.fields(data);
    }

    /**
     * The coupon row of a service: the first shop coupon its provider offers, if any; a course in a
     * platform activity (a bargain) carries that activity.
     */
    private JsonElement couponData(JsonObject s) {
        JsonObject rule = null;
        for (JsonElement e : store.table("mall_coupon_rules")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("activityType").getAsInt() == 1 && r.get("providerId").getAsInt() == s.get("providerId").getAsInt()) {
                rule = r;
                break;
            }
        }
        JsonObject platform = platformActivity(s);
        if (rule == null && platform == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("platformCouponImg", "");
        o.addProperty("hasProviderCoupon", rule == null ? 2 : 1);
        o.add("couponName", rule == null ? platform.get("activityName") : rule.get("couponName"));
        if (platform != null) {
            o.add("platformActivity", platform);
            return o;
        }
        JsonObject act = new JsonObject();
        act.add("id", rule.get("ruleId"));
        act.add("activityName", rule.get("couponName"));
        act.add("hasThreshold", rule.get("hasThreshold"));
        act.add("threshold", rule.get("threshold"));
        act.add("activityType", rule.get("activityType"));
        act.addProperty("hasPickLimit", 2);
        act.addProperty("pickLimitNum", 0);
        act.add("couponAmount", rule.get("couponAmount"));
        act.add("discountType", rule.get("discountType"));
        o.add("platformActivity", act);
        return o;
    }

    /** A course's catalogue; each file's address is built from the server's own (the seed names the file). */
    private static JsonArray catalog(JsonObject s) {
        JsonArray catalog = s.has("catalog") ? s.getAsJsonArray("catalog").deepCopy() : new JsonArray();
        for (JsonElement chapter : catalog) {
            for (JsonElement f : chapter.getAsJsonObject().getAsJsonArray("catalogFileList")) {
                JsonObject file = f.getAsJsonObject();
                file.addProperty("courseUrl", FileRoutes.url(file.remove("file").getAsString()));
            }
        }
        return catalog;
    }

    /**
     * A course's activity as its page shows it: none (actType 0), a group-buy (1) with the buyer's
     * group and unpaid order, or a bargain (3) with the buyer's own bargain.
     */
    private JsonObject activityData(JsonObject s, JsonObject user) {
        if (!s.has("activity")) {
            JsonObject none = new JsonObject();
            none.addProperty("actType", 0);
            return none;
        }
        JsonObject a = s.getAsJsonObject("activity").deepCopy();
        a.addProperty("originalPrice", lowestPrice(s));
        a.addProperty("deadlineTimestamp", Math.max(0, a.get("deadlineTime").getAsLong() - System.currentTimeMillis()));
        int buyers = 0;
        for (JsonObject g : groups(a.get("actGoodsId").getAsInt())) buyers += g.getAsJsonArray("members").size();
        a.addProperty("buyPeopleNum", buyers);
        if (user == null) return a;
        for (JsonObject o : orders(user)) {
            if (!o.has("groupId") || !o.get("goodsId").equals(s.get("goodsId")) || o.get("composeStatus").getAsInt() == CANCELLED) continue;
            if (o.get("composeStatus").getAsInt() == NO_PAY) a.add("caseId", o.get("caseId"));
            a.add("currentGroupId", o.get("groupId"));
            int joined = store.find("mall_groups", "groupId", o.get("groupId").getAsInt()).getAsJsonArray("members").size();
            a.addProperty("yuPeople", a.get("assembleNum").getAsInt() - joined);
        }
        if (a.get("actType").getAsInt() == 3) {
            JsonObject sponsor = sponsor(user, s.get("goodsId").getAsInt());
            a.add("activityId", a.get("platformActivityId"));
            a.addProperty("bargainStatus", sponsor == null ? 1 : 2);
            if (sponsor != null) a.add("mySponsorId", sponsor.get("id"));
            if (sponsor != null) a.add("mySponsorResult", sponsor.get("cut"));
        }
        return a;
    }

    /** The platform activity a service takes part in, or null. */
    private JsonObject platformActivity(JsonObject s) {
        JsonObject a = s.getAsJsonObject("activity");
        return a == null || !a.has("platformActivityId") ? null
                : store.find("mall_platform_activities", "id", a.get("platformActivityId").getAsInt());
    }

    /** 1 a service, 2 a package of courses. */
    private static int goodsType(JsonObject s) {
        return s.has("goodsType") ? s.get("goodsType").getAsInt() : 1;
    }

    private JsonObject pkg(int goodsId) {
        JsonObject p = store.find("mall_services", "goodsId", goodsId);
        if (p == null || goodsType(p) != 2) throw new StandInServer.Fail(404, "该套餐不存在");
        return p;
    }

    /** A package's page: its head, its courses with their chapters, its first evaluation and its shop. */
    private Object packageDetail(Req req) {
        JsonObject p = pkg(req.intParam("goodsId", 0));
        JsonObject user = req.userOrNull();
        int id = p.get("goodsId").getAsInt();
        JsonObject base = new JsonObject();
        base.addProperty("goodsId", id);
        base.addProperty("packageId", id);
        base.add("name", p.get("goodsName"));
        base.add("introduce", p.get("introduction"));
        base.addProperty("salePrice", lowestPrice(p));
        base.add("oldPrice", p.get("oldPrice"));
        base.addProperty("mainImg", first(p.getAsJsonArray("banners")));
        base.add("score", p.get("score"));
        base.add("saleNum", p.get("saleNum"));
        base.addProperty("hasCollect", user != null && collected(user).contains(id) ? 1 : 2);
        JsonArray courses = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("packageGoods")) {
            JsonObject c = service(e.getAsInt());
            JsonObject o = new JsonObject();
            for (String key : new String[]{"goodsId", "goodsName", "introduction"}) o.add(key, c.get(key));
            o.addProperty("mainImg", first(c.getAsJsonArray("banners")));
            o.addProperty("useTimeLimit", 2);
            o.addProperty("saleTimeLimit", 2);
            JsonArray chapters = new JsonArray();
            for (JsonElement ch : catalog(c)) {
                JsonObject chapter = new JsonObject();
                chapter.add("calatogName", ch.getAsJsonObject().get("catalogName"));
                JsonArray names = new JsonArray();
                for (JsonElement f : ch.getAsJsonObject().getAsJsonArray("catalogFileList")) names.add(f.getAsJsonObject().get("fileName"));
                chapter.add("courseList", names);
                chapters.add(chapter);
            }
            o.add("category", chapters);
            courses.add(o);
        }
        JsonObject shop = store.find("mall_shops", "id", p.get("providerId").getAsInt());
        JsonObject shopInfo = new JsonObject();
        for (String key : new String[]{"id", "nickName", "imgUrl"}) shopInfo.add(key, shop.get(key));
        JsonObject data = new JsonObject();
        data.add("baseInfo", base);
        data.add("catalog", courses);
        data.add("otherInfo", new JsonArray());
        data.add("shopInfo", shopInfo);
        for (JsonElement e : store.table("mall_evaluations")) {
            if (e.getAsJsonObject().get("goodsId").getAsInt() == id) {
                data.add("evaluation", e);
                break;
            }
        }
        return Res.ok(data);
    }

    /** The coupons a buyer can take on a service's page: its provider's and the platform's, marked 102 while the buyer holds an unused one. */
    private Object goodsCoupons(Req req) {
        JsonObject s = service(req.intParam("id", 0));
        JsonObject user = req.userOrNull();
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("mall_coupon_rules")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("activityType").getAsInt() == 1 && r.get("providerId").getAsInt() != s.get("providerId").getAsInt()) continue;
            boolean taken = false;
            if (user != null) {
                for (JsonObject c : userCoupons(user)) {
                    if (c.get("ruleId").getAsInt() == r.get("ruleId").getAsInt() && c.get("status").getAsInt() == COUPON_UNUSED) taken = true;
                }
            }
            JsonObject c = couponOf(r, null);
            c.addProperty("status", taken ? COUPON_UNUSED : 100);
            out.add(c);
        }
        return Res.ok(out);
    }

    private Object receiveCoupon(Req req) {
        JsonObject user = req.user();
        int ruleId = req.intParam("ruleId", 0);
        JsonObject rule = store.find("mall_coupon_rules", "ruleId", ruleId);
        if (rule == null) throw new StandInServer.Fail(404, "优惠券不存在");
        for (JsonObject c : userCoupons(user)) {
            if (c.get("ruleId").getAsInt() == ruleId && c.get("status").getAsInt() == COUPON_UNUSED) {
                throw new StandInServer.Fail(400, "已领取过该优惠券");
            }
        }
        addUserCoupon(user, ruleId, COUPON_UNUSED);
        return Res.ok(true);
    }

    private Object collect(Req req, boolean on) {
        JsonObject user = req.user();
        int goodsId = service(req.intParam("id", 0)).get("goodsId").getAsInt();
        JsonObject prefs = prefs(user);
        JsonArray list = prefs.has("collected") ? prefs.getAsJsonArray("collected") : new JsonArray();
        JsonArray next = new JsonArray();
        for (JsonElement e : list) if (e.getAsInt() != goodsId) next.add(e);
        if (on) next.add(goodsId);
        prefs.add("collected", next);
        return Res.ok(true);
    }

    private Object goodsGovCoupons(Req req) {
        JsonObject user = req.user();
        service(req.intParam("goodsId", 0));
        int siteId = req.intParam("siteId", 0);
        JsonArray out = new JsonArray();
        for (JsonObject c : userGov(user, "coupon")) {
            if (c.get("useStatus").getAsInt() != 1 && (siteId == 0 || c.get("siteId").getAsInt() == siteId)) out.add(c);
        }
        // then the site's batches the buyer has not claimed yet (claimed on the H5 page)
        for (JsonElement e : store.table("mall_gov_batches")) {
            JsonObject batch = e.getAsJsonObject();
            if (siteId != 0 && batch.get("siteId").getAsInt() != siteId) continue;
            boolean claimed = false;
            for (JsonObject c : userGov(user, "coupon")) {
                if (c.has("batchId") && c.get("batchId").getAsInt() == batch.get("batchId").getAsInt()) claimed = true;
            }
            if (claimed) continue;
            JsonObject offer = batch.deepCopy();
            offer.add("id", batch.get("batchId"));
            offer.addProperty("pickUpStatus", 2);
            out.add(offer);
        }
        return Res.ok(out);
    }

    private Object evaluations(Req req) {
        int goodsId = req.param("id") != null ? req.intParam("id", 0) : req.intParam("goodsId", 0);
        service(goodsId);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("mall_evaluations")) {
            JsonObject ev = e.getAsJsonObject();
            if (ev.get("goodsId").getAsInt() != goodsId) continue;
            JsonObject o = new JsonObject();
            for (String key : new String[]{"area", "imgUrl", "nickName", "comment", "evaluateTime", "type", "score", "score1", "score2", "score3"}) {
                o.add(key, ev.get(key));
            }
            JsonObject service = service(goodsId);
            for (JsonElement sku : service.getAsJsonArray("skuList")) {
                if (sku.getAsJsonObject().get("skuId").getAsInt() == ev.get("skuId").getAsInt()) o.add("goodsSku", sku);
            }
            out.add(o);
        }
        if (req.param("pageNum") != null && req.param("page") == null) req.params.put("page", req.param("pageNum"));
        return Res.ok(Res.page(out, req));
    }

    private Object recommendProviders(Req req) {
        JsonObject s = service(req.intParam("goodsId", 0));
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("mall_shops")) {
            JsonObject shop = e.getAsJsonObject();
            boolean offers = false;
            for (JsonObject svc : servicesOf(shop.get("id").getAsInt())) {
                if (svc.get("categoryId").getAsInt() == s.get("categoryId").getAsInt()) offers = true;
            }
            if (!offers) continue;
            JsonObject o = new JsonObject();
            o.add("id", shop.get("id"));
            o.add("area", shop.get("city"));
            o.add("orderNum", shop.get("orderNum"));
            o.add("score", shop.get("score"));
            o.addProperty("goodsNum", servicesOf(shop.get("id").getAsInt()).size());
            o.add("providerType", shop.get("providerType"));
            o.add("hasDeposit", shop.get("hasDeposit"));
            o.add("workYear", shop.get("workYear"));
            o.add("nickName", shop.get("nickName"));
            o.add("imgUrl", shop.get("imgUrl"));
            out.add(o);
        }
        return Res.ok(Res.page(out, req));
    }

    // ---------------------------------------------------------------- shops

    private Object shopDetail(Req req) {
        JsonObject shop = store.find("mall_shops", "id", req.intParam("id", 0));
        if (shop == null) throw new StandInServer.Fail(404, "店铺不存在");
        JsonObject user = req.userOrNull();
        int id = shop.get("id").getAsInt();
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "nickName", "imgUrl", "careNum", "score", "orderNum", "hasDeposit", "providerType", "workYear", "introduction"}) {
            info.add(key, shop.get(key));
        }
        info.addProperty("goodsNum", servicesOf(id).size());
        info.addProperty("hasCare", user != null && caredShops(user).contains(id) ? 1 : 2);
        info.addProperty("hasCareCoupon", ShellRoutes.followerCouponRule(store, user == null ? null : user.get("uid").getAsString(), id) != null ? 1 : 2);
        JsonArray categories = new JsonArray();
        for (JsonElement e : store.table("mall_categories")) {
            for (JsonElement e2 : e.getAsJsonObject().getAsJsonArray("childList")) {
                JsonObject second = e2.getAsJsonObject();
                JsonArray products = new JsonArray();
                for (JsonElement e3 : second.getAsJsonArray("childList")) {
                    int cat = e3.getAsJsonObject().get("id").getAsInt();
                    for (JsonObject svc : servicesOf(id)) {
                        if (svc.get("categoryId").getAsInt() == cat) {
                            JsonObject p = new JsonObject();
                            p.add("id", svc.get("productId"));
                            p.add("name", e3.getAsJsonObject().get("name"));
                            products.add(p);
                            break;
                        }
                    }
                }
                if (products.size() == 0) continue;
                JsonObject c = new JsonObject();
                c.add("categoryName", second.get("name"));
                c.add("id", second.get("id"));
                c.add("secondCategoryList", new JsonArray());
                c.add("productList", products);
                categories.add(c);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("marketType", servicesOf(id).isEmpty() ? 1 : servicesOf(id).get(0).get("markerType").getAsInt());
        data.add("providerInfo", info);
        data.add("categoryList", categories);
        JsonObject close = new JsonObject();
        close.addProperty("closeStatus", 3);
        data.add("closeShopStatus", close);
        JsonObject real = new JsonObject();
        real.add("licensePic", shop.get("licensePic"));
        real.add("city", shop.get("city"));
        real.add("licenseScope", shop.get("licenseScope"));
        data.add("realInfo", real);
        return Res.ok(data);
    }

    /** Follows (status 1) or unfollows (status 2) a shop; its fan count follows. */
    private Object careShop(Req req) {
        JsonObject user = req.user();
        JsonObject shop = store.find("mall_shops", "id", req.intParam("id", 0));
        if (shop == null) throw new StandInServer.Fail(404, "店铺不存在");
        int id = shop.get("id").getAsInt();
        boolean follow = req.intParam("status", 1) == 1;
        Set<Integer> cared = caredShops(user);
        boolean was = cared.contains(id);
        JsonArray next = new JsonArray();
        for (Integer i : cared) if (i != id) next.add(i);
        if (follow) next.add(id);
        prefs(user).add("caredShops", next);
        if (follow != was) shop.addProperty("careNum", shop.get("careNum").getAsInt() + (follow ? 1 : -1));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("id", id);
        // a new follower gets the shop's coupon for new followers (AttentionCouponDto)
        if (follow && !was) ShellRoutes.followerCoupon(store, user.get("uid").getAsString(), id, o);
        return Res.ok(o);
    }

    // ---------------------------------------------------------------- group-buys and bargains

    /** The course whose running activity of this kind (1 group-buy, 3 bargain) has this id. */
    private JsonObject activityService(int actGoodsId, int actType) {
        for (JsonElement e : store.table("mall_services")) {
            JsonObject a = e.getAsJsonObject().getAsJsonObject("activity");
            if (a != null && a.get("actGoodsId").getAsInt() == actGoodsId && a.get("actType").getAsInt() == actType
                    && a.get("status").getAsInt() == 2) return e.getAsJsonObject();
        }
        throw new StandInServer.Fail(404, "活动不存在");
    }

    /** The groups of a group-buy; a seeded group was started hoursAgo before it is first read. */
    private List<JsonObject> groups(int actGoodsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table("mall_groups")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.has("createTime")) g.addProperty("createTime", System.currentTimeMillis() - g.get("hoursAgo").getAsLong() * 3600_000L);
            if (g.get("actGoodsId").getAsInt() == actGoodsId) out.add(g);
        }
        return out;
    }

    /** The groups of a group-buy that the buyer can join: open, not full, and not the buyer's own. */
    private Object joinableGroups(Req req) {
        String uid = req.user().get("uid").getAsString();
        JsonObject act = activityService(req.intParam("actGoodsId", 0), 1).getAsJsonObject("activity");
        JsonArray out = new JsonArray();
        for (JsonObject g : groups(act.get("actGoodsId").getAsInt())) {
            JsonArray members = g.getAsJsonArray("members");
            boolean mine = false;
            for (JsonElement m : members) mine |= m.getAsJsonObject().get("uid").getAsString().equals(uid);
            long left = g.get("createTime").getAsLong() + act.get("assembleTimeLimit").getAsLong() * 3600_000L - System.currentTimeMillis();
            if (left <= 0 || mine || members.size() == 0 || members.size() >= act.get("assembleNum").getAsInt()) continue;
            JsonObject o = new JsonObject();
            o.add("groupId", g.get("groupId"));
            o.add("userAvatarUrl", store.find("users", "uid", members.get(0).getAsJsonObject().get("uid").getAsString()).get("headImg"));
            o.add("pieceGroupNum", act.get("assembleNum"));
            o.addProperty("joinGroupNum", members.size());
            o.addProperty("leftTime", left);
            out.add(o);
        }
        return Res.ok(Res.page(out, req));
    }

    /** The members of a group, the one who started it first. */
    private Object groupDetail(Req req) {
        req.user();
        JsonObject g = null;
        for (JsonObject x : groups(req.intParam("actGoodsId", 0))) if (x.get("groupId").getAsInt() == req.intParam("groupId", 0)) g = x;
        if (g == null) throw new StandInServer.Fail(404, "活动不存在");
        JsonArray content = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject u = store.find("users", "uid", m.get("uid").getAsString());
            JsonObject o = new JsonObject();
            for (String key : new String[]{"groupId", "goodsId", "actGoodsId"}) o.add(key, g.get(key));
            o.add("mysipoUid", m.get("uid"));
            o.add("mysipoUname", u.get("nickName"));
            o.add("mysipoAvatarUrl", u.get("headImg"));
            o.add("role", m.get("role"));
            o.add("createTime", m.has("createTime") ? m.get("createTime") : g.get("createTime"));
            content.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        return Res.ok(data);
    }

    /** A group-buy order at the activity's price: the buyer starts a group, or joins an open one (groupId). */
    private Object activityOrder(Req req) {
        JsonObject user = req.user();
        JsonObject s = activityService(req.intParam("actGoodsId", 0), 1);
        JsonObject act = s.getAsJsonObject("activity");
        Integer groupId = optInt(req, "groupId");
        JsonObject group = null;
        for (JsonObject g : groups(act.get("actGoodsId").getAsInt())) if (groupId != null && g.get("groupId").getAsInt() == groupId) group = g;
        if (groupId == null) {
            group = new JsonObject();
            group.addProperty("groupId", store.nextId());
            group.add("actGoodsId", act.get("actGoodsId"));
            group.add("goodsId", s.get("goodsId"));
            group.addProperty("createTime", System.currentTimeMillis());
            group.add("members", new JsonArray());
            store.table("mall_groups").add(group);
        } else if (group == null || group.getAsJsonArray("members").size() >= act.get("assembleNum").getAsInt()) {
            throw new StandInServer.Fail(400, "该团已满或已结束");
        }
        JsonObject order = order(user, s, sku(s, req.intParam("skuId", 0)), 1, NO_PAY, System.currentTimeMillis());
        order.add("unitPrice", act.get("activityPrice"));
        order.add("groupId", group.get("groupId"));
        price(order);
        JsonObject member = new JsonObject();
        member.add("uid", user.get("uid"));
        member.addProperty("role", groupId == null ? 1 : 2);
        member.add("caseId", order.get("caseId"));
        member.add("createTime", order.get("createTime"));
        group.getAsJsonArray("members").add(member);
        store.table("mall_orders").add(order);
        return Res.ok(orderBuy(order));
    }

    /** The buyer starts a bargain on a course of the platform's activity, once; its id is what friends are asked to cut. */
    private Object sponsorShare(Req req) {
        JsonObject user = req.user();
        JsonObject s = service(req.intParam("goodsId", 0));
        JsonObject a = s.getAsJsonObject("activity");
        if (a == null || !a.has("platformActivityId") || a.get("platformActivityId").getAsInt() != req.intParam("activityId", 0)) {
            throw new StandInServer.Fail(404, "活动不存在");
        }
        activityService(a.get("actGoodsId").getAsInt(), 3);
        JsonObject sponsor = sponsor(user, s.get("goodsId").getAsInt());
        if (sponsor == null) {
            sponsor = new JsonObject();
            sponsor.addProperty("id", store.nextId());
            sponsor.add("uid", user.get("uid"));
            sponsor.add("goodsId", s.get("goodsId"));
            sponsor.addProperty("cut", BigDecimal.ZERO);
            sponsor.add("helpers", new JsonArray());
            store.table("mall_sponsors").add(sponsor);
        }
        return Res.ok(sponsor.get("id"));
    }

    /**
     * What a friend does on the shared bargain page: cuts the bargain once, by the activity's rate
     * (discountRate percent of the price), never below its floor (participantsRatioMin percent of
     * the price). Only a test calls this.
     */
    public static void helpCut(Store store, int sponsorId, String uid) {
        JsonObject sponsor = store.find("mall_sponsors", "id", sponsorId);
        for (JsonElement h : sponsor.getAsJsonArray("helpers")) if (h.getAsString().equals(uid)) return;
        JsonObject s = store.find("mall_services", "goodsId", sponsor.get("goodsId").getAsInt());
        JsonObject a = s.getAsJsonObject("activity");
        BigDecimal price = lowestPrice(s), cut = sponsor.get("cut").getAsBigDecimal();
        BigDecimal most = price.subtract(price.multiply(a.get("participantsRatioMin").getAsBigDecimal()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
        BigDecimal step = price.multiply(a.get("discountRate").getAsBigDecimal()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        sponsor.addProperty("cut", cut.add(step.min(most.subtract(cut))));
        sponsor.getAsJsonArray("helpers").add(uid);
    }

    /** A course bought at its price, or, with the buyer's bargain (sponsorId), less what its helpers cut. */
    private Object collegeOrder(Req req) {
        Integer sponsorId = optInt(req, "sponsorId");
        JsonObject sponsor = sponsorId == null ? null : sponsor(req.user(), req.intParam("goodsId", 0));
        if (sponsorId != null && (sponsor == null || sponsor.get("id").getAsInt() != sponsorId)) throw new StandInServer.Fail(404, "砍价不存在");
        JsonObject order = newOrder(req, 1);
        if (sponsor != null) {
            order.addProperty("unitPrice", new BigDecimal(order.get("unitPrice").getAsString()).subtract(sponsor.get("cut").getAsBigDecimal()).toPlainString());
            price(order);
        }
        return Res.ok(orderBuy(order));
    }

    private JsonObject sponsor(JsonObject user, int goodsId) {
        for (JsonObject sp : mine("mall_sponsors", user)) if (sp.get("goodsId").getAsInt() == goodsId) return sp;
        return null;
    }

    // ---------------------------------------------------------------- orders

    private JsonObject newOrder(Req req, int caseNum) {
        JsonObject user = req.user();
        JsonObject s = service(req.intParam("goodsId", 0));
        if (s.get("shelfStatus").getAsInt() != 1) throw new StandInServer.Fail(400, "该服务已下架");
        JsonObject sku = sku(s, req.intParam("skuId", 0));
        if (caseNum < 1 || caseNum > 99) throw new StandInServer.Fail(400, "购买数量有误");
        Integer areaId = optInt(req, "areaId");
        if (areaId != null && areaId > 0) {
            boolean known = false;
            for (JsonElement a : s.getAsJsonArray("areaList")) if (a.getAsJsonObject().get("id").getAsInt() == areaId) known = true;
            if (!known) throw new StandInServer.Fail(400, "该服务不支持所选地区");
        }
        Integer providerId = optInt(req, "providerId");
        JsonObject order = order(user, s, sku, caseNum, NO_PAY, System.currentTimeMillis());
        if (providerId != null && providerId > 0) order.addProperty("providerId", providerId);
        order.addProperty("siteId", req.intParam("siteId", 0));
        order.addProperty("areaId", areaId == null ? 0 : areaId);
        s.addProperty("saleNum", s.get("saleNum").getAsInt() + caseNum);
        store.table("mall_orders").add(order);
        return order;
    }

    /** A package bought as a whole: one order at the package's price, its courses the order's parts. */
    private JsonObject packageOrder(Req req) {
        JsonObject p = pkg(req.intParam("id", 0));
        JsonObject order = order(req.user(), p, p.getAsJsonArray("skuList").get(0).getAsJsonObject(), 1, NO_PAY, System.currentTimeMillis());
        order.addProperty("goodsType", 2);
        store.table("mall_orders").add(order);
        return order;
    }

    private JsonObject order(JsonObject user, JsonObject s, JsonObject sku, int caseNum, int status, long time) {
        JsonObject order = new JsonObject();
        order.addProperty("caseId", store.nextId());
        order.add("uid", user.get("uid"));
        order.add("goodsId", s.get("goodsId"));
        order.add("goodsName", s.get("goodsName"));
        order.addProperty("mainImgUrl", first(s.getAsJsonArray("banners")));
        order.add("marketType", s.get("markerType"));
        order.add("providerId", s.get("providerId"));
        order.add("skuId", sku.get("skuId"));
        order.add("skuName", sku.get("skuName"));
        order.addProperty("unitPrice", new BigDecimal(sku.get("skuPrice").getAsString()).toPlainString());
        order.addProperty("caseNum", caseNum);
        order.addProperty("composeStatus", status);
        order.addProperty("payStatus", status == NO_PAY ? 2 : 0);
        order.addProperty("createTime", time);
        order.addProperty("hasEvaluate", 1);
        order.addProperty("siteId", 0);
        order.add("logList", new JsonArray());
        JsonObject info = new JsonObject();
        info.addProperty("customerName", "");
        info.addProperty("businessPhone", "");
        info.addProperty("composeName", s.get("goodsName").getAsString());
        info.addProperty("linkMan", "");
        info.addProperty("composeRemark", "");
        info.addProperty("type", 1);
        order.add("serviceInfo", info);
        price(order);
        log(order, status == NO_PAY ? "订单已提交, 等待支付" : "订单已提交");
        if (status != NO_PAY) order.addProperty("paidAmount", order.get("discountAmount").getAsString());
        return order;
    }

    private static JsonObject orderBuy(JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", order.get("caseId").getAsInt());
        o.addProperty("payUrl", cashierUrl(order));
        return o;
    }

    static String cashierUrl(JsonObject order) {
        return StandInServer.base() + "cashier?orderId=" + order.get("caseId").getAsInt();
    }

    /** The order of the signed-in user whose id the parameter names; another user's order is not found. */
    private JsonObject myOrder(Req req, String param) {
        JsonObject user = req.user();
        ensureUser(user);
        JsonObject order = store.find("mall_orders", "caseId", req.intParam(param, 0));
        if (order == null || !order.get("uid").getAsString().equals(user.get("uid").getAsString())
                || order.has("deleted")) {
            throw new StandInServer.Fail(404, "订单不存在");
        }
        return order;
    }

    private Object orderDetail(Req req) {
        JsonObject order = myOrder(req, req.param("caseId") != null ? "caseId" : "id");
        JsonObject detail = detail(order);
        JsonObject r = Res.ok(detail);
        for (java.util.Map.Entry<String, JsonElement> e : detail.entrySet()) r.add(e.getKey(), e.getValue());
        return r;
    }

    private JsonObject detail(JsonObject order) {
        JsonObject base = new JsonObject();
        base.add("caseId", order.get("caseId"));
        base.add("payStatus", order.get("payStatus"));
        base.add("caseNum", order.get("caseNum"));
        base.addProperty("confirmStatus", order.get("marketType").getAsInt() == 2 && order.get("composeStatus").getAsInt() == NO_PAY ? 2 : 1);
        base.addProperty("originalPrice", new BigDecimal(order.get("unitPrice").getAsString()));
        base.add("discountAmount", order.get("discountAmount"));
        base.add("paidAmount", order.has("paidAmount") ? order.get("paidAmount") : JsonNull.INSTANCE);
        base.add("mainImgUrl", order.get("mainImgUrl"));
        base.add("goodsName", order.get("goodsName"));
        base.add("skuName", order.get("skuName"));
        base.add("composeStatus", order.get("composeStatus"));
        base.addProperty("regIdType", -1);
        base.add("goodsId", order.get("goodsId"));
        base.add("siteId", order.get("siteId"));
        base.add("skuId", order.get("skuId"));
        base.addProperty("group", order.has("groupId") ? 1 : 0);
        base.add("marketType", order.get("marketType"));
        base.addProperty("hasUseCoupon", order.has("coupons") && order.getAsJsonArray("coupons").size() > 0 ? 1 : 2);
        base.add("serviceName", order.get("goodsName"));
        long left = order.get("composeStatus").getAsInt() == NO_PAY
                ? Math.max(0, (order.get("createTime").getAsLong() + DAY - System.currentTimeMillis()) / 1000) : 0;
        base.addProperty("cancelOrderTimeLeft", left);
        base.add("name", order.get("goodsName"));
        base.addProperty("introduce", "");
        base.add("status", order.get("composeStatus"));
        // the parties of the order's contract: its provider, the service's shop and the service's top category
        base.add("zhuanweiId", order.get("providerId"));
        JsonObject service = store.find("mall_services", "goodsId", order.get("goodsId"));
        if (service != null) {
            base.add("supplierId", service.get("providerId"));
            base.addProperty("categoryMainId", mainCategory(store.table("mall_categories"), service.get("categoryId").getAsInt()));
        }
        // a package order: its status 1 while unpaid, and its courses as its parts
        JsonArray parts = new JsonArray();
        if (order.has("goodsType")) {
            base.addProperty("status", order.get("composeStatus").getAsInt() == NO_PAY ? 1 : 2);
            base.add("packageOrderId", order.get("caseId"));
            base.add("packageMainImg", order.get("mainImgUrl"));
            for (JsonElement e : service(order.get("goodsId").getAsInt()).getAsJsonArray("packageGoods")) {
                JsonObject c = service(e.getAsInt());
                JsonObject part = new JsonObject();
                part.add("caseId", order.get("caseId"));
                part.add("goodsId", c.get("goodsId"));
                part.add("goodsName", c.get("goodsName"));
                part.add("introduce", c.get("introduction"));
                part.addProperty("updateStatus", 1);
                part.addProperty("mainImg", first(c.getAsJsonArray("banners")));
                part.addProperty("useTimeLimit", 2);
                part.addProperty("saleTimeLimit", 2);
                part.add("composeStatus", order.get("composeStatus"));
                parts.add(part);
            }
        }
        JsonObject detail = new JsonObject();
        detail.add("baseOrderInfoDTO", base);
        detail.add(order.get("marketType").getAsInt() == 2 ? "nurseUserId" : "zhuanweiId", order.get("providerId"));
        detail.add("serviceInfo", serviceInfo(order));
        JsonObject shop = store.find("mall_shops", "id", order.get("providerId").getAsInt());
        if (shop != null) {
            JsonObject p = new JsonObject();
            p.add("providerId", shop.get("id"));
            p.add("picture", shop.get("imgUrl"));
            p.add("providerName", shop.get("nickName"));
            detail.add("providerBaseInfo", p);
        }
        JsonObject invoice = order.has("invoice") ? order.getAsJsonObject("invoice") : null;
        if (invoice != null) {
            JsonObject i = new JsonObject();
            i.add("invoiceTitle", invoice.get("invoiceTitle"));
            i.add("taxNumber", invoice.get("taxNumber"));
            i.addProperty("invoiceName", invoice.get("type").getAsInt() == 2 ? "企业" : "个人");
            detail.add("invoiceInfoDTO", i);
        }
        JsonObject real = new JsonObject();
        JsonObject info = serviceInfo(order);
        real.add("pRealName", info.get("linkMan"));
        real.add("eEnterpriseName", info.get("customerName"));
        real.add("pMobile", info.get("businessPhone"));
        real.addProperty("eTelephone", "");
        detail.add("realInfo", real);
        detail.add("hasEvaluate", order.get("hasEvaluate"));
        // only an order its provider refused can be refunded
        detail.addProperty("hasRefused", order.has("refused") ? 1 : 2);
        JsonArray logs = new JsonArray();
        JsonArray all = order.getAsJsonArray("logList");
        for (int i = all.size() - 1; i >= 0; i--) logs.add(all.get(i));
        detail.add("logList", logs);
        detail.add("orderList", parts);
        return detail;
    }

    private static JsonObject serviceInfo(JsonObject order) {
        return order.getAsJsonObject("serviceInfo");
    }

    /** Changes the quantity or the chosen provider of an unpaid order; its price follows. */
    private Object editOrderInfo(Req req) {
        JsonObject order = unpaid(myOrder(req, "id"));
        Integer caseNum = optInt(req, "caseNum");
        if (caseNum != null) {
            if (caseNum < 1 || caseNum > 99) throw new StandInServer.Fail(400, "购买数量有误");
            order.addProperty("caseNum", caseNum);
        }
        Integer providerId = optInt(req, "providerId");
        if (providerId != null && providerId > 0) {
            if (store.find("mall_shops", "id", providerId) == null) throw new StandInServer.Fail(404, "服务商不存在");
            order.addProperty("providerId", providerId);
        }
        price(order);
        return Res.ok(true);
    }

    private Object editServiceInfo(Req req) {
        JsonObject order = myOrder(req, "caseId");
        JsonObject info = serviceInfo(order);
        info.addProperty("businessPhone", req.need("businessPhone"));
        info.addProperty("composeName", req.need("composeName"));
        info.addProperty("linkMan", req.need("linkMan"));
        info.addProperty("customerName", req.need("customerName"));
        info.addProperty("composeRemark", req.param("composeRemark", ""));
        return Res.ok(true);
    }

    /** The coupons an unpaid order can still take: the buyer's unused ones that fit its shop, threshold and site. */
    private Object orderCoupons(Req req) {
        JsonObject order = myOrder(req, "id");
        JsonObject user = req.user();
        BigDecimal total = total(order);
        JsonArray coupons = new JsonArray();
        for (JsonObject c : userCoupons(user)) {
            if (c.get("status").getAsInt() != COUPON_UNUSED) continue;
            JsonObject rule = rule(c);
            if (!fits(rule, order, total)) continue;
            coupons.add(couponOf(rule, c));
        }
        JsonArray gov = new JsonArray();
        int siteId = req.intParam("siteId", order.get("siteId").getAsInt());
        for (JsonObject c : userGov(user, "coupon")) {
            if (c.get("useStatus").getAsInt() == 1) continue;
            if (siteId > 0 && c.get("siteId").getAsInt() != siteId) continue;
            if (!c.get("marketType").getAsString().contains(order.get("marketType").getAsString())) continue;
            JsonObject g = c.deepCopy();
            g.addProperty("useAmount", govAmount(c, total).toPlainString());
            gov.add(g);
        }
        JsonObject data = new JsonObject();
        data.add("couponList", coupons);
        data.add("govCouponList", gov);
        return Res.ok(data);
    }

    private Object goodsTickets(Req req) {
        JsonObject order = myOrder(req, "id");
        JsonObject user = req.user();
        BigDecimal total = total(order);
        JsonArray coupons = new JsonArray();
        for (JsonObject c : userCoupons(user)) {
            if (c.get("status").getAsInt() == COUPON_UNUSED && fits(rule(c), order, total)) coupons.add(couponOf(rule(c), c));
        }
        return Res.ok(coupons);
    }

    /** The coupons applied to an order, with what each takes off. */
    private Object usedCoupons(Req req) {
        JsonObject order = myOrder(req, "id");
        JsonObject user = req.user();
        JsonArray coupons = new JsonArray();
        JsonArray gov = new JsonArray();
        int caseId = order.get("caseId").getAsInt();
        for (JsonObject c : userCoupons(user)) {
            if (c.has("caseId") && c.get("caseId").getAsInt() == caseId) coupons.add(couponOf(rule(c), c));
        }
        for (JsonObject c : userGov(user, "coupon")) {
            if (c.has("caseId") && c.get("caseId").getAsInt() == caseId) gov.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("couponList", coupons);
        data.add("govCouponList", gov);
        return Res.ok(data);
    }

    /**
     * Applies the chosen coupons and invoice to an unpaid order, prices it and answers the
     * cashier page's address; the order stays unpaid.
     */
    private String hire(Req req, JsonObject order) {
        unpaid(order);
        JsonObject user = req.user();
        int caseId = order.get("caseId").getAsInt();
        // earlier choices are released first
        for (JsonObject c : userCoupons(user)) if (c.has("caseId") && c.get("caseId").getAsInt() == caseId) c.remove("caseId");
        for (JsonObject c : userGov(user, "coupon")) if (c.has("caseId") && c.get("caseId").getAsInt() == caseId) {
            c.remove("caseId");
            c.remove("useAmount");
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (String param : new String[]{"couponId", "platCouponId"}) {
            Integer id = optInt(req, param);
            if (id == null || id <= 0) continue;
            JsonObject c = null;
            for (JsonObject mine : userCoupons(user)) if (mine.get("id").getAsInt() == id) c = mine;
            if (c == null || c.get("status").getAsInt() != COUPON_UNUSED || c.has("caseId")) {
                throw new StandInServer.Fail(400, "优惠券不可用");
            }
            chosen.add(c);
        }
        // the platform coupon first; the shop coupon's threshold counts what is left after it
        chosen.sort(platformFirst());
        JsonArray applied = new JsonArray();
        BigDecimal total = total(order);
        for (JsonObject c : chosen) {
            if (!fits(rule(c), order, total)) throw new StandInServer.Fail(400, "优惠券不满足使用条件");
            c.addProperty("caseId", caseId);
            applied.add(c.get("id"));
            total = total.subtract(couponOff(rule(c), total));
        }
        Integer govId = optInt(req, "govId");
        if (govId != null && govId > 0) {
            JsonObject g = null;
            for (JsonObject mine : userGov(user, "coupon")) if (mine.get("id").getAsInt() == govId) g = mine;
            if (g == null || g.get("useStatus").getAsInt() == 1) throw new StandInServer.Fail(400, "政府券不可用");
            g.addProperty("caseId", caseId);
        }
        order.add("coupons", applied);
        Integer invoiceId = optInt(req, "invoiceTitleId");
        if (req.intParam("needInvoice", 0) == 1 && invoiceId != null) {
            JsonObject invoice = null;
            for (JsonObject i : userInvoices(user)) if (i.get("id").getAsInt() == invoiceId) invoice = i;
            if (invoice == null) throw new StandInServer.Fail(404, "发票抬头不存在");
            order.add("invoice", invoice.deepCopy());
        }
        price(order);
        return cashierUrl(order);
    }

    /** The payment service's page: it never takes a payment here and says what the order still owes. */
    private Object cashier(Req req) {
        JsonObject order = store.find("mall_orders", "caseId", req.intParam("orderId", 0));
        String text = order == null ? "订单不存在"
                : "订单 " + order.get("caseId").getAsInt() + " 应付 ¥" + order.get("discountAmount").getAsString()
                + (order.get("composeStatus").getAsInt() == NO_PAY ? " 未支付" : " 已支付");
        return Res.html("收银台", "<p>" + text + "</p>");
    }

    private JsonObject contract(JsonObject order) {
        JsonObject c = order.has("contract") ? order.getAsJsonObject("contract") : null;
        JsonObject o = new JsonObject();
        if (c == null) {
            o.addProperty("contractApplyStatus", 1);
            o.addProperty("signStatus", 1);
            return o;
        }
        return c;
    }

    private Object confirmContract(Req req) {
        JsonObject order = myOrder(req, "caseId");
        if (order.get("composeStatus").getAsInt() == NO_PAY || order.get("composeStatus").getAsInt() == CANCELLED) {
            throw new StandInServer.Fail(400, "订单未支付, 不能签署合同");
        }
        JsonObject c = new JsonObject();
        c.addProperty("contractApplyStatus", 5);
        c.addProperty("signStatus", 2);
        c.addProperty("contractNo", "HT" + order.get("caseId").getAsInt());
        c.addProperty("signerName", req.param("signatory", req.need("contactPerson")));
        c.addProperty("contactPerson", req.need("contactPerson"));
        c.addProperty("contactPhone", req.need("contactPhone"));
        c.addProperty("eMail", req.param("contactEmail", ""));
        c.addProperty("contactAddress", req.param("contactAddress", ""));
        c.addProperty("signatoryPhone", req.param("signatoryPhone", ""));
        c.addProperty("contractorName", req.param("contractorName", ""));
        c.addProperty("amount", order.get("discountAmount").getAsString());
        c.addProperty("signTime", System.currentTimeMillis());
        c.addProperty("customerSignedFile", "");
        order.add("contract", c);
        log(order, "合同已签署");
        return Res.ok(true);
    }

    /** The order tabs with their counts: 0 all, 1 unpaid, 2 paid, 3 in service, 4 finished, 5 ended, 6 not evaluated. */
    private Object orderTabs(Req req) {
        JsonObject user = req.user();
        String[] names = {"全部", "待付款", "已付款", "服务中", "已完工", "已终止", "待评价"};
        int[] counts = new int[names.length];
        for (JsonObject o : orders(user)) {
            for (int tab = 0; tab < names.length; tab++) if (inTab(o, tab)) counts[tab]++;
        }
        JsonArray data = new JsonArray();
        for (int tab = 0; tab < names.length; tab++) {
            JsonObject t = new JsonObject();
            t.addProperty("num", counts[tab]);
            t.addProperty("status", tab);
            t.addProperty("composeStatusName", names[tab]);
            data.add(t);
        }
        JsonObject r = Res.ok();
        r.add("data", data);
        return r;
    }

    static boolean inTab(JsonObject o, int tab) {
        int s = o.get("composeStatus").getAsInt();
        switch (tab) {
            case 1: return s == NO_PAY;
            case 2: return s == PAID || s == 702 || s == 698;
            case 3: return s >= 703 && s <= 707 || s == 712 || s == 715 || s == 716;
            case 4: return s == FINISHED || s == 713 || s == 714;
            case 5: return s == CANCELLED || s >= 709 && s <= 711;
            case 6: return (s == FINISHED || s == 713 || s == 714) && o.get("hasEvaluate").getAsInt() == 2;
            default: return true;
        }
    }

    private Object myOrders(Req req) {
        JsonObject user = req.user();
        int tab = req.intParam("status", 0);
        JsonArray items = new JsonArray();
        List<JsonObject> mine = orders(user);
        mine.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
        for (JsonObject o : mine) {
            if (!inTab(o, tab)) continue;
            JsonObject i = new JsonObject();
            i.add("caseId", o.get("caseId"));
            i.add("caseNum", o.get("caseNum"));
            i.add("sourceCaseId", JsonNull.INSTANCE);
            i.add("serviceId", o.get("goodsId"));
            i.add("serviceName", o.get("skuName"));
            i.add("mainImgUrl", o.get("mainImgUrl"));
            i.add("composeName", o.get("goodsName"));
            i.add("discountAmount", o.get("discountAmount"));
            i.add("paidAmount", o.has("paidAmount") ? o.get("paidAmount") : JsonNull.INSTANCE);
            i.add("createTime", o.get("createTime"));
            i.add("composeStatus", o.get("composeStatus"));
            i.add("payStatus", o.get("payStatus"));
            i.add("goodsId", o.get("goodsId"));
            i.add("marketType", o.get("marketType"));
            i.add("skuId", o.get("skuId"));
            i.addProperty("hasUseCoupon", o.has("coupons") && o.getAsJsonArray("coupons").size() > 0 ? 1 : 2);
            i.addProperty("confirmStatus", 1);
            i.addProperty("hasRefused", o.has("refused") ? 1 : 2);
            i.addProperty("goodsType", o.has("goodsType") ? 2 : 1);
            i.addProperty("packageOrderId", o.has("goodsType") ? o.get("caseId").getAsInt() : 0);
            JsonObject shop = store.find("mall_shops", "id", o.get("providerId").getAsInt());
            i.add("providerName", shop == null ? JsonNull.INSTANCE : shop.get("nickName"));
            items.add(i);
        }
        if (req.param("pageNum") != null) req.params.put("page", req.param("pageNum"));
        if (req.param("pageSize") == null) req.params.put("pageSize", "10");
        return Res.ok(Res.page(items, req));
    }

    private Object cancelOrder(Req req) {
        JsonObject order = unpaid(myOrder(req, "caseId"));
        order.addProperty("composeStatus", CANCELLED);
        releaseCoupons(req.user(), order);
        log(order, "订单已取消");
        return Res.ok(true);
    }

    /** Deletes orders that are unpaid, cancelled, finished or ended; orders in progress stay. */
    private Object deleteOrders(Req req) {
        JsonObject user = req.user();
        List<JsonObject> chosen = new ArrayList<>();
        for (String id : req.need("idList").split(",")) {
            if (id.trim().isEmpty()) continue;
            req.params.put("_id", id.trim());
            JsonObject order = myOrder(req, "_id");
            int s = order.get("composeStatus").getAsInt();
            if (!(s == NO_PAY || inTab(order, 4) || inTab(order, 5))) {
                throw new StandInServer.Fail(400, "订单进行中, 不能删除");
            }
            chosen.add(order);
        }
        for (JsonObject order : chosen) {
            if (order.get("composeStatus").getAsInt() == NO_PAY) releaseCoupons(user, order);
            order.addProperty("deleted", true);
        }
        return Res.ok(true);
    }

    /** The buyer accepts the delivered work: an order in service is finished and can be evaluated. */
    private Object confirmCase(Req req) {
        JsonObject order = myOrder(req, "caseId");
        if (!inTab(order, 3)) throw new StandInServer.Fail(400, "订单不在服务中");
        order.addProperty("composeStatus", FINISHED);
        order.addProperty("hasEvaluate", 2);
        log(order, "验收通过, 订单已完成");
        return booleanDto(true);
    }

    private Object refund(Req req) {
        JsonObject order = myOrder(req, "id");
        if (!inTab(order, 2)) throw new StandInServer.Fail(400, "订单不能退款");
        order.addProperty("composeStatus", REFUNDED);
        log(order, "已申请退款");
        return booleanDto(true);
    }

    /** Evaluates a finished order (its id in the parameter named so: a service's or a package's). */
    private Object evaluate(Req req, String param) {
        JsonObject user = req.user();
        JsonObject order = myOrder(req, param);
        if (!inTab(order, 6)) throw new StandInServer.Fail(400, "订单不能评价");
        int[] scores = new int[3];
        for (int i = 0; i < 3; i++) {
            scores[i] = req.intParam("score" + (i + 1), -1);
            if (scores[i] < 0 || scores[i] > 100) throw new StandInServer.Fail(400, "评分有误");
        }
        String content = req.need("content");
        order.addProperty("hasEvaluate", 1);
        log(order, "已评价");
        JsonObject ev = new JsonObject();
        ev.add("uid", user.get("uid"));
        ev.add("goodsId", order.get("goodsId"));
        ev.add("nickName", user.has("nickName") ? user.get("nickName") : user.get("uid"));
        ev.addProperty("imgUrl", "");
        ev.addProperty("area", "");
        ev.addProperty("comment", content);
        // the time of an evaluation travels as epoch milliseconds in a string
        ev.addProperty("evaluateTime", String.valueOf(System.currentTimeMillis()));
        ev.add("type", order.get("skuName"));
        // scores come as 0..100; shown as 0..5 stars
        float average = (scores[0] + scores[1] + scores[2]) / 3f / 20f;
        ev.addProperty("score", average);
        ev.addProperty("score1", scores[0] / 20f);
        ev.addProperty("score2", scores[1] / 20f);
        ev.addProperty("score3", scores[2] / 20f);
        ev.add("skuId", order.get("skuId"));
        store.table("mall_evaluations").add(ev);
        return Res.ok();
    }

    private static JsonObject booleanDto(boolean value) {
        JsonObject r = Res.ok();
        r.addProperty("data", value);
        return r;
    }

    private static JsonObject unpaid(JsonObject order) {
        if (order.get("composeStatus").getAsInt() != NO_PAY) throw new StandInServer.Fail(400, "订单已支付或已关闭");
        return order;
    }

    /** Frees what an unpaid order held: its coupons and its place in a group. */
    private void releaseCoupons(JsonObject user, JsonObject order) {
        int caseId = order.get("caseId").getAsInt();
        for (JsonObject c : userCoupons(user)) if (c.has("caseId") && c.get("caseId").getAsInt() == caseId) c.remove("caseId");
        for (JsonObject c : userGov(user, "coupon")) if (c.has("caseId") && c.get("caseId").getAsInt() == caseId) c.remove("caseId");
        JsonArray members = order.has("groupId") ? store.find("mall_groups", "groupId", order.get("groupId").getAsInt()).getAsJsonArray("members") : new JsonArray();
        for (JsonElement m : members.deepCopy()) if (m.getAsJsonObject().has("caseId") && m.getAsJsonObject().get("caseId").getAsInt() == caseId) members.remove(m);
    }

    /** The platform's evaluation activity: the buyer's five-star evaluations count towards its coupon. */
    private Object evaluateActivity(Req req) {
        JsonObject user = req.user();
        JsonArray activities = store.table("mall_evaluate_activities");
        JsonObject o = new JsonObject();
        o.addProperty("hasPlatformActivity", activities.size() > 0 ? 1 : 2);
        if (activities.size() == 0) return Res.ok(o);
        JsonObject a = activities.get(0).getAsJsonObject();
        JsonObject rule = store.find("mall_coupon_rules", "ruleId", a.get("ruleId").getAsInt());
        for (String key : new String[]{"activityName", "singleParticipateTimes", "pickUpStartTime", "pickUpEndTime"}) o.add(key, a.get(key));
        for (String key : new String[]{"discountType", "couponAmount", "hasThreshold", "threshold"}) o.add(key, rule.get(key));
        int done = 0;
        for (JsonElement e : store.table("mall_evaluations")) {
            JsonObject ev = e.getAsJsonObject();
            if (user.get("uid").equals(ev.get("uid")) && ev.get("score").getAsFloat() == 5f) done++;
        }
        o.addProperty("alParticipateTimes", Math.min(done, a.get("singleParticipateTimes").getAsInt()));
        return Res.ok(o);
    }

    // ---------------------------------------------------------------- prices

    static BigDecimal total(JsonObject order) {
        return new BigDecimal(order.get("unitPrice").getAsString()).multiply(BigDecimal.valueOf(order.get("caseNum").getAsInt()));
    }

    /**
     * What the buyer pays: unit price × quantity, less the platform coupon, then the shop coupon
     * (the app's coupon rules), then the government coupon, never below 0.
     */
    private void price(JsonObject order) {
        BigDecimal total = total(order);
        BigDecimal pay = total;
        JsonObject user = new JsonObject();
        user.add("uid", order.get("uid"));
        int caseId = order.get("caseId").getAsInt();
        {
            List<JsonObject> applied = new ArrayList<>();
            for (JsonObject c : userCoupons(user)) if (c.has("caseId") && c.get("caseId").getAsInt() == caseId) applied.add(c);
            applied.sort(platformFirst());
            for (JsonObject c : applied) {
                BigDecimal off = couponOff(rule(c), pay);
                c.addProperty("useAmount", off.toPlainString());
                pay = pay.subtract(off);
            }
            for (JsonObject g : userGov(user, "coupon")) {
                if (g.has("caseId") && g.get("caseId").getAsInt() == caseId) {
                    BigDecimal off = govAmount(g, pay);
                    g.addProperty("useAmount", off.toPlainString());
                    pay = pay.subtract(off);
                }
            }
        }
        if (pay.signum() < 0) pay = BigDecimal.ZERO;
        order.addProperty("discountAmount", pay.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /** Platform coupons (activityType 2) before shop coupons (1). */
    private Comparator<JsonObject> platformFirst() {
        return Comparator.comparingInt(c -> -rule(c).get("activityType").getAsInt());
    }

    /** A deduction takes its amount off; a discount of, say, 90 charges 90% of the price. */
    static BigDecimal couponOff(JsonObject rule, BigDecimal price) {
        BigDecimal amount = rule.get("couponAmount").getAsBigDecimal();
        BigDecimal off = rule.get("discountType").getAsInt() == 1 ? amount
                : price.subtract(price.multiply(amount).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
        return off.min(price).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * What a government coupon takes off, by the app's rule: ruleType 1 its amount; 2 its share
     * (maxDeductionRatio percent) of the price, or, above maxDeductionAmount, the lesser of that cap
     * and its amount. Never more than the price.
     */
    static BigDecimal govAmount(JsonObject g, BigDecimal price) {
        BigDecimal amount = g.get("coupounAmount").getAsBigDecimal();
        BigDecimal cap = g.get("maxDeductionAmount").getAsBigDecimal();
        BigDecimal byRatio = price.multiply(g.get("maxDeductionRatio").getAsBigDecimal()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal off = g.get("ruleType").getAsInt() == 1 ? amount : byRatio.compareTo(cap) > 0 ? cap.min(amount) : byRatio;
        return off.min(price);
    }

    private boolean fits(JsonObject rule, JsonObject order, BigDecimal total) {
        if (rule.get("activityType").getAsInt() == 1 && rule.get("providerId").getAsInt() != order.get("providerId").getAsInt()) return false;
        return rule.get("hasThreshold").getAsInt() != 1 || total.compareTo(rule.get("threshold").getAsBigDecimal()) >= 0;
    }

    private static BigDecimal lowestPrice(JsonObject s) {
        BigDecimal low = null;
        for (JsonElement e : s.getAsJsonArray("skuList")) {
            BigDecimal p = new BigDecimal(e.getAsJsonObject().get("skuPrice").getAsString());
            if (low == null || p.compareTo(low) < 0) low = p;
        }
        return low == null ? BigDecimal.ZERO : low;
    }

    private static JsonObject sku(JsonObject s, int skuId) {
        for (JsonElement e : s.getAsJsonArray("skuList")) {
            if (e.getAsJsonObject().get("skuId").getAsInt() == skuId) return e.getAsJsonObject();
        }
        throw new StandInServer.Fail(400, "服务类型不存在");
    }

    // ---------------------------------------------------------------- coupons

    private Object myCoupons(Req req) {
        JsonObject user = req.user();
        int status = req.intParam("status", 1);
        int type = req.intParam("type", 1);
        JsonArray out = new JsonArray();
        for (JsonObject c : userCoupons(user)) {
            if (c.has("deleted")) continue;
            JsonObject rule = rule(c);
            if ((type == 1) != (rule.get("activityType").getAsInt() == 1)) continue;
            boolean usable = c.get("status").getAsInt() == COUPON_UNUSED;
            if ((status == 1) != usable) continue;
            out.add(couponOf(rule, c));
        }
        return Res.ok(Res.page(out, req));
    }

    private Object myGovCoupons(Req req) {
        JsonObject user = req.user();
        int status = req.intParam("status", 1);
        JsonArray out = new JsonArray();
        for (JsonObject c : userGov(user, "coupon")) {
            if (c.has("deleted")) continue;
            if ((status == 1) != (c.get("useStatus").getAsInt() != 1)) continue;
            out.add(c);
        }
        return Res.ok(Res.page(out, req));
    }

    private Object couponNums(Req req) {
        JsonObject user = req.user();
        int shop = 0, platform = 0, gov = 0;
        for (JsonObject c : userCoupons(user)) {
            if (c.get("status").getAsInt() != COUPON_UNUSED) continue;
            if (rule(c).get("activityType").getAsInt() == 1) shop++; else platform++;
        }
        for (JsonObject c : userGov(user, "coupon")) if (c.get("useStatus").getAsInt() != 1) gov++;
        JsonObject o = new JsonObject();
        o.addProperty("providerCouponNum", shop);
        o.addProperty("platformCouponNum", platform);
        o.addProperty("govCouponNum", gov);
        return Res.ok(o);
    }

    /** Deletes used or expired coupon records; a coupon that can still be used is not deleted. */
    private Object deleteCoupons(Req req) {
        JsonObject user = req.user();
        Set<Integer> ids = ids(req.need("idList"));
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject c : userCoupons(user)) if (ids.contains(c.get("id").getAsInt())) chosen.add(c);
        for (JsonObject c : userGov(user, "coupon")) if (ids.contains(c.get("id").getAsInt())) chosen.add(c);
        if (chosen.size() != ids.size()) throw new StandInServer.Fail(404, "优惠券不存在");
        for (JsonObject c : chosen) {
            boolean usable = c.has("useStatus") ? c.get("useStatus").getAsInt() != 1 : c.get("status").getAsInt() == COUPON_UNUSED;
            if (usable) throw new StandInServer.Fail(400, "可用的优惠券不能删除");
        }
        for (JsonObject c : chosen) c.addProperty("deleted", true);
        return Res.ok(true);
    }

    private Object govApplications(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : userGov(req.user(), "apply")) {
            // an application can be made again while its group has a batch running (2), else it has ended (1)
            JsonObject a = c.deepCopy();
            a.addProperty("batchStatus", store.find("mall_gov_batches", "couponGroupCode", c.get("couponGroupCode").getAsString()) != null ? 2 : 1);
            out.add(a);
        }
        return Res.ok(Res.page(out, req));
    }

    /** The orders paid with the buyer's government coupons of one group. */
    private Object govCouponUses(Req req) {
        String code = req.need("govCouponCode");
        JsonArray out = new JsonArray();
        for (JsonObject c : userGov(req.user(), "coupon")) {
            if (!c.get("couponGroupCode").getAsString().equals(code) || !c.has("usedOrder")) continue;
            JsonObject used = c.getAsJsonObject("usedOrder").deepCopy();
            used.add("id", c.get("id"));
            used.add("couponCode", c.get("couponCode"));
            used.add("couponTypeName", c.get("couponTypeName"));
            out.add(used);
        }
        return Res.ok(Res.page(out, req));
    }

    private Object invoices(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject i : userInvoices(req.user())) out.add(i);
        return Res.ok(out);
    }

    private JsonObject couponOf(JsonObject rule, JsonObject mine) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"ruleId", "activityType", "discountType", "providerId", "workerShowName", "couponAmount",
                "hasThreshold", "threshold", "hasUseDay", "couponName", "useStartTime", "useEndTime"}) {
            o.add(key, rule.get(key));
        }
        if (mine != null) {
            o.add("id", mine.get("id"));
            o.add("couponId", mine.get("id"));
            o.add("status", mine.get("status"));
            o.add("useAmount", mine.has("useAmount") ? mine.get("useAmount") : rule.get("couponAmount"));
        } else {
            o.addProperty("couponId", 0);
        }
        return o;
    }

    private JsonObject rule(JsonObject mine) {
        return store.find("mall_coupon_rules", "ruleId", mine.get("ruleId").getAsInt());
    }

    // ---------------------------------------------------------------- H5 pages

    /**
     * The government-coupon page of a site: the batches a signed-in buyer can still claim, each
     * with a claim button. The app appends a goods id to the site id; the leading digits that
     * name a site count.
     */
    private Object govCouponPage(Req req) {
        JsonObject user = req.userOrNull();
        int siteId = siteOf(req.param("siteId", "0"));
        StringBuilder body = new StringBuilder("<h3>领取政府券</h3>");
        if (user == null) {
            body.append("<p>请先登录</p>");
        } else {
            Set<String> mine = new HashSet<>();
            for (JsonObject c : userGov(user, "coupon")) if (c.has("batchId")) mine.add(c.get("batchId").getAsString());
            int shown = 0;
            for (JsonElement e : store.table("mall_gov_batches")) {
                JsonObject b = e.getAsJsonObject();
                if (siteId > 0 && b.get("siteId").getAsInt() != siteId) continue;
                shown++;
                body.append("<div class=\"batch\"><p>").append(b.get("govCouponName").getAsString()).append(" ¥")
                        .append(b.get("coupounAmount").getAsString()).append("</p>");
                if (mine.contains(b.get("batchId").getAsString())) {
                    body.append("<p>已领取</p>");
                } else {
                    body.append("<form method=\"post\" action=\"/sipo-app/gov-coupon/claim\">")
                            .append("<input type=\"hidden\" name=\"batchId\" value=\"").append(b.get("batchId").getAsString()).append("\"/>")
                            .append("<input type=\"hidden\" name=\"appToken\" value=\"").append(req.token()).append("\"/>")
                            .append("<button id=\"claim-").append(b.get("batchId").getAsString()).append("\" type=\"submit\">立即领取</button></form>");
                }
                body.append("</div>");
            }
            if (shown == 0) body.append("<p>本站点暂无可领取的政府券</p>");
        }
        return Res.html("政府券", body.toString());
    }

    /** Claims one batch's coupon for the signed-in buyer, once. */
    private Object claimGovCoupon(Req req) {
        JsonObject user = req.user();
        JsonObject batch = store.find("mall_gov_batches", "batchId", req.intParam("batchId", 0));
        if (batch == null) throw new StandInServer.Fail(404, "政府券不存在");
        for (JsonObject c : userGov(user, "coupon")) {
            if (c.has("batchId") && c.get("batchId").getAsInt() == batch.get("batchId").getAsInt()) {
                return Res.html("政府券", "<p>已领取过该政府券</p>");
            }
        }
        JsonObject c = batch.deepCopy();
        c.addProperty("kind", "coupon");
        c.addProperty("id", store.nextId());
        c.add("uid", user.get("uid"));
        c.addProperty("couponCode", batch.get("couponGroupCode").getAsString() + "-" + c.get("id").getAsInt());
        c.addProperty("useStatus", 2);
        c.addProperty("status", 1);
        c.addProperty("pickUpStatus", 1);
        c.addProperty("createTime", System.currentTimeMillis());
        store.table("mall_user_gov").add(c);
        return Res.html("政府券", "<p>领取成功: " + batch.get("govCouponName").getAsString() + "</p>");
    }

    private Object invoicePage(Req req) {
        JsonObject user = req.userOrNull();
        String body = user == null ? "<p>请先登录</p>"
                : "<form method=\"post\" action=\"/sipo-app/invoice/add\">"
                + "<input type=\"hidden\" name=\"appToken\" value=\"" + req.token() + "\"/>"
                + "<select name=\"type\"><option value=\"2\">企业</option><option value=\"1\">个人</option></select>"
                + "<input name=\"invoiceTitle\" placeholder=\"发票抬头\"/><input name=\"taxNumber\" placeholder=\"税号\"/>"
                + "<button id=\"add\" type=\"submit\">保存</button></form>";
        return Res.html("发票抬头", body);
    }

    /** Adds an invoice title; a company title needs its tax number. */
    private Object addInvoice(Req req) {
        JsonObject user = req.user();
        int type = req.intParam("type", 1);
        String title = req.need("invoiceTitle");
        String tax = req.param("taxNumber", "");
        if (type == 2 && tax.isEmpty()) throw new StandInServer.Fail(400, "企业发票需填写税号");
        userInvoices(user);
        JsonObject i = new JsonObject();
        i.addProperty("id", store.nextId());
        i.add("uid", user.get("uid"));
        i.addProperty("type", type);
        i.addProperty("invoiceTitle", title);
        if (tax.isEmpty()) i.add("taxNumber", JsonNull.INSTANCE); else i.addProperty("taxNumber", tax);
        i.addProperty("fullEdition", 0);
        store.table("mall_user_invoices").add(i);
        return Res.html("发票抬头", "<p>已保存</p>");
    }

    /** The longest leading digits of the parameter that name a known site, else 0. */
    private int siteOf(String param) {
        String digits = param.replaceAll("[^0-9].*$", "");
        for (int len = digits.length(); len > 0; len--) {
            if (store.find("mall_sites", "id", Integer.parseInt(digits.substring(0, Math.min(len, 9)))) != null) {
                return Integer.parseInt(digits.substring(0, Math.min(len, 9)));
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- per-user data

    /** A user's own mall data, made from the seed files the first time the user comes. */
    private synchronized void ensureUser(JsonObject user) {
        String uid = user.get("uid").getAsString();
        JsonArray seeded = store.table("mall_seeded_users");
        for (JsonElement e : seeded) if (e.getAsString().equals(uid)) return;
        seeded.add(uid);
        for (JsonElement e : store.table("mall_user_coupon_seed")) {
            JsonObject s = e.getAsJsonObject();
            addUserCoupon(user, s.get("ruleId").getAsInt(), s.get("status").getAsInt());
        }
        for (JsonElement e : store.table("mall_gov_coupon_seed")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("id", store.nextId());
            c.addProperty("uid", uid);
            store.table("mall_user_gov").add(c);
        }
        for (JsonElement e : store.table("mall_invoice_seed")) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            i.addProperty("id", store.nextId());
            i.addProperty("uid", uid);
            store.table("mall_user_invoices").add(i);
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : store.table("mall_order_seed")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject svc = service(s.get("goodsId").getAsInt());
            JsonObject order = order(user, svc, sku(svc, s.get("skuId").getAsInt()), s.get("caseNum").getAsInt(),
                    s.get("composeStatus").getAsInt(), now - s.get("daysAgo").getAsInt() * DAY);
            order.addProperty("siteId", 1);
            order.add("hasEvaluate", s.get("hasEvaluate"));
            if (s.has("refused")) order.add("refused", s.get("refused"));
            // an order paid with a seeded government coupon is the coupon's used order
            for (JsonObject g : mine("mall_user_gov", user)) {
                if (s.has("govCouponCode") && s.get("govCouponCode").equals(g.get("couponCode"))) {
                    g.add("caseId", order.get("caseId"));
                    g.getAsJsonObject("usedOrder").add("caseId", order.get("caseId"));
                    price(order);
                    order.add("paidAmount", order.get("discountAmount"));
                }
            }
            store.table("mall_orders").add(order);
        }
    }

    private void addUserCoupon(JsonObject user, int ruleId, int status) {
        JsonObject c = new JsonObject();
        c.addProperty("id", store.nextId());
        c.add("uid", user.get("uid"));
        c.addProperty("ruleId", ruleId);
        c.addProperty("status", status);
        store.table("mall_user_coupons").add(c);
    }

    private List<JsonObject> userCoupons(JsonObject user) {
        ensureUser(user);
        return mine("mall_user_coupons", user);
    }

    private List<JsonObject> userGov(JsonObject user, String kind) {
        ensureUser(user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : mine("mall_user_gov", user)) if (c.get("kind").getAsString().equals(kind)) out.add(c);
        return out;
    }

    private List<JsonObject> userInvoices(JsonObject user) {
        ensureUser(user);
        return mine("mall_user_invoices", user);
    }

    private List<JsonObject> orders(JsonObject user) {
        ensureUser(user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : mine("mall_orders", user)) if (!o.has("deleted")) out.add(o);
        return out;
    }

    private List<JsonObject> mine(String table, JsonObject user) {
        String uid = user.get("uid").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("uid").getAsString().equals(uid)) out.add(o);
        }
        return out;
    }

    /** A user's mall settings: chosen site, collected services, followed shops. */
    private JsonObject prefs(JsonObject user) {
        String uid = user.get("uid").getAsString();
        JsonObject p = store.find("mall_prefs", "uid", uid);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("uid", uid);
            store.table("mall_prefs").add(p);
        }
        return p;
    }

    private Set<Integer> collected(JsonObject user) {
        Set<Integer> out = new HashSet<>();
        JsonObject p = prefs(user);
        if (p.has("collected")) for (JsonElement e : p.getAsJsonArray("collected")) out.add(e.getAsInt());
        return out;
    }

    private Set<Integer> caredShops(JsonObject user) {
        Set<Integer> out = new HashSet<>();
        JsonObject p = prefs(user);
        if (p.has("caredShops")) for (JsonElement e : p.getAsJsonArray("caredShops")) out.add(e.getAsInt());
        return out;
    }

    private JsonObject boughtCourse(JsonObject user, int goodsId) {
        for (JsonObject o : orders(user)) {
            if (o.get("goodsId").getAsInt() == goodsId && o.get("marketType").getAsInt() == 3
                    && o.get("composeStatus").getAsInt() != NO_PAY && o.get("composeStatus").getAsInt() != CANCELLED) return o;
        }
        return null;
    }

    /** The id of the top category among categories that holds the category id, 0 if none does. */
    private static int mainCategory(JsonArray categories, int id) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id || mainCategory(c.getAsJsonArray("childList"), id) != 0) return c.get("id").getAsInt();
        }
        return 0;
    }

    private List<JsonObject> servicesOf(int providerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table("mall_services")) {
            if (e.getAsJsonObject().get("providerId").getAsInt() == providerId) out.add(e.getAsJsonObject());
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private static void log(JsonObject order, String content) {
        JsonObject l = new JsonObject();
        l.addProperty("content", content);
        l.addProperty("createTime", System.currentTimeMillis());
        l.addProperty("status", 1);
        order.getAsJsonArray("logList").add(l);
    }

    private static Integer optInt(Req req, String name) {
        String v = req.param(name);
        if (v == null || v.isEmpty() || v.equals("null")) return null;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail(400, "参数有误 " + name);
        }
    }

    private static Set<Integer> ids(String list) {
        Set<Integer> out = new HashSet<>();
        if (list == null) return out;
        for (String part : Arrays.asList(list.split(","))) {
            part = part.trim();
            if (part.isEmpty() || part.equals("-1")) continue;
            try {
                out.add((int) Double.parseDouble(part));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return out;
    }

    private static boolean contains(JsonArray array, int value) {
        for (JsonElement e : array) if (e.getAsInt() == value) return true;
        return false;
    }

    static String first(JsonArray array) {
        return array == null || array.size() == 0 ? "" : array.get(0).getAsString();
    }
}
