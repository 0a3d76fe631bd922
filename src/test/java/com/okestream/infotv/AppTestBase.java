/*
 * Base for the app tests: once per class it copies the sample document to a temp file and serves
 * it with DataServer, and after each test it restores the sample so that edits made through
 * serve() do not leak. Its helpers pump the main looper, because Volley delivers the app's
 * callbacks there while the HTTP exchange runs on other threads.
 */
package com.okestream.infotv;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.DataServer;

/**
 * Serves a copy of the sample document (stubs/server/guide.json) at the app's data_url while a
 * test class runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Fixed port; the app's data_url must point here for requests to reach this server.
     */
    static final int PORT = 8089;
    static final Path SAMPLE = Paths.get("stubs/server/guide.json");
    static Path document;
    static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // A copy is served so that tests can rewrite it without touching the sample file.
        document = Files.createTempFile("guide", ".json");
        Files.write(document, Files.readAllBytes(SAMPLE));
        server = DataServer.start(PORT, document);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @After
    public void serveSample() throws Exception {
        Files.write(document, Files.readAllBytes(SAMPLE));
    }

    static JSONObject sample() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(SAMPLE), UTF_8));
    }

    static void serve(JSONObject json) throws Exception {
        Files.write(document, json.toString().getBytes(UTF_8));
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Each pass runs pending main-thread work, such as delivered responses, then sleeps
            // briefly so network threads can progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the config that MyApp requested at this test's start, then sets the ad network. */
    static void useNetwork(String network) {
        idleUntil(() -> MyApp.configStatus != 0);
        // Set only after the config has arrived, since the config response would otherwise
        // overwrite networkAds.
        MyApp.networkAds = network;
    }

    /** Waits until the activity has started another one, and returns its intent. */
    static Intent nextStarted(ActivityController<?> controller) {
        // The peek waits without consuming; the get then removes the intent, so the next call sees
        // the following start.
        idleUntil(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        return shadowOf(controller.get()).getNextStartedActivity();
    }
}
