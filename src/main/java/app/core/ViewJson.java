/*
 * Builds a JSONObject with integer x, y, width and height entries; the object is returned even if
 * a put fails.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewJson {
    public static JSONObject rect(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            // Only a null name throws.
        }
        return json;
    }
}
