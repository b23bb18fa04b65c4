/*
 * Runs AdManager.load for one app in AsyncTask's background step, then on the main thread passes
 * that app to the callback's loaded or failed method.
 */
package org.pelsano.lurk.bootstrap;

import android.os.AsyncTask;

import com.android.crosspromote.model.App;

/**
 * Loads one app through the AdManager off the main thread and reports the outcome.
 */
public class AppLoadTask extends AsyncTask<App, Void, Boolean> {
    private final AdManager adManager;
    private final AppCallback callback;
    /**
     * Set in doInBackground and read in onPostExecute, which AsyncTask runs afterwards.
     */
    private App app;

    public AppLoadTask(AdManager adManager, AppCallback callback) {
        this.adManager = adManager;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(App... apps) {
        app = apps[0];
        // A null argument skips loading and is reported as a failure with a null app.
        return app != null && adManager.load(app);
    }

    @Override
    protected void onPostExecute(Boolean loaded) {
        if (loaded) {
            callback.onAppLoaded(app);
        } else {
            callback.onAppFailed(app);
        }
    }
}
