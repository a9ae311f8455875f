package token;

import java.util.Map;

import org.json.JSONObject;

/**
 * A lexical token or a node of the expression tree. Evaluating it against the named JSON values
 * gives a String, Number, Boolean, JSONObject, JSONArray or null.
 */
public interface Token {
    Object evaluate(Map<String, JSONObject> values);

    /** A quoted string, a number, true, false or null. */
    class Value implements Token {
        public final Object value;

        public Value(Object value) {
            this.value = value;
        }

        @Override
        public Object evaluate(Map<String, JSONObject> values) {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * A bare name. It names a value of the map when the map holds it, else a field of the value
     * under "default_key".
     */
    class Name implements Token {
        public final String name;

        public Name(String name) {
            this.name = name;
        }

        @Override
        public Object evaluate(Map<String, JSONObject> values) {
            if (values.containsKey(name)) {
                return values.get(name);
            }
            JSONObject json = values.get("default_key");
            return json == null ? null : unwrap(json.opt(name));
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** An operator or bracket; only the tree gives it a meaning. */
    class Symbol implements Token {
        public final String text;

        public Symbol(String text) {
            this.text = text;
        }

        @Override
        public Object evaluate(Map<String, JSONObject> values) {
            throw new IllegalStateException("符号不能求值: " + text);
        }

        @Override
        public String toString() {
            return text;
        }
    }

    static Object unwrap(Object value) {
        return value == JSONObject.NULL ? null : value;
    }
}
