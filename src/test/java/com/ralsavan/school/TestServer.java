package com.ralsavan.school;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import stubserver.StubServer;

/**
 * Starts the stand-in API server, freshly seeded, for one test and points the app at it. Every test
 * gets the same port, since WebUrls reads the address once per class loader.
 */
public final class TestServer extends ExternalResource {
    private static final String SEED = "stubs/stubserver/seed.json";
    public StubServer server;

    @Override
    protected void before() {
        int port = Integer.parseInt(System.getProperty("school.port", "0"));
        server = StubServer.start(port, SEED);
        System.setProperty("school.port", String.valueOf(server.port()));
        System.setProperty("school.server", server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Restarts the server on its port with one change to the seed's text. */
    public void reseed(String from, String to) throws IOException {
        server.stop();
        Path seed = Files.createTempFile("seed", ".json");
        String text = new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8);
        Files.write(seed, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
        server = StubServer.start(server.port(), seed.toString());
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
