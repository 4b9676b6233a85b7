/*
 * Base for the Robolectric tests. Its static block starts one HTTP server per JVM that plays the
 * app's server, and the two volatile flags let a test switch it to failing or to a fixed body.
 * waitUntil pumps the main looper while real time passes, and row and rows read a list's rows for
 * assertions.
 */
package com.prisario.bpl_schedule;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Serves stubs/server on localhost:8080 as the app's server, answers 503 while down is set, and
 * the body served instead while that is set.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Volatile because the server thread reads what the test thread writes.
     */
    static volatile boolean down;
    static volatile String served;

    static {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
            server.createContext("/", exchange -> {
                // The body is chosen in this order: down gives no body, served gives its bytes,
                // otherwise the stub file at the request path, so /a.json reads
                // stubs/server/a.json.
                byte[] body = down ? new byte[0] : served != null ? served.getBytes() : Files.readAllBytes(Path.of("stubs/server", exchange.getRequestURI().getPath()));
                // For HttpExchange a length of -1 means no body, while 0 would mean chunked, so an
                // empty body must use -1.
                exchange.sendResponseHeaders(down ? 503 : 200, body.length == 0 ? -1 : body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper (Volley and Picasso deliver there) until done holds, for 10 s at most. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 s limit. Each round advances the looper clock, then
        // sleeps so that the background threads of Volley and Picasso make real progress.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits until Picasso shows the image of view id in each row, so that no load is left running
     * into the next test, which shares the app's Picasso.
     */
    static void waitForImages(ViewGroup list, int id) throws InterruptedException {
        for (int i = 0; i < rows(list); i++) {
            View row = row(list, i);
            waitUntil(() -> ((ImageView) row.findViewById(id)).getDrawable() != null);
        }
    }

    /** Row i of a RecyclerView stand-in. */
    static View row(ViewGroup list, int i) {
        return ((ViewGroup) list.getChildAt(0)).getChildAt(i);
    }

    static int rows(ViewGroup list) {
        return ((ViewGroup) list.getChildAt(0)).getChildCount();
    }
}
