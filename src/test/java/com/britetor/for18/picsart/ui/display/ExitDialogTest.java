/*
 * Presses back on the intro and home screens and checks the dialog each shows: button_yes opens
 * the app's store page and keeps the activity, and button_rate closes the dialog and finishes it.
 */
package com.britetor.for18.picsart.ui.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.britetor.for18.picsart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    @Test
    public void backOnTheIntroAndOnHomeOffersTheStorePageOrExit() {
        // Both screens are expected to offer the same dialog, so one helper checks both.
        checkExitDialog(Robolectric.setupActivity(MainTabActivity.class));
        checkExitDialog(Robolectric.setupActivity(MainHomeActivity.class));
    }

    private static void checkExitDialog(Activity activity) {
        // Back opens a dialog instead of finishing, which the isShowing check confirms.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.button_yes).performClick();
        // The store page is opened as an ACTION_VIEW intent with the app's own package id in the
        // URL.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.britetor.for18.picsart",
                store.getDataString());
        assertFalse(activity.isFinishing());

        // The second back press shows a new dialog, which getLatestDialog now returns.
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // The button with id button_rate is the one that dismisses the dialog and finishes the
        // activity.
        dialog.findViewById(R.id.button_rate).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
