// Stand-in server (see StandInServer): the login SDK's sign-in service (com.telnoren.sdk.login)
// under openapi/, and the real-name status of index/get-detail-real-info.
//
// The SDK's accounts are the rows of the shared users table that have a partner id (zbjUid): its
// userId is that id, its sessionId a session of Store, so the app's own paths take it as appToken.
// A row bound to an own account (boundUid, see AccountRoutes' bind-to-sibo-account) signs in as
// that account. The SDK checks a row's password (zbjPassword when a registration gave an own
// account its partner account, so the own password stays as it was); SMS codes are kept in Store.smsCodes under
// "login:<mobile>", "register:<mobile>", "reset:<mobile>" (and "<mobile>"), as AccountRoutes does.
// Sending a code needs a passed Geetest check (geetest_challenge ...), else errCode 143 asks for it.
// Answers: {"errCode": 0 or the code of what went wrong, "errMsg": ..., "data": ...}.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

public final class LoginSdkRoutes implements StandInServer.Routes {
    /** The SDK's codes (LoginSDKUtils): the account exists; a Geetest check is needed. */
    static final int REGISTERED = 14;
    static final int NEED_GT_CAPTCHA = 143;
    static final int WRONG_PASSWORD = 104;
    static final int NOT_REGISTERED = 105;
    static final int WRONG_CODE = 106;
    static final int BAD_PASSWORD = 107;
    static final int SESSION_INVALID = 108;

    private final Random random = new Random();

    private interface SdkHandler {
        JsonElement handle(Req req);
    }

    private static void sdk(StandInServer server, String path, SdkHandler handler) {
        server.on(path, req -> {
            try {
                JsonObject answer = answer(0, "success");
                JsonElement data = handler.handle(req);
                if (data != null) answer.add("data", data);
                return answer;
            } catch (StandInServer.Fail fail) {
                return answer(fail.status, fail.getMessage());
            }
        });
    }

    private static JsonObject answer(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errCode", code);
        o.addProperty("errMsg", msg);
        return o;
    }

