/*
 * Drives the splash screen against a local MockWebServer on the port of the app's base URL. Each
 * splash run sends an ad-ids request first and, only after a good answer, a posts request; the
 * tests enqueue replies in that order before the activity starts. A good pair of answers must
 * store the last ad row in the file_admob preferences, write the posts body to post_item_json.json
 * and open MainTabActivity; a bad answer, an error status or a failed file write must show the
 * retry button, which sends both requests again.
 */
package com.britetor.for18.picsart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.britetor.for18.picsart.ui.display.MainTabActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * A minimal posts body; the saved file must equal it byte for byte.
     */
    private static final String POSTS = "[{\"judul_content_apk\":\"Use the light\",\"sysdate\":\"2026-11-02\"}]";

    /**
     * JUnit makes a new instance per test, so each test gets its own server, started and shut down
     * around it.
     */
    private final MockWebServer server = new MockWebServer();
    private SplashScreenActivity activity;

    @Before
    public void startServer() throws Exception {
        String baseurl = RuntimeEnvironment.getApplication().getString(R.string.baseurl);
        server.start(Integer.parseInt(baseurl.replaceAll("^.*:|/$", "")));
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Each of the five keys gets a value ending in n, so asserts can tell which row was stored.
     */
    private static String adRow(String n) {
        return "{\"APP_ID\":\"app" + n + "\",\"BANNER\":\"banner" + n + "\",\"INTERSTITIAL\":\"inter" + n
                + "\",\"VID\":\"vid" + n + "\",\"NATIVE\":\"native" + n + "\"}";
    }

    /** Idles the main looper, letting answers from the server's thread arrive, until done. */
    private static void idleUntil(Callable<Boolean> done) throws Exception {
        // At most 200 passes, each idling the looper 100 ms and sleeping 20 ms; past that the test
        // fails with "timed out".
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    @Test
    public void savesTheLastAdIdsAndThePostsThenOpensTheIntro() throws Exception {
        // Two rows are sent; the asserts below expect row 2's ids, so the last row is the one
        // stored.
        server.enqueue(new MockResponse().setBody("[" + adRow("1") + "," + adRow("2") + "]"));
        server.enqueue(new MockResponse().setBody(POSTS));
        // Replies are enqueued first because setup already sends the first request.
        activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        final Intent[] started = new Intent[1];
        // The array lets the lambda keep the intent; getNextStartedActivity consumes it, so the
        // first non-null value must be saved.
        idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(MainTabActivity.class.getName(), started[0].getComponent().getClassName());
        // The splash finishes itself when it opens the next screen.
        assertTrue(activity.isFinishing());
        SharedPreferences ads = activity.getSharedPreferences("file_admob", 0);
        assertEquals("app2", ads.getString("APP_ID", null));
        assertEquals("banner2", ads.getString("BANNER", null));
        assertEquals("inter2", ads.getString("INTERSTITIAL", null));
        assertEquals("vid2", ads.getString("VID", null));
        assertEquals("native2", ads.getString("NATIVE", null));
        try (FileInputStream in = activity.openFileInput("post_item_json.json")) {
            assertEquals(POSTS, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // takeRequest gives requests in arrival order, so this is the ad request, whose path is
        // built from string resources.
        assertEquals("/" + activity.getString(R.string.keyword_gandos) + "?action="
                        + activity.getString(R.string.keyword_admob) + "&keyword_id_user="
                        + activity.getString(R.string.id_apk),
                server.takeRequest().getPath());
    }

    @Test
    public void aFailedAdRequestOffersRetryWhichSendsBothRequestsAgain() throws Exception {
        // Only one reply is enqueued: a body that is not JSON fails the ad request, and no posts
        // request follows.
        server.enqueue(new MockResponse().setBody("not json"));
        activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        View retry = activity.findViewById(R.id.btnRetry);
        idleUntil(() -> retry.getVisibility() == View.VISIBLE);

        assertEquals("Connection failed ... !!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());

        server.enqueue(new MockResponse().setBody("[" + adRow("1") + "]"));
        server.enqueue(new MockResponse().setBody(POSTS));
        retry.performClick();
        // Three requests: the failed ad request, then the ad and posts requests sent by retry.
        idleUntil(() -> server.getRequestCount() == 3);

        // Discards the first, failed request so the next two are the retry's.
        server.takeRequest();
        assertTrue(server.takeRequest().getPath().contains("action=" + activity.getString(R.string.keyword_admob)));
        assertTrue(server.takeRequest().getPath().contains("action=" + activity.getString(R.string.keyword_content)));
    }

    @Test
    public void aReplyWithNoBodyOrAFailedSaveOffersRetry() throws Exception {
        // A 500 reply carries no body, which counts as a failure.
        server.enqueue(new MockResponse().setResponseCode(500));
        activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        View retry = activity.findViewById(R.id.btnRetry);
        idleUntil(() -> retry.getVisibility() == View.VISIBLE);

        server.enqueue(new MockResponse().setBody("[" + adRow("1") + "]"));
        // This time the ad reply is good and the posts reply fails.
        server.enqueue(new MockResponse().setResponseCode(500));
        retry.performClick();
        idleUntil(() -> retry.getVisibility() == View.VISIBLE);

        // A folder where the posts file goes makes its write fail.
        new File(activity.getFilesDir(), "post_item_json.json").mkdirs();
        server.enqueue(new MockResponse().setBody("[" + adRow("1") + "]"));
        server.enqueue(new MockResponse().setBody(POSTS));
        retry.performClick();
        idleUntil(() -> retry.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
        // Five requests: one on the first try, then two on each of the two retries.
        assertEquals(5, server.getRequestCount());
    }
}
