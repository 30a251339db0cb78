/*
 * Seeds post_item_json.json as the splash would have saved it, opens the home screen, and checks
 * its post list. Each row shows a post's title, date and a short HTML-rendered content followed by
 * the date, and a tap opens ContentHomeActivity with the post's extras. The other tests pin how
 * parsing stops at a bad entry and that recreating the list's fragment view does not list posts
 * twice.
 */
package com.britetor.for18.picsart.ui.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.britetor.for18.picsart.R;
import com.britetor.for18.picsart.ui.detail.ContentHomeActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainHomeActivityTest {

    /**
     * Builds one post with all five keys; the title doubles as the picture name, so "Portraits"
     * gives "Portraits.png".
     */
    private static String post(String title, String date) {
        return "{\"judul_content_apk\":\"" + title + "\",\"content_apk\":\"About <b>" + title
                + "</b>\",\"img_apk\":\"" + title + ".png\",\"sysdate\":\"" + date + "\",\"app_name\":\"Tips\"}";
    }

    /**
     * The RecyclerView binds rows only once measured and laid out, so without the 480 by 800 pass
     * findViewHolderForAdapterPosition would return null.
     */
    private static RecyclerView showHome(String json) throws Exception {
        try (FileOutputStream out = RuntimeEnvironment.getApplication()
                .openFileOutput("post_item_json.json", Context.MODE_PRIVATE)) {
            // MODE_PRIVATE replaces any earlier file, so each test sees only its own posts.
            out.write(json.getBytes("UTF-8"));
        }
        MainHomeActivity activity = Robolectric.setupActivity(MainHomeActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerViewPost);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Only rows laid out in the 800 pixel height have a holder; a row off-screen would give
        // null here.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheSavedPostsUnderABannerAndOpensThem() throws Exception {
        RecyclerView list = showHome("[" + post("Light", "2026-11-02") + "," + post("Portraits", "2026-11-09")
                + "," + post("Filters", "2026-11-16") + "]");
        MainHomeActivity activity = (MainHomeActivity) list.getContext();

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Portraits", text(list, 1, R.id.title));
        assertEquals("2026-11-16", text(list, 2, R.id.date));
        // The short content is the HTML rendered to text plus a space and the date: "About
        // <b>Light</b>" becomes "About Light 2026-11-02".
        assertEquals("About Light 2026-11-02", text(list, 0, R.id.short_content));
        ViewGroup banner = activity.findViewById(R.id.adslyout_banner_fragmaent);
        // The banner's first child is an AdView, which the layout container gets at run time.
        assertTrue(banner.getChildAt(0) instanceof AdView);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentHomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Portraits.png", open.getStringExtra("poster_path"));
        // The sinopsis extra keeps the raw HTML, with a space and the date appended, for the
        // detail screen to render.
        assertEquals("About <b>Portraits</b> 2026-11-09", open.getStringExtra("sinopsis"));
        assertEquals("Portraits", open.getStringExtra("title"));
        assertEquals("2026-11-09", open.getStringExtra("year"));
        // Only the presence of release and id is checked, not their values.
        assertTrue(open.hasExtra("release") && open.hasExtra("id"));

        // The first row does not open at once; it opens only after the main looper runs its posted
        // work, while the second row opened straight away.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertEquals("Light", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void aPostMissingAKeyEndsTheList() throws Exception {
        // The middle entry lacks most keys, and the count of 1 shows that parsing stops there,
        // dropping the good entry after it too.
        RecyclerView list = showHome("[" + post("Light", "2026-11-02") + ",{\"judul_content_apk\":\"Bad\"},"
                + post("Filters", "2026-11-16") + "]");

        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aViewMadeAgainListsEachPostOnce() throws Exception {
        MainHomeActivity activity = (MainHomeActivity) showHome("[" + post("Light", "2026-11-02") + "]").getContext();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment posts = fragments.findFragmentById(R.id.frame_content);
        // Detaching and attaching recreates the fragment's view, so a list filled again on each
        // view creation would show the post twice.
        fragments.beginTransaction().detach(posts).commitNow();
        fragments.beginTransaction().attach(posts).commitNow();

        RecyclerView list = activity.findViewById(R.id.recyclerViewPost);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
