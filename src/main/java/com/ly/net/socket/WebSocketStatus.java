/*
 * Lists the connection states WebSocketHandler reports, starting at NONE.
 */
package com.ly.net.socket;

public enum WebSocketStatus {
    CONNECTING,
    CLOSING,
    CLOSED,
    FAILED,
    OPEN,
    NONE

}
