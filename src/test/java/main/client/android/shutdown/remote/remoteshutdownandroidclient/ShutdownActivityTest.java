package main.client.android.shutdown.remote.remoteshutdownandroidclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageButton;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShutdownActivityTest {

    @Test
    public void shutSendsTheDelayToTheSavedAddress() throws Exception {
        BlockingQueue<String> paths = new LinkedBlockingQueue<>();
        // A backlog of 0 lets the system choose its default; creation fails if the port is already
        // in use.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 6800), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // A length of -1 means the response has no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            ShutdownActivity screen = Robolectric.buildActivity(ShutdownActivity.class).setup().get();
            Files.write(new File(screen.getFilesDir(), EnterIPActivity.fileName).toPath(), "127.0.0.1".getBytes());
            EditText editText = screen.findViewById(R.id.editText);
            ImageButton btnShut = screen.findViewById(R.id.btnShut);
            editText.setText("5");
            btnShut.performClick();
            // poll waits up to ten seconds and returns null if no request arrived, which fails the
            // comparison.
            assertEquals("GET /5m", paths.poll(10, TimeUnit.SECONDS));
            editText.setText("5");
            screen.findViewById(R.id.radioH).performClick();
            btnShut.performClick();
            assertEquals("GET /5h", paths.poll(10, TimeUnit.SECONDS));
            assertEquals("0", editText.getText().toString());
            assertEquals(R.drawable.shutdown2, shadowOf(btnShut.getDrawable()).getCreatedFromResId());
            // Advances the paused main looper's clock so that the scheduled drawable swap back can
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(R.drawable.shutdown1, shadowOf(btnShut.getDrawable()).getCreatedFromResId());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void shutWithoutSavedAddressDoesNotCrash() {
        ShutdownActivity screen = Robolectric.buildActivity(ShutdownActivity.class).setup().get();
        // With no saved address file, the click must still reset the field to 0 instead of
        // throwing.
        screen.findViewById(R.id.btnShut).performClick();
        assertEquals("0", ((EditText) screen.findViewById(R.id.editText)).getText().toString());
    }

    @Test
    public void backGoesToMainActivity() {
        MainActivityTest.assertClickStartsAndFinishes(
                Robolectric.buildActivity(ShutdownActivity.class).setup().get(), R.id.btnMainShut, MainActivity.class);
    }
}
