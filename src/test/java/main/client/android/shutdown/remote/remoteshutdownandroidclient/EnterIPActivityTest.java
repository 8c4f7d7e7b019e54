/*
 * Drives the IP entry screen under Robolectric. Saving a typed address must write it to a file in
 * the app's files directory, make ReadFile return it, show a confirmation and clear the field. The
 * menu button must return to the main screen.
 */
package main.client.android.shutdown.remote.remoteshutdownandroidclient;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnterIPActivityTest {

    @Test
    public void saveStoresTheAddressThatReadFileReturns() throws Exception {
        EnterIPActivity screen = Robolectric.buildActivity(EnterIPActivity.class).setup().get();
        EditText txtIP = screen.findViewById(R.id.txtIP);
        txtIP.setText("127.0.0.1");
        screen.findViewById(R.id.btnSave).performClick();
        // Reading the raw bytes checks that the file holds exactly the address, with no newline or
        // other framing around it.
        assertEquals("127.0.0.1", new String(Files.readAllBytes(new File(screen.getFilesDir(), "tempIP.tt").toPath())));
        assertEquals("127.0.0.1", new ReadFile(screen).read());
        assertEquals("Your IP is saved", ((TextView) screen.findViewById(R.id.txtSavedOrN)).getText().toString());
        assertEquals("", txtIP.getText().toString());
    }

    @Test
    public void menuGoesBackToMainActivity() {
        MainActivityTest.assertClickStartsAndFinishes(
                Robolectric.buildActivity(EnterIPActivity.class).setup().get(), R.id.btnMenu, MainActivity.class);
    }
}
