package org.pelsano.lurk.bootstrap;

import android.util.Log;

/**
 * Records ad events to the log.
 */
public class AdEventRecorder {

    /**
     * Writes one info line per event, event name first, then the package.
     */
    public void record(String event, String packageName) {
        Log.i("AdEventRecorder", event + " " + packageName);
    }
}
