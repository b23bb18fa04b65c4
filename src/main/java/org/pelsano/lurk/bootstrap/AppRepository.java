/*
 * Reads the bundled apps.json asset as one JSON array and builds an App from each object's
 * packageName, title and description strings, keeping the file's order.
 */
package org.pelsano.lurk.bootstrap;

import android.content.Context;

import com.android.crosspromote.model.App;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The apps to promote, read from assets/apps.json that ships with the library.
 */
public final class AppRepository {

    public static List<App> getApps(Context context) {
        List<App> apps = new ArrayList<App>();
        try (InputStream in = context.getAssets().open("apps.json")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as a single token.
            JSONArray list = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < list.length(); i++) {
                JSONObject app = list.getJSONObject(i);
                apps.add(new App(app.getString("packageName"), app.getString("title"),
                        app.getString("description")));
            }
        } catch (IOException | JSONException e) {
            // A missing asset, malformed JSON or an object lacking one of the three keys all end
            // here as an unchecked exception, so callers get the full list or nothing.
            throw new IllegalStateException("apps.json can't be read", e);
        }
        return apps;
    }
}
