/*
 * Tests the main menu under Robolectric and holds the shared helper that the other screen tests
 * use for navigation checks. The navigation test pairs each button with its target screen by index
 * and builds a fresh menu for every click, since a click finishes the menu. The exit test installs
 * a security manager that records the exit status and blocks the exit, so the JVM running the
 * tests survives.
 */
package main.client.android.shutdown.remote.remoteshutdownandroidclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Process;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuButtonsStartTheirScreenAndFinishTheMenu() {
        int[] buttons = {R.id.btnEnterIP, R.id.btnShutdown, R.id.btnAbout};
        Class<?>[] screens = {EnterIPActivity.class, ShutdownActivity.class, AboutActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            assertClickStartsAndFinishes(Robolectric.buildActivity(MainActivity.class).setup().get(), buttons[i], screens[i]);
        }
    }

    /** Clicks the button on the screen and checks that it starts the next activity and finishes the screen. */
    static void assertClickStartsAndFinishes(Activity screen, int button, Class<?> next) {
        screen.findViewById(button).performClick();
        assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void exitKillsTheProcessAndExitsWithZero() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starts at -1 so that a click which never reaches System.exit fails the zero check; the
        // array lets the anonymous class write to it.
        int[] exitStatus = {-1};
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every other permission check, including restoring the previous manager in the
            // finally block.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException();
            }
        });
        try {
            menu.findViewById(R.id.btnExit).performClick();
        } catch (RuntimeException expected) {
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(0, exitStatus[0]);
    }
}
