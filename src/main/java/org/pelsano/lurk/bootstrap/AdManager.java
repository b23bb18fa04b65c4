package org.pelsano.lurk.bootstrap;

import android.content.Context;

import com.android.crosspromote.model.App;

import java.io.IOException;

/**
 * Loads an app's ad content and records each request and its outcome.
 */
public class AdManager {
    private final AdRequestor adRequestor;
    private final AdEventRecorder adEventRecorder;

    public AdManager(Context context, AdRequestor adRequestor, AdEventRecorder adEventRecorder) {
        this.adRequestor = adRequestor;
        this.adEventRecorder = adEventRecorder;
    }

    /**
     * Gives the app its icon; returns false where it can't be had.
     */
    public boolean load(App app) {
        // Each load records "request" first, then exactly one of "failed" or "loaded".
        adEventRecorder.record("request", app.getPackageName());
        try {
            // If requestIcon throws, setIcon is never reached, so the app keeps whatever icon it
            // had.
            app.setIcon(adRequestor.requestIcon(app));
        } catch (IOException e) {
            adEventRecorder.record("failed", app.getPackageName());
            return false;
        }
        adEventRecorder.record("loaded", app.getPackageName());
        return true;
    }
}
