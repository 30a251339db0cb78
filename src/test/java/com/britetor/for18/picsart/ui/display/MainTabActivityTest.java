/*
 * Checks the three-page intro: the Next button steps the pager, changes to "Goto it" on the last
 * page, and there hides itself, shows progress and later opens the home screen; picking a tab
 * moves the pager and resets the button.
 */
package com.britetor.for18.picsart.ui.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.britetor.for18.picsart.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    /**
     * Set afresh before each test from a new activity.
     */
    private MainTabActivity activity;
    private TabLayout tabs;
    private ViewPager pager;
    private Button next;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainTabActivity.class);
        tabs = activity.findViewById(R.id.mTab_ID);
        pager = activity.findViewById(R.id.mViewpager_ID);
        next = activity.findViewById(R.id.btnNext);
    }

    @Test
    public void nextWalksThePagesAndTheLastLeadsHome() {
        // The titles differ in case ("next 1" against "Next 3"), so they are matched exactly.
        assertEquals("next 1", tabs.getTabAt(0).getText());
        assertEquals("next 2", tabs.getTabAt(1).getText());
        assertEquals("Next 3", tabs.getTabAt(2).getText());
        assertEquals("Next", next.getText().toString());

        // Two clicks go from page 0 to page 2, the last page, where the label becomes "Goto it".
        next.performClick();
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Goto it", next.getText().toString());

        next.performClick();
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar1).getVisibility());
        // Nothing starts at the click itself; home opens only once the looper runs the posted
        // work.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowLooper.idleMainLooper();
        assertEquals(MainHomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The intro finishes itself as home opens.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectingTheFirstTabAgainBringsBackNext() {
        next.performClick();
        next.performClick();
        // Selecting the first tab moves the pager to page 0 and brings back the "Next" label, and
        // the next click then steps to page 1 as usual.
        tabs.getTabAt(0).select();

        assertEquals(0, pager.getCurrentItem());
        assertEquals("Next", next.getText().toString());
        next.performClick();
        assertEquals(1, pager.getCurrentItem());
    }
}
