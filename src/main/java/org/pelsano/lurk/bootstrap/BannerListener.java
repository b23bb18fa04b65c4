package org.pelsano.lurk.bootstrap;

import android.content.Intent;

import com.android.crosspromote.model.App;

/**
 * Receives the app whose banner was clicked.
 */
public interface BannerListener {
    /**
     * Action of the broadcast, held to the app's own package, sent on each banner click.
     */
    String ACTION_BANNER_CLICKED = "org.pelsano.lurk.bootstrap.BANNER_CLICKED";

    void onAppClicked(App app);

    /**
     * Held to the app's package, so only receivers in the same app get it. It carries no extras.
     */
    static void notifyClicked(AppBannerView banner) {
        banner.context.sendBroadcast(new Intent(ACTION_BANNER_CLICKED)
                .setPackage(banner.context.getPackageName()));
    }
}
