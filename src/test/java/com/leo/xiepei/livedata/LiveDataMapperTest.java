/*
 * Checks LiveDataMapper.function, which turns a supplier of an RxJava stream into LiveData of
 * Response. The test expects a loading response first. On onNext it expects a success carrying the
 * value from the mapping function. On onError it expects a failure with null data and the
 * exception's message. A PublishSubject serves as the reply, so each test chooses when it arrives
 * and how it ends.
 */
package com.leo.xiepei.livedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.subjects.PublishSubject;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveDataMapperTest {

    /**
     * LiveData may do nothing until it has an active observer, so settle attaches an empty
     * forever-observer and drains the main looper before reading the value. The observer is never
     * removed, which keeps the LiveData active for the later emissions the tests read with
     * getValue.
     */
    private static <T> Response<T> settle(LiveData<Response<T>> data) {
        data.observeForever(r -> { });
        shadowOf(Looper.getMainLooper()).idle();
        return data.getValue();
    }

    @Test
    public void aReplyIsLoadingThenASuccessWithTheMappedData() {
        PublishSubject<String> reply = PublishSubject.create();
        LiveData<Response<String>> data = LiveDataMapper.function(() -> reply,
                s -> JSON.parseObject(s).getString("msg"));
        Response<String> first = settle(data);
        assertTrue(first.isLoading());
        assertFalse(LiveDataMapper.isSuccess(first));

        reply.onNext("{\"code\":0,\"msg\":\"成功\"}");
        // Drained again so that any delivery posted to the main thread has happened before
        // getValue is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(data.getValue().isLoading());
        assertTrue(LiveDataMapper.isSuccess(data.getValue()));
        assertEquals("成功", data.getValue().getData());
    }

    @Test
    public void aFailedReplyIsAnErrorWithItsMessage() {
        PublishSubject<JSONObject> reply = PublishSubject.create();
        // The overload without a mapping function keeps the JSONObject type of the stream.
        LiveData<Response<JSONObject>> data = LiveDataMapper.function(() -> reply);
        settle(data);
        reply.onError(new IOException("timeout"));
        shadowOf(Looper.getMainLooper()).idle();
        Response<JSONObject> r = data.getValue();
        assertFalse(r.isLoading());
        assertFalse(r.isSuccess());
        assertFalse(LiveDataMapper.isSuccess(r));
        assertNull(r.getData());
        // The message is the exception's own text, timeout, passed through unchanged.
        assertEquals("timeout", r.getMsg());
    }
}
