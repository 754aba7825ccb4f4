package standin.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the API stand-in (see ApiServer): one kind of record the app's servers keep (users,
 * applications, documents, ...), held in memory as JSON objects under their "Id" field, in the
 * order they came. Field names are those of the app's models, so a record goes out as it is.
 */
public final class Table {
    private final Map<String, JsonObject> rows = new LinkedHashMap<>();
    private long lastId;

    /**
     * Keeps the record. Without an Id (missing, null, 0 or "") it gets the next number.
     */
    public JsonObject insert(JsonObject row) {
        String id = text(row, "Id");
        if (id == null || id.isEmpty() || id.equals("0")) {
            row.addProperty("Id", ++lastId);
        } else if (id.matches("\\d{1,18}")) {
            lastId = Math.max(lastId, Long.parseLong(id));
        }
        rows.put(text(row, "Id"), row);
        return row;
    }

    public JsonObject get(Object id) {
        return id == null ? null : rows.get(String.valueOf(id));
    }

    public List<JsonObject> find(Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows.values()) {
            if (filter.test(row)) found.add(row);
        }
        return found;
    }

    /**
     * The last record kept that passes the filter, or null.
     */
    public JsonObject last(Predicate<JsonObject> filter) {
        List<JsonObject> found = find(filter);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /**
     * Copies the non-null fields of changes (but not Id) into the record. Null if there is none.
     */
    public JsonObject update(Object id, JsonObject changes) {
        JsonObject row = get(id);
        if (row == null) return null;
        for (Map.Entry<String, JsonElement> field : changes.entrySet()) {
            if (!field.getValue().isJsonNull() && !field.getKey().equals("Id")) {
                row.add(field.getKey(), field.getValue());
            }
        }
        return row;
    }

    public boolean delete(Object id) {
        return id != null && rows.remove(String.valueOf(id)) != null;
    }

    /**
     * A field of a record or request body, its name matched without case (the app sends both
     * "Account" and "account"); null when missing or null.
     */
    public static JsonElement field(JsonObject object, String name) {
        for (Map.Entry<String, JsonElement> field : object.entrySet()) {
            if (field.getKey().equalsIgnoreCase(name) && !field.getValue().isJsonNull()) {
                return field.getValue();
            }
        }
        return null;
    }

    public static String text(JsonObject object, String name) {
        JsonElement value = field(object, name);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    /**
     * True when the field holds this value, compared as text, so 176 matches "176".
     */
    public static boolean is(JsonObject object, String name, Object value) {
        return value != null && String.valueOf(value).equals(text(object, name));
    }
}
