/*
 * Rotates cross-promoted apps through an inflated banner view. createView posts run, which takes
 * the next app from the queue, skips installed apps and hands the rest to an AppLoadTask. That
 * task's onAppLoaded or onAppFailed callback binds ready apps on the main looper and schedules the
 * next run after 8 or 10 seconds. Pause and resume stop and restart this loop through the shared
 * handler and the paused flag, and clicks are reported to ClickTracker and the listeners.
 */
package org.pelsano.lurk.bootstrap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.crosspromote.model.App;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class AppBannerView extends AdUnits.ViewAdUnit implements Runnable, View.OnClickListener, AppCallback {

    private static final int REFRESH_DELAY_MS = (8 * 1000); // 8 seconds
    private AdManager adManager;
    /**
     * Apps are taken from the head and ready ones are put back at the tail, so the banner cycles
     * through them in order.
     */
    private Queue<App> appQueue = new LinkedList<App>();
    private View bannerView;
    private TextView titleView;
    private ImageView iconView;
    private TextView descriptionView;
    private App currentApp;
    private BannerListener listener;
    /**
     * Bound to the looper of the thread that builds the banner, and every refresh of run goes
     * through it.
     */
    private Handler handler = new Handler();
    /**
     * Set between onPause and onResume; a load that finishes meanwhile schedules no refresh.
     */
    private boolean paused;

    public AppBannerView(Context context) {
        super(context);
        // The request, transport and recorder objects are built once here and reused by every
        // AppLoadTask this banner starts.
        adManager = createAdManager(context);
        List<App> appList = loadApps(context);
        appQueue.addAll(appList);
    }

    private View inflateBannerView() {
        // Keeps the child views in fields so that bindApp can fill them without looking them up
        // again.
        View view = View.inflate(context, BannerResourceIds.LayoutIds.app_banner_layout, null);
        titleView = view.findViewById(BannerResourceIds.ViewIds.tv_title);
        descriptionView = view.findViewById(BannerResourceIds.ViewIds.tv_description);
        iconView = view.findViewById(BannerResourceIds.ViewIds.tv_icon);
        return view;
    }

    @Override
    public View createView() {
        bannerView = inflateBannerView();
        // Removing first means a second createView call leaves one refresh loop, not two.
        handler.removeCallbacks(this);
        handler.post(this);
        return bannerView;
    }

    private AdManager createAdManager(Context context) {

        AppSource appSource = new AppSource(context);
        AppTransport appTransport = new AppTransport(context);

        AdRequestor adRequestor = new AdRequestor(appSource, appTransport);
        AdEventRecorder adEventRecorder = new AdEventRecorder();

        return new AdManager(context, adRequestor, adEventRecorder);
    }

    private List<App> loadApps(Context context) {
        return AppRepository.getApps(context);
    }

    @Override
    public void run() {
        // Stops the loop when the banner is gone or detached, and nothing is rescheduled until
        // onResume or createView posts again.
        if (bannerView == null || bannerView.getParent() == null) {
            return; // banner is no longer attached
        }
        // An installed app is polled and never offered back, so it drops out of the rotation for
        // good, and run tries the next one at once.
        App app = appQueue.poll();
        if (AppInstalledChecker.isInstalled(context, app)) {
            handler.post(this);
            return;
        }
        // The task calls back into onAppLoaded or onAppFailed, and those schedule the next run.
        AppLoadTask appLoadTask = new AppLoadTask(adManager, this);
        appLoadTask.execute(app);
    }

    private void bindApp(App app) {
        currentApp = app;
        titleView.setText(app.getTitle());
        iconView.setImageBitmap(app.getIcon());
        descriptionView.setText(app.getDescription());
        // The click listener is attached only here, so onClick always has a non-null currentApp.
        bannerView.setOnClickListener(this);
        bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(context, currentApp.getPackageName());
        // A failure in the static notification is only printed, so the instance listener below is
        // still called.
        try {
            BannerListener.notifyClicked(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onAppClicked(currentApp);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Cancels a pending refresh, and the flag covers a load that is already running.
        handler.removeCallbacks(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        handler.removeCallbacks(this);
        handler.post(this);
    }

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onAppLoaded(final App app) {
        if (app.isReady()) {
            // bindApp changes views, so it is posted to the main looper instead of running on
            // whatever thread delivers this callback.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    bindApp(app);
                }
            });
            // add app to queue to display again
            appQueue.offer(app);
        }
        // Schedules the next refresh unless paused, even when the app was not ready; removing first
        // keeps one refresh loop when onResume started another load meanwhile.
        handler.removeCallbacks(this);
        if (!paused) {
            handler.postDelayed(this, REFRESH_DELAY_MS);
        }
    }

    @Override
    public void onAppFailed(App app) {
        // Drops any pending run() so a failure leaves one delayed retry, 10 seconds (8000 + 2000
        // ms) later, unless paused.
        handler.removeCallbacks(this);
        if (!paused) {
            handler.postDelayed(this, REFRESH_DELAY_MS + 2000);
        }
    }

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }
}
