/*
 * Part of the stand-in for the app's travel backend (the real one can't be had here): one
 * incoming call, with what the app's Retrofit 1 client sends parsed out of it: path parameters,
 * query parameters, url-encoded form fields, a JSON body and the Authorization header.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** A parsed request as the handlers read it. */
class Request {

    final String method;
    final String path;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    final Map<String, String> query;
    final Map<String, String> form;
    final String body;
    final String authorization;

    Request(String method, String path, String rawQuery, String contentType, String body, String authorization) {
        this.method = method;
        this.path = path;
        this.query = decodePairs(rawQuery);
        this.body = body;
        this.form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                ? decodePairs(body) : new LinkedHashMap<String, String>();
        this.authorization = authorization;
    }

    /** A path parameter, e.g. {id}. */
    String path(String name) {
        return pathParams.get(name);
    }

    /** A query parameter, or null when the app left it out (Retrofit skips null @Query values). */
    String query(String name) {
        return query.get(name);
    }

    /** A form field, or null when it was not sent. */
    String field(String name) {
        return form.get(name);
    }

    /** A whole-number query parameter; a missing or empty one gives the default. */
    int queryInt(String name, int defaultValue) {
        String value = query(name);
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("parameter " + name + " is not a number: " + value);
        }
    }

    /** A query parameter that must be there. */
    String requireQuery(String name) {
        String value = query(name);
        if (value == null || value.isEmpty()) {
            throw ApiError.badRequest("missing parameter " + name);
        }
        return value;
    }

    /** The JSON body of a @Body call. */
    JsonObject jsonBody() {
        if (body == null || body.trim().isEmpty()) {
            throw ApiError.badRequest("missing request body");
        }
        try {
            JsonElement element = JsonParser.parseString(body);
            if (!element.isJsonObject()) {
                throw ApiError.badRequest("request body is not a JSON object");
            }
            return element.getAsJsonObject();
        } catch (RuntimeException e) {
            if (e instanceof ApiError) {
                throw e;
            }
            throw ApiError.badRequest("request body is not JSON: " + e.getMessage());
        }
    }

    /**
     * The query parameter as an object: Retrofit 1 sends a @Query object as its toString(), which
     * may be JSON (quoted or bare keys) or the usual Name{key=value, ...} text.
     */
    JsonObject queryObject(String name) {
        return Json.parseLoose(query(name));
    }

    private static Map<String, String> decodePairs(String raw) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return pairs;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.put(decode(key), decode(value));
        }
        return pairs;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
