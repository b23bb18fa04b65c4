/*
 * Mirrors the activity lifecycle events and passes the Bundle for creation and state saving. Each
 * method returns a boolean to its caller.
 */
package org.pelsano.lurk.bootstrap;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityCallbacks {
    boolean onActivityCreated(Activity activity, Bundle bundle);

    boolean onActivitySaveInstanceState(Activity activity, Bundle bundle);

    boolean onActivityDestroyed(Activity activity);

    boolean onActivityStopped(Activity activity);

    boolean onActivityPaused(Activity activity);

    boolean onActivityResumed(Activity activity);

    boolean onActivityStarted(Activity activity);
}
