/*
 * Keeps one shared Gson with default settings for all serializing and parsing. Only toJsonF
 * differs: it builds a new pretty-printing Gson on each call, so its output is indented.
 */
package util.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The app's Gson.
 */
public class GsonUtils2 {
    public static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object o) {
        return gson.toJson(o);
    }

    /** Indented JSON, for logs. */
    public static String toJsonF(Object o) {
        return new GsonBuilder().setPrettyPrinting().create().toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
