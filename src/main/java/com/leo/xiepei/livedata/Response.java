/*
 * An immutable request state built only by its static factories, which fix three flag
 * combinations. loading sets loading alone, success sets success with data or null, and err sets
 * neither flag and carries the message.
 */
package com.leo.xiepei.livedata;

/**
 * State of one request for LiveDataMapper: loading, a success with optional data, or an error
 * with its message.
 */
public class Response<T> {

    private final boolean loading;
    private final boolean success;
    private final T data;
    private final String msg;

    private Response(boolean loading, boolean success, T data, String msg) {
        this.loading = loading;
        this.success = success;
        this.data = data;
        this.msg = msg;
    }

    public static <T> Response<T> loading() {
        return new Response<>(true, false, null, null);
    }

    public static <T> Response<T> success(T data) {
        return new Response<>(false, true, data, null);
    }

    public static <T> Response<T> success() {
        return new Response<>(false, true, null, null);
    }

    public static <T> Response<T> err(String msg) {
        return new Response<>(false, false, null, msg);
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * False both while loading and on error, so check isLoading first to tell those two apart.
     */
    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
