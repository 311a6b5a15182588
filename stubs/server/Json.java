/*
 * Part of the stand-in for the app's travel backend (the real one can't be had here): small JSON
 * helpers, and the loose reader for the objects the app puts in a query parameter through their
 * toString() (JSON with quoted or bare keys, or Name{key=value, key='text', inner=Other{...}}).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/** JSON helpers shared by the handlers. */
final class Json {

    private Json() {
    }

    /** A member as text, or null when it is absent or JSON null. */
    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A member as a whole number; absent, null, empty or not a number gives the default. */
    static int integer(JsonObject o, String key, int defaultValue) {
        return (int) number(o, key, defaultValue);
    }

    /** A member as a number; absent, null, empty or not a number gives the default. */
    static double number(JsonObject o, String key, double defaultValue) {
        String s = str(o, key);
        if (s == null || s.trim().isEmpty()) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** A member that is a list; absent or null gives an empty list. */
    static JsonArray array(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonArray()) {
            return new JsonArray();
        }
        return o.getAsJsonArray(key);
    }

    /** A member that is an object, or null. */
    static JsonObject object(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonObject()) {
            return null;
        }
        return o.getAsJsonObject(key);
    }

    /** Copies the named members that are present from one object to another. */
    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key).deepCopy());
            }
        }
    }

    /** The answer {"id": id} that saves and checks give. */
    static JsonObject idAnswer(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    /** One page of a list (page counts from 1; a page below 1 is the first). */
    static <T> List<T> page(List<T> items, int page, int pageSize) {
        List<T> out = new ArrayList<>();
        int from = (Math.max(page, 1) - 1) * pageSize;
        for (int i = from; i < items.size() && i < from + pageSize; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /**
     * Reads a query object loosely. Gives null when the text holds no object (for example the
     * default Object.toString() "Name@1a2b3c", which carries no data).
     */
    static JsonObject parseLoose(String text) {
        if (text == null) {
            return null;
        }
        LooseReader reader = new LooseReader(text.trim());
        try {
            JsonElement value = reader.value();
            return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Recursive-descent reader for JSON and toString() object text. */
    private static final class LooseReader {
        private final String s;
        private int pos;

        LooseReader(String s) {
            this.s = s;
        }

        JsonElement value() {
            skipSpace();
            if (pos >= s.length()) {
                return JsonNull.INSTANCE;
            }
            char c = s.charAt(pos);
            if (c == '{') {
                return object();
            }
            if (c == '[') {
                return array();
            }
            if (c == '"' || c == '\'') {
                String text = quoted();
                return c == '\'' && text.equals("null") ? JsonNull.INSTANCE : new JsonPrimitive(text);
            }
            // A type name before a brace, as in QueryParams{userId='1'}.
            int start = pos;
            while (pos < s.length() && (Character.isJavaIdentifierPart(s.charAt(pos)) || s.charAt(pos) == '.')) {
                pos++;
            }
            skipSpace();
            if (pos > start && pos < s.length() && s.charAt(pos) == '{') {
                return object();
            }
            if (pos < s.length() && s.charAt(pos) == '@') {
                throw new IllegalStateException("no data in " + s);
            }
            pos = start;
            String token = bare();
            if (token.equals("null")) {
                return JsonNull.INSTANCE;
            }
            if (token.equals("true") || token.equals("false")) {
                return new JsonPrimitive(Boolean.valueOf(token));
            }
            return new JsonPrimitive(token);
        }

        private JsonObject object() {
            JsonObject o = new JsonObject();
            pos++; // {
            skipSpace();
            if (peek() == '}') {
                pos++;
                return o;
            }
            while (true) {
                skipSpace();
                String key = peek() == '"' || peek() == '\'' ? quoted() : name();
                skipSpace();
                char sep = peek();
                if (sep != ':' && sep != '=') {
                    throw new IllegalStateException("expected ':' or '=' at " + pos);
                }
                pos++;
                o.add(key, value());
                skipSpace();
                char next = peek();
                pos++;
                if (next == '}') {
                    return o;
                }
                if (next != ',' && next != ';') {
                    throw new IllegalStateException("expected ',' at " + pos);
                }
            }
        }

        private JsonArray array() {
            JsonArray a = new JsonArray();
            pos++; // [
            skipSpace();
            if (peek() == ']') {
                pos++;
                return a;
            }
            while (true) {
                a.add(value());
                skipSpace();
                char next = peek();
                pos++;
                if (next == ']') {
                    return a;
                }
                if (next != ',') {
                    throw new IllegalStateException("expected ',' at " + pos);
                }
            }
        }

        private String quoted() {
            char quote = s.charAt(pos++);
            StringBuilder sb = new StringBuilder();
            while (pos < s.length() && s.charAt(pos) != quote) {
                char c = s.charAt(pos++);
                if (c == '\\' && quote == '"' && pos < s.length()) {
                    char esc = s.charAt(pos++);
                    switch (esc) {
                        case 'n': sb.append('\n'); break;
                        case 't': sb.append('\t'); break;
                        case 'r': sb.append('\r'); break;
                        case 'b': sb.append('\b'); break;
                        case 'f': sb.append('\f'); break;
                        case 'u':
                            sb.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16));
                            pos += 4;
                            break;
                        default: sb.append(esc);
                    }
                } else {
                    sb.append(c);
                }
            }
            pos++; // closing quote
            return sb.toString();
        }

        private String name() {
            int start = pos;
            while (pos < s.length() && s.charAt(pos) != ':' && s.charAt(pos) != '='
                    && s.charAt(pos) != ',' && s.charAt(pos) != '}') {
                pos++;
            }
            return s.substring(start, pos).trim();
        }

        /** An unquoted value: up to the next ',', '}' or ']' outside brackets. */
        private String bare() {
            int start = pos;
            int depth = 0;
            while (pos < s.length()) {
                char c = s.charAt(pos);
                if (c == '(' || c == '[' || c == '{') {
                    depth++;
                } else if ((c == ')' || c == ']' || c == '}') && depth > 0) {
                    depth--;
                } else if (depth == 0 && (c == ',' || c == '}' || c == ']' || c == ';')) {
                    break;
                }
                pos++;
            }
            return s.substring(start, pos).trim();
        }

        private char peek() {
            skipSpace();
            if (pos >= s.length()) {
                throw new IllegalStateException("unexpected end");
            }
            return s.charAt(pos);
        }

        private void skipSpace() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
                pos++;
            }
        }
    }
}
