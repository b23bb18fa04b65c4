package org.pelsano.lurk.bootstrap;

import android.content.Context;
import android.content.pm.PackageManager;

import com.android.crosspromote.model.App;

/**
 * Tells whether an app to promote is installed already.
 */
public final class AppInstalledChecker {

    /**
     * False for a null app, which then fails to load.
     */
    public static boolean isInstalled(Context context, App app) {
        if (app == null) {
            return false;
        }
        try {
            // Flags 0 ask for no extra info; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
