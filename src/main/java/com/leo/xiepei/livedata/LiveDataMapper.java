/*
 * Turns an RxJava Observable into LiveData of Response. It posts a loading state first, then one
 * success per emitted item, or an error carrying the throwable's message. The one-argument
 * overload passes an identity function, and isSuccess checks a posted value.
 */
package com.leo.xiepei.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class LiveDataMapper {

    public static <F> LiveData<Response<F>> function(DataSource<F> source) {
        return function(source, new Function<F, F>() {
            // 原样返回
            @Override
            public F apply(F s) throws Exception {
                return s;
            }
        });
    }

    public static <F, R> LiveData<Response<R>> function(DataSource<F> source, Function<F, R> function) {
        MediatorLiveData<Response<R>> liveData = new MediatorLiveData<>();
        // postValue delivers on the main thread and keeps only the latest pending value. If the
        // source emits before the main thread runs, observers may never see loading.
        liveData.postValue(Response.loading());

        // No scheduler is applied here, so items arrive on whatever thread the source's Observable
        // uses.
        source.createObservable().subscribe(new Consumer<F>() {
            @Override
            public void accept(F data) throws Exception {
                // The one-argument overload never passes null here; a null function posts a
                // success without data.
                if (function != null) {
                    liveData.postValue(Response.success(function.apply(data)));
                } else {
                    liveData.postValue(Response.success());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                liveData.postValue(Response.err(throwable.getMessage()));
            }
        });

        return liveData;
    }

    /**
     * 判断返回是否成功
     */
    public static <T> boolean isSuccess(T data) {
        if (data instanceof Response) {
            Response response = (Response) data;
            // A response reported as successful but carrying null data still yields false.
            if (!response.isSuccess()) return false;
            return response.getData() != null;
        }
        return false;
    }

    public interface DataSource<T> {
        Observable<T> createObservable();
    }
}
