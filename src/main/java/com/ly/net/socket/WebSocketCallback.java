/*
 * Forwards events of a WebSocket to app code, plus a periodic onHeart tick that WebSocketHandler
 * fires while a connection is up.
 */
package com.ly.net.socket;

import okhttp3.Response;
import okhttp3.WebSocket;

import okio.ByteString;

public interface WebSocketCallback {


    void onMessage(WebSocket webSocket, String text);
    void onMessage(WebSocket webSocket, ByteString bytes);

    void onOpen(WebSocket webSocket, Response response);
    void onClosing(WebSocket webSocket, int code, String reason);
    void onClosed(WebSocket webSocket, int code, String reason);
    void onFailure(WebSocket webSocket, Throwable t, Response response);

    void onHeart();

}
