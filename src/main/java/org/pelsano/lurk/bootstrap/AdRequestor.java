/*
 * Turns an app into its icon bitmap. AppSource builds the URL, AppTransport fetches the bytes, and
 * BitmapFactory decodes them.
 */
package org.pelsano.lurk.bootstrap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.crosspromote.model.App;

import java.io.IOException;

/**
 * Fetches an app's icon from the ad server.
 */
public class AdRequestor {
    private final AppSource appSource;
    private final AppTransport appTransport;

    public AdRequestor(AppSource appSource, AppTransport appTransport) {
        this.appSource = appSource;
        this.appTransport = appTransport;
    }

    public Bitmap requestIcon(App app) throws IOException {
        String url = appSource.getIconUrl(app);
        byte[] bytes = appTransport.fetch(url);
        Bitmap icon = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // decodeByteArray returns null for bytes it can't decode, such as an OK response with
        // non-image content, and this turns that into an IOException so callers handle one failure
        // type.
        if (icon == null) {
            throw new IOException("Not an image: " + url);
        }
        return icon;
    }
}
