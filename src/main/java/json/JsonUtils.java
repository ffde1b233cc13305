/*
 * Every call uses one shared Gson instance; Gson is thread-safe for toJson.
 */
package json;

import com.google.gson.Gson;

/** JSON of any object, as Gson writes it. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
