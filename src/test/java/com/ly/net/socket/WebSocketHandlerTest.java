/*
 * Drives WebSocketHandler against an OkHttp MockWebServer that answers with a WebSocket upgrade,
 * and checks both the callback events and the getStatus values it reports. Each test records
 * callbacks into a bounded queue or a latch, so the test thread can wait with a timeout for events
 * that arrive on OkHttp's threads. The first test follows one full session from open to closed.
 * The second calls reConnect twice on one handler. The third calls reConnect 300 times against an
 * address whose server has been shut down.
 */
package com.ly.net.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebSocketHandlerTest {

    @Test
    public void connectsPassesMessagesAndReportsItsStatus() throws Exception {
        MockWebServer server = new MockWebServer();
        // A capacity of 4 is far more than the one message the server expects. If the queue were
        // full, add would throw IllegalStateException on the server's listener thread instead of
        // failing here.
        final BlockingQueue<String> serverGot = new ArrayBlockingQueue<>(4);
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // The server speaks first, so the client's first message event is this hello, and
                // it arrives after open.
                webSocket.send("hello");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                serverGot.add(text);
                // Closing right after the first message means the client's onClosing, with reason
                // bye, follows the ping it sent.
                webSocket.close(1000, "bye");
            }
        }));
        server.start();

        // Events are queued in the order they fire, so each poll below checks that an event came
        // and that it came next. After 5 seconds poll returns null, which makes the assertEquals
        // fail.
        final BlockingQueue<String> events = new ArrayBlockingQueue<>(8);
        WebSocketHandler handler = new WebSocketHandler(server.url("/ws").toString());
        handler.setCallback(new WebSocketCallback() {
            public void onMessage(WebSocket webSocket, String text) { events.add("message " + text); }
            public void onMessage(WebSocket webSocket, ByteString bytes) { }
            public void onOpen(WebSocket webSocket, Response response) { events.add("open"); }
            public void onClosing(WebSocket webSocket, int code, String reason) { events.add("closing " + reason); }
            public void onClosed(WebSocket webSocket, int code, String reason) { events.add("closed"); }
            public void onFailure(WebSocket webSocket, Throwable t, Response response) { events.add("failure"); }
            public void onHeart() { }
        });
        assertEquals(WebSocketStatus.NONE, handler.getStatus());

        handler.reConnect();
        // The socket opens on an OkHttp thread, so by the time the status is read it may be
        // CONNECTING or already OPEN.
        assertTrue(handler.getStatus() == WebSocketStatus.CONNECTING || handler.getStatus() == WebSocketStatus.OPEN);
        assertEquals("open", events.poll(5, TimeUnit.SECONDS));
        assertEquals("message hello", events.poll(5, TimeUnit.SECONDS));

        handler.sendMsg("ping");
        assertEquals("ping", serverGot.poll(5, TimeUnit.SECONDS));
        // OkHttp reports onClosing when the peer's close frame arrives and onClosed only after
        // both sides have sent one, so closed is awaited only after release.
        assertEquals("closing bye", events.poll(5, TimeUnit.SECONDS));
        handler.release();
        assertEquals("closed", events.poll(5, TimeUnit.SECONDS));
        assertEquals(WebSocketStatus.CLOSED, handler.getStatus());
        server.shutdown();
    }

    @Test
    public void reConnectLeavesTheNewSocketOpenAndHidesTheOldOnesCancel() throws Exception {
        MockWebServer server = new MockWebServer();
        // The server answers each client close frame with its own, so a session the client closes
        // can reach onClosed.
        WebSocketListener closesBack = new WebSocketListener() {
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, "bye");
            }
        };
        // Two upgrade responses are queued because each reConnect makes a new request, and
        // MockWebServer hands out one queued response per request.
        server.enqueue(new MockResponse().withWebSocketUpgrade(closesBack));
        server.enqueue(new MockResponse().withWebSocketUpgrade(closesBack));
        server.start();

        final BlockingQueue<String> events = new ArrayBlockingQueue<>(8);
        WebSocketHandler handler = new WebSocketHandler(server.url("/ws").toString());
        handler.setCallback(new WebSocketCallback() {
            public void onMessage(WebSocket webSocket, String text) { }
            public void onMessage(WebSocket webSocket, ByteString bytes) { }
            public void onOpen(WebSocket webSocket, Response response) { events.add("open"); }
            public void onClosing(WebSocket webSocket, int code, String reason) { events.add("closing"); }
            public void onClosed(WebSocket webSocket, int code, String reason) { events.add("closed"); }
            public void onFailure(WebSocket webSocket, Throwable t, Response response) { events.add("failure"); }
            public void onHeart() { }
        });
        handler.reConnect();
        assertEquals("open", events.poll(5, TimeUnit.SECONDS));

        // The second reConnect replaces a socket that is already open. Only a second open may
        // reach the callback, with no closing, closed or failure from the old socket.
        handler.reConnect();
        assertEquals("open", events.poll(5, TimeUnit.SECONDS));
        // One quiet second shows that the old socket's teardown stayed hidden from the callback.
        assertNull(events.poll(1, TimeUnit.SECONDS));
        assertEquals(WebSocketStatus.OPEN, handler.getStatus());
        handler.release();
        server.shutdown();
    }

    @Test
    public void everyConnectToAServerThatIsGoneReportsAFailure() throws Exception {
        MockWebServer server = new MockWebServer();
        // Starting and then shutting down the server gives a URL on a port where nothing listens,
        // so every connect is refused.
        server.start();
        String url = server.url("/ws").toString();
        server.shutdown();

        // Three hundred rounds make a failure that depends on thread timing likely to show up at
        // least once, and the assertion message names the round that hung.
        for (int i = 0; i < 300; i++) {
            final CountDownLatch failed = new CountDownLatch(1);
            WebSocketHandler handler = new WebSocketHandler(url);
            handler.setCallback(new WebSocketCallback() {
                public void onMessage(WebSocket webSocket, String text) { }
                public void onMessage(WebSocket webSocket, ByteString bytes) { }
                public void onOpen(WebSocket webSocket, Response response) { }
                public void onClosing(WebSocket webSocket, int code, String reason) { }
                public void onClosed(WebSocket webSocket, int code, String reason) { }
                public void onFailure(WebSocket webSocket, Throwable t, Response response) { failed.countDown(); }
                public void onHeart() { }
            });
            handler.reConnect();
            assertTrue("connect " + i + " never failed", failed.await(3, TimeUnit.SECONDS));
            // The status is read as soon as the latch opens, so FAILED must be set no later than
            // the onFailure call.
            assertEquals(WebSocketStatus.FAILED, handler.getStatus());
        }
    }
}
