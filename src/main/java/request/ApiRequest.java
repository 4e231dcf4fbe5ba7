/*
 * Keeps fields in insertion order, so toString writes the JSON keys in the order they were added.
 * Adding a key twice keeps its first position but takes the later value.
 */
package request;

import org.json.JSONObject;

import java.util.LinkedHashMap;

/**
 * The body of each backend call and the reply read back into it: a flat JSON object whose values
 * are kept as strings, as the reply gave them.
 */
public final class ApiRequest extends LinkedHashMap<String, String> {
    public void add(String key, String value) {
        put(key, value);
    }

    @Override
    public String toString() {
        return new JSONObject(this).toString();
    }
}
