package org.pelsano.lurk.bootstrap;

import com.android.crosspromote.model.App;

/**
 * Told on the main thread how loading an app ended.
 */
public interface AppCallback {
    void onAppLoaded(App app);

    /**
     * The app is null when the task was given none.
     */
    void onAppFailed(App app);
}
