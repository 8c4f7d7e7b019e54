/*
 * Checks under Robolectric that the about screen's text contains a version line and that its
 * button returns to the menu, reusing the click helper from the menu test.
 */
package main.client.android.shutdown.remote.remoteshutdownandroidclient;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsTheHelpTextAndGoesBackToTheMenu() {
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The leading newline in the expected text requires the version to begin its own line.
        assertTrue(((TextView) screen.findViewById(R.id.txtAbout)).getText().toString().contains("\nversion 1.0.0."));
        MainActivityTest.assertClickStartsAndFinishes(screen, R.id.btnMainAbout, MainActivity.class);
    }
}
