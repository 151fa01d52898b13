// Stand-in server (see StandInServer): the app's own accounts: password and SMS-code
// login, the SMS codes of login, registration and password reset (the code "sent" is kept in
// Store.smsCodes, where a test or a person reads it), password change and reset, user info, the
// account notice, nickname, partner-account (zbj) binding and logout. Users are the table users
// (data/users.json); a login opens a session whose token the app sends back as appToken.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class AccountRoutes implements StandInServer.Routes {
    /** The fields of UserDto that a users row holds and that are sent as they are. */
    private static final String[] USER_FIELDS = {"headImg", "myMobilePhone", "mySipoGroup", "nickName", "zbjUid",
            "zbjUserName", "bindZbj", "registerType", "realType", "realNameFailStatus", "groupType", "userLevel",
            "integral", "nextLevelIntegral", "myThreadNum", "myReplyNum", "myDraftNum", "myFavouriteNum",
            "careMeNum", "myCareNum", "myCollectTotalNum"};

    @Override
    public void register(StandInServer server) {
        Store store = server.store;

        // UserDto: a password login (by mobile number or nickname); a wrong pair answers loginStatus 0.
        server.on("login/login-account", req -> {
            String name = req.need("siboUserName");
            JsonObject user = store.find("users", "myMobilePhone", name);
            if (user == null) user = store.find("users", "nickName", name);
            if (user == null || !user.get("password").getAsString().equals(req.need("siboPassword"))) {
                JsonObject data = new JsonObject();
                data.addProperty("loginStatus", 0);
                return Res.ok(data);
            }
            return Res.ok(login(store, user));
        });

        server.on("login/send-login-mobile-code", req -> sendCode(store, req, "login", true));
        server.on("login/send-reg-mobile-code", req -> sendCode(store, req, "register", false));
        server.on("login/send-forget-password-mobile-code", req -> sendCode(store, req, "reset", true));

        // UserDto: a login with the code sent to a registered number; the code is used up.
        server.on("login/login-by-mobile-code", req -> {
            String mobile = req.need("mobilePhone");
            store.checkCode("login", mobile, req.need("mobileCode"), true, 1009);
            JsonObject user = store.find("users", "myMobilePhone", mobile);
            if (user == null) throw new StandInServer.Fail(1002, "该手机号未注册");
            return Res.ok(login(store, user));
        });

        server.on("login/check-reg-mobile-code", req -> {
            store.checkCode("register", req.need("mobilePhone"), req.need("mobileCode"), false, 1009);
            return Res.ok();
        });
        server.on("login/check-forget-password-mobile-code", req -> {
            store.checkCode("reset", req.need("mobilePhone"), req.need("mobileCode"), false, 1009);
            return Res.ok();
        });

        // A new password for the number whose reset code is given; the code is used up.
        server.on("login/reset-password", req -> {
            String mobile = req.need("mobilePhone");
            String password = newPassword(req);
            store.checkCode("reset", mobile, req.need("mobileCode"), true, 1009);
            JsonObject user = store.find("users", "myMobilePhone", mobile);
            if (user == null) throw new StandInServer.Fail(1002, "该手机号未注册");
            synchronized (store) {
                user.addProperty("password", password);
            }
            return Res.ok();
        });

        // The signed-in user's new password, given the old one.
        server.on("login/update-password", req -> {
            JsonObject user = req.user();
            String password = newPassword(req);
            if (!user.get("password").getAsString().equals(req.need("oldPassword"))) {
                throw new StandInServer.Fail(1004, "原密码错误");
            }
            synchronized (store) {
                user.addProperty("password", password);
            }
            return Res.ok();
        });

        // UserDto of the signed-in user (Tina UserDto.Request sends appToken as a query).
        server.on("login/get-my-user-info", req -> Res.ok(userDto(req.user(), req.token())));

        // Ends the session; the token is stale from then on.
        server.on("login/logout", req -> {
            req.user();
            synchronized (store) {
                store.sessions.remove(req.token());
            }
            return Res.ok();
        });

        server.on("user/update-my-nick-name", req -> {
            JsonObject user = req.user();
            String name = req.need("nickName").trim();
            if (name.isEmpty() || name.length() > 16) throw new StandInServer.Fail(1006, "昵称需为1到16个字");
            for (JsonElement e : store.table("users")) {
                if (e != user && name.equals(e.getAsJsonObject().get("nickName").getAsString())) {
                    throw new StandInServer.Fail(1007, "昵称已被使用");
                }
            }
            synchronized (store) {
                user.addProperty("nickName", name);
            }
            return Res.ok(null);
        });

        // GetAccountNotice: the notice while it is in force (leftTime in ms until it ends), else none.
        server.on("common/get-account-notice", req -> {
            JsonObject notice = store.object("account_notice");
            if (!notice.has("content")) return Res.ok(null);
            long now = System.currentTimeMillis();
            long start = time(notice.get("startTime").getAsString());
            long end = time(notice.get("endTime").getAsString());
            if (now < start || now > end) return Res.ok(null);
            JsonObject data = notice.deepCopy();
            data.addProperty("leftTime", end - now);
            return Res.ok(data);
        });

        // 1 when a user has the number (with a partner account, for the zbj check), else 2.
        server.on("login/exsit-sibo-mobile", req -> Res.ok(store.find("users", "myMobilePhone", req.need("phone")) != null ? 1 : 2));
        server.on("login/exsit-zbj-mobile", req -> {
            JsonObject user = store.find("users", "myMobilePhone", req.need("phone"));
            return Res.ok(user != null && !user.get("zbjUid").getAsString().isEmpty() ? 1 : 2);
        });

        // BaseBooleanDto: binds a partner account to the signed-in user.
        server.on("member_service/bind-zbjaccount", req -> {
            JsonObject user = req.user();
            String zbjUid = req.need("userId");
            req.need("sessionId");
            JsonObject owner = store.find("users", "zbjUid", zbjUid);
            if (owner != null && owner != user) throw new StandInServer.Fail(1008, "该账号已绑定其他用户");
            synchronized (store) {
                user.addProperty("zbjUid", zbjUid);
                user.addProperty("bindZbj", 1);
            }
            JsonObject answer = Res.ok();
            answer.addProperty("data", true);
            return answer;
        });

        // BaseIntDto: 1 when the signed-in user has a partner account bound, else 2.
        server.on("member_service/get-isbind-zbjaccount", req -> {
            JsonObject answer = Res.ok();
            answer.addProperty("data", req.user().get("bindZbj").getAsInt() == 1 ? 1 : 2);
            return answer;
        });

        // Binds the partner account of the session (sessionId) to the own account of siboToken:
        // the own account gets the partner id, the partner account signs in as the own account from
        // then on (boundUid, LoginSdkRoutes) and counts as bound (registerType 1).
        server.on("login/bind-to-sibo-account", req -> {
            JsonObject partner = store.userByToken(req.need("sessionId"));
            JsonObject user = store.userByToken(req.need("siboToken"));
            if (partner == null || user == null) throw new StandInServer.Fail(112, "登录已失效，请重新登录");
            String zbjUid = partner.get("zbjUid").getAsString();
            if (zbjUid.isEmpty()) throw new StandInServer.Fail(1012, "请先登录手机号账号");
            String ownZbjUid = user.get("zbjUid").getAsString();
            if (!ownZbjUid.isEmpty() && !ownZbjUid.equals(zbjUid)) throw new StandInServer.Fail(1008, "该账号已绑定其他用户");
            synchronized (store) {
                if (partner != user) {
                    user.addProperty("zbjUid", zbjUid);
                    user.addProperty("zbjUserName", partner.get("zbjUserName").getAsString());
                    partner.addProperty("boundUid", user.get("uid").getAsString());
                    for (java.util.Map.Entry<String, String> s : store.sessions.entrySet()) {
                        if (s.getValue().equals(partner.get("uid").getAsString())) s.setValue(user.get("uid").getAsString());
                    }
                }
                user.addProperty("bindZbj", 1);
                user.addProperty("registerType", 1);
                partner.addProperty("registerType", 1);
            }
            return Res.ok(null);
        });
    }

    private static JsonObject login(Store store, JsonObject user) {
        return userDto(user, store.login(user));
    }

    /** UserDto of a user: the row's public fields, the encrypted id and the session token. */
    static JsonObject userDto(JsonObject user, String token) {
        JsonObject dto = new JsonObject();
        for (String f : USER_FIELDS) {
            if (user.has(f)) dto.add(f, user.get(f));
        }
        dto.addProperty("loginStatus", 1);
        dto.addProperty("siboUid", Crypto.encrypt(user.get("uid").getAsString()));
        dto.addProperty("siboToken", token);
        dto.addProperty("bindSipo", 1);
        dto.addProperty("hasSipoAccount", 1);
        dto.addProperty("hasZbjAccount", user.get("zbjUid").getAsString().isEmpty() ? 2 : 1);
        return dto;
    }

    /** Sends a code (Store.sendCode) to a number: a registered number for login/reset, a free one for register. */
    private Object sendCode(Store store, Req req, String purpose, boolean registered) {
        String mobile = req.need("mobilePhone");
        if (!mobile.matches("1\\d{10}")) throw new StandInServer.Fail(1001, "手机号格式不正确");
        boolean exists = store.find("users", "myMobilePhone", mobile) != null;
        if (registered && !exists) throw new StandInServer.Fail(1002, "该手机号未注册");
        if (!registered && exists) throw new StandInServer.Fail(1003, "该手机号已注册");
        store.sendCode(purpose, mobile);
        return Res.ok();
    }

    private static String newPassword(Req req) {
        String password = req.need("newPassword");
        if (!password.equals(req.need("newPasswordConfirm"))) throw new StandInServer.Fail(1010, "两次输入的密码不一致");
        if (password.length() < 6 || password.length() > 20) throw new StandInServer.Fail(1011, "密码需为6到20位");
        return password;
    }

    private static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
