package standin.api;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;

/**
 * Part of the API stand-in (see ApiServer): the main API's accounts (User, Login, Code) as
 * ui/login, ui/personal and RetrofitManager use them, and the sign-in service behind SendSMS and
 * SendEmail, which here makes a 4-digit code, keeps it per account and type and prints it to
 * System.out instead of sending it. Users are kept as model/dao/UserModel with their Password;
 * reads give neither Password nor Token, a login or registration gives the Token that
 * RetrofitManager.setToken sends back as "Basic base64(Phone or Email:Token)".
 */
final class Accounts {
    static final String USERS = "User", CODES = "SignInCode";
    /** SendSMS types: 1 login, 2 registration, 3 password reset, 0 phone change; e-mail codes have none, so 0. */
    private static final String LOGIN = "1", RESET = "3", ANY = "0";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(ApiServer server) {
        server.mainOpen("POST", "SendSMS", call -> send(call, call.required("Phone"), call.text("Type") == null ? ANY : call.text("Type")));
        server.mainOpen("POST", "SendEmail", call -> send(call, call.required("ToAddress"), ANY));
        server.mainOpen("POST", "Code", call -> code(call, call.required("Account")) != null);
        server.mainOpen("POST", "Login", Accounts::login);
        server.mainOpen("PUT", "Login", Accounts::resetPassword);
        server.mainOpen("POST", "User", Accounts::create);
        server.mainOpen("GET", "User", Accounts::get);
        server.main("PUT", "User", Accounts::update);
    }

    private static Object send(Call call, String account, String type) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        for (JsonObject old : call.table(CODES).find(row -> Table.is(row, "Account", account) && Table.is(row, "Type", type))) {
            call.table(CODES).delete(Table.text(old, "Id"));
        }
        JsonObject row = new JsonObject();
        row.addProperty("Account", account);
        row.addProperty("Type", type);
        row.addProperty("Code", code);
        call.table(CODES).insert(row);
        System.out.println("[api stand-in] sign-in code for " + account + " (type " + type + "): " + code);
        return null;
    }

    /**
     * The kept code the body's Code matches for the account, among the types given (any without);
     * else 400.
     */
    private static JsonObject code(Call call, String account, String... types) {
        String code = call.required("Code");
        JsonObject row = call.table(CODES).last(kept -> Table.is(kept, "Account", account) && Table.is(kept, "Code", code)
                && (types.length == 0 || Arrays.asList(types).contains(Table.text(kept, "Type"))));
        if (row == null) throw Call.refuse(400, "验证码错误");
        return row;
    }

    private static Object login(Call call) {
        String account = call.required("Account");
        JsonObject user = existing(call, account);
        if (call.text("Password") != null) {
            if (!Table.is(user, "Password", call.text("Password"))) throw Call.refuse(400, "密码错误");
        } else {
            call.table(CODES).delete(Table.text(code(call, account, LOGIN, ANY), "Id"));
        }
        // A login keeps the user's token, so screens that check a password or code by logging in
        // again (ui/personal/setting) don't end the session they run in.
        if (Table.text(user, "Token") == null) user.addProperty("Token", UUID.randomUUID().toString().replace("-", ""));
        return view(user, true);
    }

    private static Object resetPassword(Call call) {
        String account = call.required("Account");
        JsonObject user = existing(call, account);
        if (call.text("Id") != null && !Table.is(user, "Id", call.text("Id"))) throw Call.refuse(404, "该账户不存在");
        JsonObject code = code(call, account, RESET, ANY);
        user.addProperty("Password", call.required("Password"));
        call.table(CODES).delete(Table.text(code, "Id"));
        return view(user, false);
    }

    private static Object create(Call call) {
        String password = call.required("Password");
        String phone = call.text("Phone"), email = call.text("Email");
        if (phone == null && email == null) throw Call.refuse(400, "参数错误: Phone, Email");
        if (byAccount(call, phone) != null || byAccount(call, email) != null) throw Call.refuse(400, "该账户已存在");
        JsonObject user = new JsonObject();
        user.addProperty("Id", UUID.randomUUID().toString());
        user.addProperty("Name", call.text("Name"));
        user.addProperty("Phone", phone);
        user.addProperty("Email", email);
        user.addProperty("EnterpriseId", 0);
        user.addProperty("IsAdmin", false);
        user.addProperty("Password", password);
        user.addProperty("Token", UUID.randomUUID().toString().replace("-", ""));
        return view(call.table(USERS).insert(user), true);
    }

    /**
     * GET User?Account= (open, for registration and reset): the user's Id, 404 for an unknown
     * account. GET User?Id= (signed in): the user.
     */
    private static Object get(Call call) {
        if (call.query("Account") != null) {
            return Table.text(existing(call, call.query("Account")), "Id");
        }
        call.user();
        JsonObject user = call.table(USERS).get(call.query("Id"));
        if (user == null) throw Call.refuse(404, "用户不存在");
        return view(user, false);
    }

    /**
     * PUT User: the signed-in user changes their own profile, phone, e-mail or password.
     */
    private static Object update(Call call) {
        JsonObject user = call.user();
        if (!Table.is(user, "Id", call.text("Id"))) throw Call.refuse(403, "无权修改该用户");
        JsonObject changes = new JsonObject();
        for (String field : new String[]{"Name", "Phone", "Email", "Password", "Signature", "Url"}) {
            String value = call.text(field);
            if (value == null) continue;
            if ((field.equals("Phone") || field.equals("Email")) && !value.isEmpty()) {
                JsonObject holder = byAccount(call, value);
                if (holder != null && holder != user) throw Call.refuse(400, "该账户已存在");
            }
            changes.addProperty(field, value);
        }
        return view(call.table(USERS).update(Table.text(user, "Id"), changes), false);
    }

    private static JsonObject byAccount(Call call, String account) {
        if (account == null || account.isEmpty()) return null;
        return call.table(USERS).last(user -> Table.is(user, "Phone", account) || Table.is(user, "Email", account));
    }

    private static JsonObject existing(Call call, String account) {
        JsonObject user = byAccount(call, account);
        if (user == null) throw Call.refuse(404, "该账户不存在");
        return user;
    }

    /**
     * The user named by the Authorization header "Basic base64(account:token)", or null.
     */
    static JsonObject signedIn(Call call) {
        if (call.authorization == null || !call.authorization.startsWith("Basic ")) return null;
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(call.authorization.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            return null;
        }
        int colon = pair.lastIndexOf(':');
        if (colon < 0) return null;
        JsonObject user = byAccount(call, pair.substring(0, colon));
        return user != null && Table.is(user, "Token", pair.substring(colon + 1)) ? user : null;
    }

    private static JsonObject view(JsonObject user, boolean withToken) {
        JsonObject view = user.deepCopy();
        view.remove("Password");
        if (!withToken) view.remove("Token");
        return view;
    }
}
