package standin.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Part of the API stand-in (see ApiServer): one request to the app's servers as a handler sees it:
 * its query (names matched without case, as the servers bind them), path segments, JSON body and
 * the signed-in user, with the paging the app's list calls ask for.
 */
public final class Call {
    final ApiServer server;
    private final Map<String, List<String>> query;
    private final Map<String, String> path;
    private final JsonElement body;
    final String authorization;
    /** The request's body as sent (multipart uploads are no JSON). */
    byte[] bytes = new byte[0];
    private JsonObject user;
    int count;

    Call(ApiServer server, Map<String, List<String>> query, Map<String, String> path, JsonElement body, String authorization) {
        this.server = server;
        this.query = query;
        this.path = path;
        this.body = body;
        this.authorization = authorization;
    }

    /**
     * A refusal: the main API answers it as the envelope's code and message, the core API as its
     * statusCode and errors (401 as the HTTP status, which the core's TokenInterceptor reads).
     */
    public static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static Refused refuse(int code, String message) {
        return new Refused(code, message);
    }

    public Table table(String name) {
        return server.table(name);
    }

    /**
     * The first value of a query parameter, or null.
     */
    public String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public int number(String name, int otherwise) {
        String value = query(name);
        try {
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw refuse(400, "参数错误: " + name);
        }
    }

    /**
     * A {name} segment of the route's path.
     */
    public String path(String name) {
        return path.get(name);
    }

    /**
     * The JSON body, or an empty object.
     */
    public JsonObject body() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /**
     * A field of the body (name matched without case), or null.
     */
    public String text(String field) {
        return Table.text(body(), field);
    }

    /**
     * A field of the body that must be there, else 400.
     */
    public String required(String field) {
        String value = text(field);
        if (value == null || value.trim().isEmpty()) throw refuse(400, "参数错误: " + field);
        return value.trim();
    }

    /**
     * The user the main API's Authorization header names; 403 without one, as the app handles it.
     */
    public JsonObject user() {
        if (user == null) user = Accounts.signedIn(this);
        if (user == null) throw refuse(403, "您还未登陆,请先登陆");
        return user;
    }

    /**
     * One page of rows as PageIndex (from 1) and PageSize ask, all rows without PageSize; the
     * envelope's Count becomes the number of all rows.
     */
    public <T> List<T> page(List<T> rows) {
        count = rows.size();
        int size = number("PageSize", 0);
        if (size <= 0) return rows;
        int from = (Math.max(number("PageIndex", 1), 1) - 1) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    /**
     * Every value of a query parameter given several times (Ids=1&Ids=2), or none.
     */
    public List<String> queries(String name) {
        List<String> values = query.get(name);
        return values == null ? java.util.Collections.emptyList() : values;
    }
}
