/*
 * Base class for ads shown as an activity: it keeps a loaded flag, starting false, and the
 * activity class the ad opens. Subclasses implement show, and the lifecycle hooks here do nothing
 * unless overridden.
 */
package org.pelsano.lurk.bootstrap;

import android.app.Activity;
import android.content.Context;

public abstract class AbstractActivityAd extends AdUnits.ActivityAdUnit {


    /**
     * Only setLoaded changes this flag, so a subclass must set it when its content is ready.
     */
    private boolean loaded;
    private Class<? extends Activity> activityClass;

    public AbstractActivityAd(Context context) {
        super(context);
        loaded = false;
    }

    public abstract boolean show();

    @Override
    public void onActivityStarted(Activity activity) {

    }

    public void onActivityStopped(Activity activity) {

    }

    public void onPrepared() {

    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }
}