    @Override
    public void register(StandInServer server) {
        Store store = server.store;

        // SDK start-up: the service's clock and a device id.
        sdk(server, "openapi/getServerTime", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("timestamp", System.currentTimeMillis());
            return data;
        });
        sdk(server, "openapi/getDeviceId", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("deviceId", "device" + store.nextId());
            return data;
        });
        sdk(server, "openapi/sdkLog", req -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("type", req.intParam("type", 0));
            entry.addProperty("userId", req.intParam("user_id", 0));
            synchronized (store) {
                store.table("login_sdk_logs").add(entry);
            }
            return null;
        });
        sdk(server, "openapi/statistics", req -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("userId", req.param("userId", ""));
            entry.addProperty("channelData", req.intParam("channelData", 0));
            synchronized (store) {
                store.table("login_sdk_logs").add(entry);
            }
            return null;
        });

        // errCode 14 when the account is registered, 0 when it is free.
        sdk(server, "openapi/checkRegistered", req -> {
            if (partner(store, req.need("account")) != null) throw new StandInServer.Fail(REGISTERED, "该账号已注册");
            return null;
        });

        sdk(server, "openapi/registerSms", req -> sendCode(store, req, req.need("account"), "register", false));
        sdk(server, "openapi/quickRegisterSms", req -> sendCode(store, req, req.need("mobile"), "register", false));
        sdk(server, "openapi/quickLoginSms", req -> sendCode(store, req, req.need("mobile"), "login", true));
        sdk(server, "openapi/findBackPsdSms", req -> sendCode(store, req, req.need("account"), "reset", true));

        // Registration with the code and a password; the number's own account (if any) gets the
        // partner account, else a new account is made. Signs in.
        sdk(server, "openapi/register", req -> {
            String mobile = req.need("account");
            String password = password(req.need("password"));
            store.checkCode("register", mobile, req.need("code"), true, WRONG_CODE);
            return session(store, register(store, mobile, password));
        });
        sdk(server, "openapi/quickRegister", req -> {
            String mobile = req.need("mobile");
            store.checkCode("register", mobile, req.need("code"), true, WRONG_CODE);
            return session(store, register(store, mobile, null));
        });

        sdk(server, "openapi/quickLogin", req -> {
            String mobile = req.need("mobile");
            JsonObject user = partner(store, mobile);
            if (user == null) throw new StandInServer.Fail(NOT_REGISTERED, "该手机号未注册");
            store.checkCode("login", mobile, req.need("code"), true, WRONG_CODE);
            return session(store, user);
        });

        // Password login by mobile number or nickname.
        sdk(server, "openapi/psdLogin", req -> {
            String account = req.need("account");
            JsonObject user = partner(store, account);
            if (user == null) user = partnerByName(store, account);
            if (user == null || !user.get(passwordField(user)).getAsString().equals(req.need("password"))) {
                throw new StandInServer.Fail(WRONG_PASSWORD, "账号或密码错误");
            }
            return session(store, user);
        });

        sdk(server, "openapi/findBackPsd", req -> {
            String mobile = req.need("account");
            String password = password(req.need("password"));
            JsonObject user = partner(store, mobile);
            if (user == null) throw new StandInServer.Fail(NOT_REGISTERED, "该手机号未注册");
            store.checkCode("reset", mobile, req.need("code"), true, WRONG_CODE);
            synchronized (store) {
                user.addProperty(passwordField(user), password);
            }
            return null;
        });

        sdk(server, "openapi/modifyPassword", req -> {
            JsonObject user = user(store, req);
            String password = password(req.need("newPwd"));
            if (!user.get(passwordField(user)).getAsString().equals(req.need("oldPwd"))) {
                throw new StandInServer.Fail(WRONG_PASSWORD, "原密码错误");
            }
            synchronized (store) {
                user.addProperty(passwordField(user), password);
            }
            return null;
        });

        sdk(server, "openapi/modifyBrandName", req -> {
            JsonObject user = user(store, req);
            String name = req.need("brandName").trim();
            if (name.length() > 16) throw new StandInServer.Fail(2, "名称需为1到16个字");
            synchronized (store) {
                user.addProperty("zbjUserName", name);
            }
            return null;
        });

        // Agreements signed by a session (registerAndSign, quickLoginAndSign), and the One-id.
        sdk(server, "openapi/signagreement", req -> {
            JsonObject user = user(store, req);
            String article = req.need("articleId");
            synchronized (store) {
                if (!signed(store, user, article)) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("uid", user.get("uid").getAsString());
                    entry.addProperty("articleId", article);
                    store.table("login_sdk_agreements").add(entry);
                }
            }
            return null;
        });
        sdk(server, "openapi/findUserAgreement", req -> {
            JsonObject user = user(store, req);
            if (!signed(store, user, req.need("articleId"))) throw new StandInServer.Fail(2, "未签署该协议");
            return null;
        });
        sdk(server, "openapi/saveUserOneIdFeature", req -> {
            JsonObject user = user(store, req);
            synchronized (store) {
                user.addProperty("imei", req.param("imei", ""));
            }
            return null;
        });

        // Ends the session (the user's or the sub-user's: both are the row's partner id here).
        SdkHandler logout = req -> {
            JsonObject user = user(store, req);
            if (!user.get("zbjUid").getAsString().equals(req.need("userId"))) {
                throw new StandInServer.Fail(SESSION_INVALID, "登录信息已失效");
            }
            synchronized (store) {
                store.sessions.remove(req.need("sessionId"));
            }
            return null;
        };
        sdk(server, "openapi/logout", logout);
        sdk(server, "openapi/subLogout", logout);

        // AuthenticationDto of the signed-in user: the real-name details kept for the user
        // (login_real_names.json) with the user's status.
        server.on("index/get-detail-real-info", req -> {
            JsonObject user = req.user();
            JsonObject data = new JsonObject();
            JsonObject info = store.find("login_real_names", "uid", user.get("uid").getAsString());
            if (info != null) {
                for (java.util.Map.Entry<String, JsonElement> e : info.entrySet()) {
                    if (!e.getKey().equals("uid")) data.add(e.getKey(), e.getValue());
                }
            }
            data.add("realType", user.get("realType"));
            data.add("realNameFailStatus", user.get("realNameFailStatus"));
            return Res.ok(data);
        });
    }

    /** The partner account of a mobile number, or null. */
    static JsonObject partner(Store store, String mobile) {
        JsonObject user = store.find("users", "myMobilePhone", mobile);
        return user != null && user.has("zbjUid") && !user.get("zbjUid").getAsString().isEmpty() ? user : null;
    }

    private static JsonObject partnerByName(Store store, String name) {
        JsonObject user = store.find("users", "nickName", name);
        return user != null && !user.get("zbjUid").getAsString().isEmpty() ? user : null;
    }

    /** The field of a row that holds its SDK password. */
    private static String passwordField(JsonObject user) {
        return user.has("zbjPassword") ? "zbjPassword" : "password";
    }

    /** The user of the request's sessionId. */
    private static JsonObject user(Store store, Req req) {
        JsonObject user = store.userByToken(req.need("sessionId"));
        if (user == null) throw new StandInServer.Fail(SESSION_INVALID, "登录信息已失效");
        return user;
    }

    private static boolean signed(Store store, JsonObject user, String article) {
        for (JsonElement e : store.table("login_sdk_agreements")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("uid").getAsString().equals(user.get("uid").getAsString()) && o.get("articleId").getAsString().equals(article)) {
                return true;
            }
        }
        return false;
    }

    /** Opens a session for a partner account (as its own account once bound) and answers its ids. */
    private static JsonObject session(Store store, JsonObject user) {
        JsonObject owner = user;
        if (user.has("boundUid")) {
            JsonObject bound = store.find("users", "uid", user.get("boundUid").getAsString());
            if (bound != null) owner = bound;
        }
        JsonObject data = new JsonObject();
        data.addProperty("sessionId", store.login(owner));
        data.addProperty("userId", user.get("zbjUid").getAsString());
        data.addProperty("subUserId", user.get("zbjUid").getAsString());
        return data;
    }

    /**
     * The partner account of a number: added to the number's own account, else a new account that
     * has only the partner account (registerType 3) is made.
     */
    private JsonObject register(Store store, String mobile, String password) {
        synchronized (store) {
            if (partner(store, mobile) != null) throw new StandInServer.Fail(REGISTERED, "该手机号已注册");
            JsonObject user = store.find("users", "myMobilePhone", mobile);
            String zbjUid = String.valueOf(store.nextId());
            if (user == null) {
                user = new JsonObject();
                user.addProperty("uid", String.valueOf(store.nextId()));
                user.addProperty("password", password == null ? String.format("%08d", random.nextInt(100000000)) : password);
                user.addProperty("myMobilePhone", mobile);
                user.addProperty("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
                user.addProperty("headImg", "");
                user.addProperty("mySipoGroup", "普通会员");
                user.addProperty("groupType", "1");
                user.addProperty("userLevel", 1);
                user.addProperty("integral", 0);
                user.addProperty("nextLevelIntegral", 100);
                user.addProperty("registerType", 3);
                user.addProperty("realType", 0);
                user.addProperty("realNameFailStatus", 0);
                for (String f : new String[]{"myThreadNum", "myReplyNum", "myDraftNum", "myFavouriteNum"}) {
                    user.addProperty(f, 0);
                }
                for (String f : new String[]{"careMeNum", "myCareNum", "myCollectTotalNum"}) {
                    user.addProperty(f, "0");
                }
                store.table("users").add(user);
            } else if (password != null) {
                user.addProperty("zbjPassword", password);
            }
            user.addProperty("zbjUid", zbjUid);
            user.addProperty("zbjUserName", "u" + zbjUid);
            user.addProperty("bindZbj", 1);
            return user;
        }
    }

    /** Sends a code (Store.sendCode) to a number: a registered number for login/reset, a free one for register. */
    private JsonObject sendCode(Store store, Req req, String mobile, String purpose, boolean registered) {
        if (!mobile.matches("1\\d{10}")) throw new StandInServer.Fail(2, "手机号格式不正确");
        boolean exists = partner(store, mobile) != null;
        if (registered && !exists) throw new StandInServer.Fail(NOT_REGISTERED, "该手机号未注册");
        if (!registered && exists) throw new StandInServer.Fail(REGISTERED, "该手机号已注册");
        if (req.param("geetest_challenge", "").isEmpty() || req.param("geetest_validate", "").isEmpty()
                || req.param("geetest_seccode", "").isEmpty()) {
            throw new StandInServer.Fail(NEED_GT_CAPTCHA, "请完成安全验证");
        }
        store.sendCode(purpose, mobile);
        return null;
    }

    private static String password(String password) {
        if (password.length() < 6 || password.length() > 20) throw new StandInServer.Fail(BAD_PASSWORD, "密码需为6到20位");
        return password;
    }
}
