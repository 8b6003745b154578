/*
 * Keeps one shared list of subscriber objects and delivers each posted event to them on the main
 * thread. post runs dispatch at once when already on the main looper; otherwise it queues dispatch
 * on a main-looper Handler, so delivery happens later. dispatch reflects over each subscriber's
 * methods, so one event can reach several methods and several subscribers.
 */
package com.ly.bus;

import android.os.Handler;
import android.os.Looper;

import com.ly.bus.annotation.Subscribe;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide event bus: a posted event reaches, on the main thread, every registered object's
 * {@link Subscribe} methods whose argument type accepts it.
 */
public class AppBus {

    private static final AppBus sInstance = new AppBus();

    /**
     * Copy-on-write lists iterate a snapshot, so a subscriber that registers or unregisters inside
     * a Subscribe method does not disturb the loop in dispatch.
     */
    private final List<Object> mSubscribers = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static AppBus getInstance() {
        return sInstance;
    }

    public void register(Object subscriber) {
        // Without this check, an object registered twice would receive each event twice.
        if (!mSubscribers.contains(subscriber)) {
            mSubscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(event);
        } else {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(event);
                }
            });
        }
    }

    private void dispatch(Object event) {
        for (Object subscriber : mSubscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                // getMethods lists only public methods, inherited ones included, and a parameter
                // of type Object accepts every event.
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (ReflectiveOperationException e) {
                        // Rethrowing the subscriber's own exception stops delivery to the
                        // remaining methods and subscribers.
                        throw new RuntimeException(e.getCause() == null ? e : e.getCause());
                    }
                }
            }
        }
    }
}
