package org.pelsano.lurk.bootstrap;

import android.content.Context;

import com.android.crosspromote.model.App;

/**
 * Where the ad content is: the ad server's base URL is the string resource ad_server_url.
 */
public class AppSource {
    private final String baseUrl;

    public AppSource(Context context) {
        baseUrl = context.getString(R.string.ad_server_url);
    }

    public String getIconUrl(App app) {
        // No separator is added, so the base URL needs its trailing slash: base +
        // com.example.notes + .png.
        return baseUrl + app.getPackageName() + ".png";
    }
}
