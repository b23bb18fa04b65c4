package org.pelsano.lurk.bootstrap;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Bases of the ad units: one shown as a view in the app's layout, one shown as an activity.
 */
public final class AdUnits {

    public abstract static class ViewAdUnit {
        protected final Context context;

        public ViewAdUnit(Context context) {
            this.context = context;
        }

        /**
         * Returns the view that the app adds to its layout.
         */
        public abstract View createView();

        /**
         * Empty by default; subclasses override these to stop and restart their work with the
         * host's lifecycle.
         */
        public void onPause() {
        }

        public void onResume() {
        }
    }

    public abstract static class ActivityAdUnit {
        protected final Context context;

        public ActivityAdUnit(Context context) {
            this.context = context;
        }

        /**
         * Called with the activity that started; does nothing unless overridden.
         */
        public void onActivityStarted(Activity activity) {
        }
    }
}
