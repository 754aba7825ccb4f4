package standin.api;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Part of the API stand-in (see ApiServer): the core API's sign-in. POST authorize/login gives an
 * accessToken (net/core/model/AuthorityBean) that net/core/TokenInterceptor fetches after a 401 and
 * sends as "Bearer <token>"; every other core call needs a token so given, else HTTP 401.
 * authorize/login itself never answers 401 (the interceptor would ask again): an empty account or
 * password gets statusCode 400 and no data.
 */
final class Core {
    static final String TOKENS = "CoreToken";

    static void register(ApiServer server) {
        server.coreOpen("POST", "authorize/login", Core::login);
    }

    private static Object login(Call call) {
        String account = call.required("account");
        call.required("password");
        JsonObject token = new JsonObject();
        token.addProperty("account", account);
        token.addProperty("accessToken", UUID.randomUUID().toString().replace("-", ""));
        call.table(TOKENS).insert(token);
        token.addProperty("id", Table.text(token, "Id"));
        return token;
    }

    static void checkBearer(Call call) {
        String authorization = call.authorization == null ? "" : call.authorization.trim();
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : "";
        if (token.isEmpty() || call.table(TOKENS).last(row -> Table.is(row, "accessToken", token)) == null) {
            throw Call.refuse(401, "Unauthorized");
        }
    }
}
