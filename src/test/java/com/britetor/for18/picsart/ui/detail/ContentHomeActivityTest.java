/*
 * Starts the detail screen with a hand-built intent and checks that the title, year and sinopsis
 * views show its extras.
 */
package com.britetor.for18.picsart.ui.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.britetor.for18.picsart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentHomeActivityTest {

    @Test
    public void showsThePostFromItsExtras() {
        // The intent is built directly, so this checks the screen alone; its keys match the ones
        // the home list puts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentHomeActivity.class)
                .putExtra("poster_path", "portrait.png")
                .putExtra("sinopsis", "Focus on the <i>eyes</i>. 2026-11-09")
                .putExtra("title", "Portraits")
                .putExtra("year", "2026-11-09");
        ContentHomeActivity activity = Robolectric.buildActivity(ContentHomeActivity.class, intent).setup().get();

        assertEquals("Portraits", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("2026-11-09", ((TextView) activity.findViewById(R.id.year)).getText().toString());
        // The tag is gone and its text kept, while the date at the end passes through unchanged.
        assertEquals("Focus on the eyes. 2026-11-09",
                ((TextView) activity.findViewById(R.id.sinopsis)).getText().toString());
    }
}
