/*
 * Wraps one OkHttp WebSocket connection to a fixed URL and relays its events to a single
 * WebSocketCallback. reConnect opens a new socket and cancels the previous one; each event method
 * first checks that the socket it came from is still current, so events from replaced sockets are
 * dropped. The status field follows the last event accepted, and on each open a 10 second
 * heartbeat is restarted that calls onHeart. release closes the socket and stops the heartbeat.
 */
package com.ly.net.socket;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketHandler extends WebSocketListener {

    private volatile WebSocket mWebSocket;
    /**
     * One client per handler, reused by every reconnect.
     */
    private final OkHttpClient mClient;

    private String mUrl = "";
    private WebSocketStatus mStatus = WebSocketStatus.NONE;


    private WebSocketCallback mCallback;

    public WebSocketHandler(String url) {
        mUrl = url;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect gets 12 seconds; reads and writes get 20 seconds each.
        builder.connectTimeout(12, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        mClient = builder.build();
    }

    /**
     * Private: callers start a connection through reConnect, which also works for the first
     * attempt. Synchronized with isCurrent: OkHttp may report the new socket's first event
     * before newWebSocket returns, so that event waits until mWebSocket holds the new socket.
     */
    private synchronized void connect() {
        Request request = new Request.Builder().url(mUrl).build();
        // Set first, so an open that comes at once is not overwritten.
        mStatus = WebSocketStatus.CONNECTING;
        mWebSocket = mClient.newWebSocket(request, this);
    }

    public void reConnect() {
        // Read before connect, since connect overwrites mWebSocket with the new socket.
        WebSocket old = mWebSocket;
        connect();
        if (old != null) {
            // Cancel drops the old socket at once; OkHttp still reports that as a failure of the
            // old socket, which the event methods ignore as it is no longer current.
            old.cancel();
        }
    }

    /**
     * mWebSocket still points at the closed socket afterwards, so its closing and closed events
     * are still passed to the callback.
     */
    public void release() {
        if (mWebSocket != null) {
            // Close codes outside [1000, 5000) are rejected by OkHttp
            mWebSocket.close(1000, "close");
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Compares by identity; a socket replaced by reConnect is never equal to mWebSocket again.
     */
    private synchronized boolean isCurrent(WebSocket webSocket) {
        return webSocket == mWebSocket;
    }

    /**
     * NONE until the first reConnect, then whatever the last accepted event set.
     */
    public WebSocketStatus getStatus() {
        return mStatus;
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    public void setCallback(final WebSocketCallback callback) {
        mCallback = callback;
    }

    public void sendMsg(String msg) {

        // Null and empty strings are dropped without sending.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // Before the first reConnect there is no socket and the message is dropped.
        if (mWebSocket != null) {
            mWebSocket.send(msg);
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        if (!isCurrent(webSocket)) return;
        mStatus = WebSocketStatus.OPEN;

        // Called on every open, including after reconnects; startHeart disposes the previous timer
        // first, so ticks do not stack.
        startHeart();

        if (mCallback != null) {
            mCallback.onOpen(webSocket, response);
        }
    }


    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (!isCurrent(webSocket)) return;
        if (mCallback != null) {
            mCallback.onMessage(webSocket, text);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        if (!isCurrent(webSocket)) return;
        if (mCallback != null) {
            mCallback.onMessage(webSocket, bytes);
        }
    }


    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        if (!isCurrent(webSocket)) return;
        mStatus = WebSocketStatus.CLOSING;

        if (mCallback != null) {
            mCallback.onClosing(webSocket, code, reason);
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        if (!isCurrent(webSocket)) return;
        mStatus = WebSocketStatus.CLOSED;

        if (mCallback != null) {
            mCallback.onClosed(webSocket, code, reason);
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        if (!isCurrent(webSocket)) return;
        // Stays FAILED until reConnect sets CONNECTING again.
        mStatus = WebSocketStatus.FAILED;

        if (mCallback != null) {
            mCallback.onFailure(webSocket, t, response);
        }
    }

    /**
     * Holds the current heartbeat subscription so startHeart and release can stop it.
     */
    private Disposable mDisposable;


    public void startHeart() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // The timer fires every 10 seconds, first after 10 seconds; with
        // observeOn(Schedulers.io()) onHeart runs on an io thread, not the main thread.
        mDisposable = Observable.interval(10, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if(mCallback!=null){
                            mCallback.onHeart();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // restart the heartbeat after an error
                        startHeart();
                    }
                });
    }


}
