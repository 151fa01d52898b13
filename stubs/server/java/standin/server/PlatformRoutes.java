// Stand-in server (see StandInServer): the paths of the platform part: the real-name
// verification of the face SDK (appRealName/*: its route, the ID card's pictures and reading, the
// face check's token and verdict), the file store the SDK uploads the card's pictures to
// (resource/*), the click statistics' upload (click/log) and the web pages the app opens under the
// server address (the agreements, the help centre and the forum's pages, table platform_pages; the
// rule pages mobile/ruleshow-0?pid=… are the agreements by their pid).
//
// The SDK names the user by its sessionId header (the app's token). Each user has one verification
// order (table platform_realname): its step (2 ID card, 3 face, 4 done), the pictures and the face
// check's token. Its answers carry resCode "1" for success; "…1001" is a stale session.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import static standin.server.Res.num;
import static standin.server.Res.str;

public final class PlatformRoutes implements StandInServer.Routes {

    private static final String ORDERS = "platform_realname";
    private static final String IDENTITIES = "platform_identities";
    private static final String CLICKS = "platform_clicks";
    private static final String PAGES = "platform_pages";

    @Override
    public void register(StandInServer server) {
        Store store = server.store;

        // StepEntity: where the user stands; a verified user is at step 4.
        server.on("appRealName/newRoute", req -> route(store, req, 0));
        server.on("appRealName/updateRoute", req -> route(store, req, 2));

        // The pictures uploaded for the order so far (OCREntity: frontUrl, backUrl).
        server.on("appRealName/cacheMessage", req -> {
            JsonObject order = order(store, req);
            if (order == null) return stale();
            JsonObject o = ok(order);
            o.addProperty("frontUrl", str(order, "frontUrl"));
            o.addProperty("backUrl", str(order, "backUrl"));
            return o;
        });

        // Reads the ID card: both sides must be pictures in the file store; the card's data are
        // the identity on file for the user (table platform_identities).
        server.on("appRealName/IDCardOcr", req -> {
            JsonObject order = order(store, req);
            if (order == null) return stale();
            String front = req.param("frontUrl", "");
            String back = req.param("backUrl", "");
            if (!uploaded(store, front) || !uploaded(store, back)) {
                return res("10041025", "请上传身份证正反面照片", order);
            }
            JsonObject identity = store.find(IDENTITIES, "uid", str(order, "uid"));
            if (identity == null) {
                return res("10041026", "无法识别身份证信息", order);
            }
            order.addProperty("frontUrl", front);
            order.addProperty("backUrl", back);
            order.addProperty("realName", str(identity, "realName"));
            order.addProperty("idCard", str(identity, "idCardNo"));
            JsonObject o = ok(order);
            for (Map.Entry<String, JsonElement> e : identity.entrySet()) {
                if (!"uid".equals(e.getKey())) o.add(e.getKey(), e.getValue());
            }
            return o;
        });

        // The face check's token and its signature, kept with the order; the order moves to the
        // face step.
        server.on("appRealName/getBizToken", req -> {
            JsonObject order = order(store, req);
            if (order == null) return stale();
            String bizToken = Crypto.md5((str(order, "orderId") + ":" + store.nextId()).getBytes(StandardCharsets.UTF_8));
            order.addProperty("bizToken", bizToken);
            order.addProperty("sign", Crypto.md5((bizToken + str(order, "orderId")).getBytes(StandardCharsets.UTF_8)));
            order.addProperty("step", 3);
            JsonObject o = ok(order);
            o.addProperty("bizToken", bizToken);
            o.addProperty("sign", str(order, "sign"));
            return o;
        });

        // The face check's verdict: the token and signature must be the order's, and the check
        // must have recorded the face. A pass marks the user verified.
        server.on("appRealName/doVerifyV3", req -> {
            JsonObject order = order(store, req);
            if (order == null) return stale();
            String bizToken = req.param("bizToken", "");
            if (bizToken.isEmpty() || !bizToken.equals(str(order, "bizToken"))
                    || !req.param("sign", "").equals(str(order, "sign"))) {
                return res("10021121", "刷脸凭证无效，请重新刷脸", order);
            }
            if (req.param("liveData", "").isEmpty()) {
                return res("10021122", "未采集到人脸", order);
            }
            order.addProperty("step", 4);
            JsonObject user = store.find("users", "uid", str(order, "uid"));
            if (user != null) user.addProperty("realType", 1);
            return ok(order);
        });

        // QiniuEntity: an upload's key and token for a new file name.
        server.on("resource/getUploadParam", req -> {
            String name = req.need("name");
            JsonObject item = new JsonObject();
            item.addProperty("key", name);
            item.addProperty("token", Crypto.md5(("upload:" + name).getBytes(StandardCharsets.UTF_8)));
            item.addProperty("prokey", req.param("belongToSystem", ""));
            item.addProperty("storage", req.param("belongToDomain", ""));
            JsonArray data = new JsonArray();
            data.add(item);
            return store(data);
        });

        // Stores the picture of a multipart form (part "file") under its file name; answers the
        // address it is served from (data.domain) and its key.
        server.on("resource/upload", req -> {
            if (req.files.isEmpty()) throw new StandInServer.Fail(400, "no file");
            Map.Entry<String, byte[]> file = req.files.entrySet().iterator().next();
            String name = req.fileNames.getOrDefault(file.getKey(), "");
            if (name == null || name.isEmpty()) name = "card_" + store.nextId() + ".jpg";
            store.uploads.put(name, file.getValue());
            JsonObject data = new JsonObject();
            data.addProperty("domain", StandInServer.base() + "resource/file");
            data.addProperty("key", name);
            return Res.ok(data);
        });

        // A stored picture's download address.
        server.on("resource/getDownloadParam", req -> {
            String key = req.need("key");
            if (!store.uploads.containsKey(key)) {
                JsonObject o = new JsonObject();
                o.addProperty("status", "0");
                o.addProperty("description", "文件不存在");
                return o;
            }
            JsonObject item = new JsonObject();
            item.addProperty("key", key);
            item.addProperty("downloadUrl", StandInServer.base() + "resource/file?key=" + key);
            return store(item);
        });

        // A stored picture's bytes.
        server.on("resource/file", req -> {
            byte[] bytes = store.uploads.get(req.need("key"));
            if (bytes == null) throw new StandInServer.Fail(404, "no such file");
            return new Res.Reply(bytes, "image/jpeg");
        });

        // The web pages (Config.SERVICE_PROTOCOL, SECRET_PROTOCOL, USER_PROTOCOL, HELP, and the
        // forum's rules and attachment that its seeds link to): each page's title and text as they
        // stand in the data.
        for (JsonElement e : store.table(PAGES)) {
            String path = str(e.getAsJsonObject(), "path");
            server.on(path, req -> {
                JsonObject page = store.find(PAGES, "path", path);
                if (page == null) throw new StandInServer.Fail(404, "no such page");
                return Res.html(str(page, "title"), str(page, "body"));
            });
        }
        // The rule pages of the login's agreement links: the agreement page whose pid is asked for.
        server.on("mobile/ruleshow-0", req -> {
            JsonObject page = store.find(PAGES, "pid", req.param("pid", ""));
            if (page == null) throw new StandInServer.Fail(404, "no such page");
            return Res.html(str(page, "title"), str(page, "body"));
        });

        // One click or page log (its fields as query parameters, ClickLog's keys), kept in arrival
        // order. A log without its client (LCN), time (LTS) or version (LCV) is refused.
        server.on("click/log", req -> {
            for (String key : new String[]{"LCP", "LCN", "LTS", "LCV"}) {
                if (req.param(key, "").isEmpty()) throw new StandInServer.Fail(400, "missing " + key);
            }
            JsonObject log = new JsonObject();
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                log.addProperty(e.getKey(), e.getValue());
            }
            store.table(CLICKS).add(log);
            return Res.ok();
        });
    }

    /** The route answer: where the user's order stands (updateCode 2 for an update). */
    private static JsonObject route(Store store, Req req, int updateCode) {
        JsonObject order = order(store, req);
        if (order == null) return stale();
        JsonObject user = store.find("users", "uid", str(order, "uid"));
        if (user != null && user.has("realType") && user.get("realType").getAsInt() == 1 && updateCode == 0) {
            order.addProperty("step", 4);
        }
        if (updateCode == 2 && num(order, "updateCode") != 2) {
            order.addProperty("updateCode", 2);
            order.addProperty("step", 2);
        }
        JsonObject o = ok(order);
        o.addProperty("step", num(order, "step"));
        o.addProperty("oriRZMobile", user == null ? "" : str(user, "myMobilePhone"));
        o.addProperty("rzSign", 0);
        o.addProperty("updateCode", num(order, "updateCode"));
        o.addProperty("realName", str(order, "realName"));
        o.addProperty("idCard", str(order, "idCard"));
        return o;
    }

    /**
     * The verification order of the user the sessionId header names, made at the ID-card step on
     * first use; null for a missing or stale session.
     */
    private static JsonObject order(Store store, Req req) {
        String session = req.header("sessionId");
        JsonObject user = session == null ? null : store.userByToken(session);
        if (user == null) {
            return null;
        }
        String uid = str(user, "uid");
        JsonObject order = store.find(ORDERS, "uid", uid);
        if (order == null) {
            order = new JsonObject();
            order.addProperty("uid", uid);
            order.addProperty("orderId", "RZ" + store.nextId());
            order.addProperty("step", 2);
            order.addProperty("updateCode", 0);
            store.table(ORDERS).add(order);
        }
        return order;
    }

    /** The answer for a missing or stale session (the SDK then asks the user to start again). */
    private static JsonObject stale() {
        JsonObject o = new JsonObject();
        o.addProperty("resCode", "10011001");
        o.addProperty("resMsg", "会话已失效");
        return o;
    }

    private static JsonObject ok(JsonObject order) {
        return res("1", "成功", order);
    }

    private static JsonObject res(String code, String msg, JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("resCode", code);
        o.addProperty("resMsg", msg);
        o.addProperty("orderId", str(order, "orderId"));
        return o;
    }

    /** A file-store answer: status "1" with its data. */
    private static JsonObject store(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "1");
        o.addProperty("description", "success");
        o.add("data", data);
        return o;
    }

    private static boolean uploaded(Store store, String url) {
        int i = url.indexOf("key=");
        return i >= 0 && store.uploads.containsKey(url.substring(i + 4));
    }

}
