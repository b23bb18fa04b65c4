/*
 * Drives AppBannerView under Robolectric against a local HTTP server that serves files from
 * stubs/adserver. The tests check which app the banner shows, the switch after 8 seconds, pause
 * and resume, a retry 10 seconds after a failure, and click handling. Each test builds a fresh
 * banner view. AsyncTask background work runs inline, while load results and timers go through the
 * paused main looper, which the tests step with idle, idleFor and runOneTask.
 */
package org.pelsano.lurk.bootstrap;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.crosspromote.model.App;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AppBannerViewTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private HttpServer server;
    private AppBannerView banner;
    private View view;

    @Before
    public void setUp() {
        // AppLoadTask's background work runs in execute(); its result still goes through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        banner = new AppBannerView(activity);
        view = banner.createView();
    }

    @After
    public void tearDown() {
        // Tests that never call serve leave this null.
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves stubs/adserver on the port of the ad_server_url setting. */
    private void serve() throws IOException {
        // The server has to listen on the port in ad_server_url, because AppSource builds the icon
        // URLs from that setting.
        int port = URI.create(activity.getString(R.string.ad_server_url)).getPort();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            // A request path such as /com.example.notes.png resolves under stubs/adserver. A
            // missing file gets a 404 with length -1, meaning no body, which makes the transport
            // throw.
            File file = new File("stubs/adserver", exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] bytes = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    private void attach() {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        // Runs everything that attaching posted to the main looper, including the posted load
        // result, so the first app is on screen afterwards.
        shadowOf(getMainLooper()).idle();
    }

    private void advance(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Notes is marked installed, so it is skipped. Weather shows first and Puzzle 8 seconds later.
     * While paused, 60 seconds pass without a change, and after resume the banner shows Weather
     * again.
     */
    @Test
    public void showsEachAppNotInstalledInTurnWhileResumed() throws IOException {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.notes";
        shadowOf(activity.getPackageManager()).installPackage(installed);
        serve();
        attach();
        assertEquals("Example Weather", text(BannerResourceIds.ViewIds.tv_title));
        assertEquals("Today's forecast at a glance.", text(BannerResourceIds.ViewIds.tv_description));
        assertTrue(((ImageView) view.findViewById(BannerResourceIds.ViewIds.tv_icon)).getDrawable()
                instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, view.getVisibility());
        advance(8);
        assertEquals("Example Puzzle", text(BannerResourceIds.ViewIds.tv_title));
        banner.onPause();
        advance(60);
        assertEquals("Example Puzzle", text(BannerResourceIds.ViewIds.tv_title));
        banner.onResume();
        shadowOf(getMainLooper()).idle();
        assertEquals("Example Weather", text(BannerResourceIds.ViewIds.tv_title));
    }

    @Test
    public void aLoadFinishingAcrossPauseAndResumeKeepsOneRefreshLoop() throws IOException {
        serve();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        // Pausing right after the first load starts means its result arrives while paused. It
        // still shows Notes, and no timer fires during the 60 seconds.
        shadowOf(getMainLooper()).runOneTask(); // run() starts loading Notes
        banner.onPause();
        advance(60);
        assertEquals("Example Notes", text(BannerResourceIds.ViewIds.tv_title));
        banner.onResume();
        // A second pause and resume while Weather is loading must not start a second loop, so the
        // banner still settles on Weather.
        shadowOf(getMainLooper()).runOneTask(); // run() starts loading Weather
        banner.onPause();
        banner.onResume();
        shadowOf(getMainLooper()).idle();
        assertEquals("Example Weather", text(BannerResourceIds.ViewIds.tv_title));
    }

    /**
     * With no server running, the first load fails and the view is hidden. The server started
     * afterwards is only reached by the retry 10 seconds later, so the view is still GONE at 9
     * seconds.
     */
    @Test
    public void retriesTenSecondsAfterAFailure() throws IOException {
        attach();
        assertEquals(View.GONE, view.getVisibility());
        serve();
        advance(9);
        assertEquals(View.GONE, view.getVisibility());
        advance(1);
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    /**
     * With nothing installed, Notes is shown first. One click must raise its stored counter to 1,
     * broadcast the action limited to this package, and pass the app to the listener.
     */
    @Test
    public void clickIsCountedBroadcastAndHandedToTheListener() throws IOException {
        List<App> clicked = new ArrayList<>();
        banner.setListener(clicked::add);
        serve();
        attach();
        view.performClick();
        assertEquals("com.example.notes", clicked.get(0).getPackageName());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity)
                .getInt("clicks_com.example.notes", 0));
        Intent broadcast = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(BannerListener.ACTION_BANNER_CLICKED, broadcast.getAction());
        assertEquals(activity.getPackageName(), broadcast.getPackage());
    }
}
