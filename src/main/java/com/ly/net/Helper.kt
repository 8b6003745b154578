/*
 * Builds Retrofit Service instances over OkHttp clients that a subclass configures. The shared
 * service is created once, either from getOkHttpClient or from a cached default client whose
 * interceptor logs each request and adds the subclass's headers. Upload and download services get
 * a fresh client on each call, and its interceptor wraps the request or response body to report
 * progress to a listener. Every Retrofit reads the base URL from NetManager, so NetManager.init
 * must run before any service is built.
 */
package com.ly.net

import android.text.TextUtils
import com.ly.net.converter.StringConverterFactory
import com.ly.net.filedownupload.ProgressDownLoadResponseBody
import com.ly.net.filedownupload.ProgressUpLoadRequestBody
import com.ly.net.filedownupload.UpAndDownListener
import com.ly.net.log.LogType
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

abstract class Helper {
    private var mOkHttpClientDefault: OkHttpClient? = null
    private var mRetrofitService: Service? = null

    fun createDownloadService(upAndDownListener: UpAndDownListener?): Service {
        val client = getLoadClient(upAndDownListener, true)
        return createService(client)
    }

    fun createUploadService(upAndDownListener: UpAndDownListener?): Service {
        val client = getLoadClient(upAndDownListener, false)
        return createService(client)
    }

    /**
     * Returning null, the default, makes the shared service use the cached default client.
     */
    protected open fun getOkHttpClient(): OkHttpClient? {
        return null
    }

    /**
     * Built on first access and reused afterwards, so a later change to the NetManager base URL
     * does not affect it.
     */
    val service: Service
        get() {
            if (mRetrofitService == null) {
                mRetrofitService = createService(getOkHttpClient())
            }
            return mRetrofitService!!
        }

    fun createService(): Service {
        return createService(null)
    }

    fun createRetrofit(): Retrofit {
        return createRetrofit(null)
    }

    fun createRetrofit(client: OkHttpClient?): Retrofit {
        val baseUrl = NetManager.instance.mBaseUrl
        // A null or empty base URL falls back to a local address, because Retrofit's builder
        // rejects a missing base URL; the @Url paths in Service are resolved against it.
        val url = if (TextUtils.isEmpty(baseUrl)) "http://localhost:8080" else baseUrl
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client ?: defaultClient)
            .addConverterFactory(StringConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun createService(client: OkHttpClient?): Service {
        val retrofit = createRetrofit(client)
        return retrofit.create<Service>(Service::class.java)
    }

    private val defaultClient: OkHttpClient
        get() {
            if (mOkHttpClientDefault == null) {
                // Created once per Helper, but addHeader is called on every request, so header
                // values can change between requests.
                mOkHttpClientDefault = getClient(Interceptor { chain ->
                    val request = chain.request()
                    val oldRequestBody = request.body()
                    NetManager.instance.log(
                        LogType.DeBug,
                        "url is : " + request.url() + "; method is " + request.method() + ";"
                    )
                    val newRequestBuilder = request.newBuilder()
                    // Rebuilds the request with the same method and body; the builder keeps the
                    // original headers, and addHeader appends rather than replaces, so a name
                    // already present gains a second value.
                    newRequestBuilder.method(request.method(), oldRequestBody)
                    val headers = addHeader()
                    if (headers != null && !headers.isEmpty()) {
                        val keys = headers.keys
                        for (key in keys) {
                            val value = headers[key]
                            // Null or empty values are skipped, so a map entry of "token" to ""
                            // sends no header.
                            if (value != null && !TextUtils.isEmpty(value)) {
                                newRequestBuilder.addHeader(key, value)
                            }
                        }
                    }

                    chain.proceed(newRequestBuilder.build())
                })
            }
            return mOkHttpClientDefault!!
        }

    abstract fun addHeader(): Map<String, String>


    private fun getClient(interceptor: Interceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(12, TimeUnit.SECONDS)
        builder.readTimeout(20, TimeUnit.SECONDS)
        builder.writeTimeout(20, TimeUnit.SECONDS)
        builder.addInterceptor(interceptor)
        builder.retryOnConnectionFailure(true)
        return builder.build()
    }

    /**
     * When isLoad is true (download), the response body is wrapped for progress; when it is false
     * (upload), the request body is wrapped and the response passes through. Without a listener,
     * no interceptor is added. Only the connect timeout is set, so read and write use OkHttp's
     * defaults.
     */
    private fun getLoadClient(upAndDownListener: UpAndDownListener?, isLoad: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(12, TimeUnit.SECONDS)
        if (upAndDownListener != null) {
            builder.addInterceptor { chain ->
                val originalReq = chain.request()
                val newReq: Request
                newReq = if (isLoad) {
                    originalReq.newBuilder()
                        .method(originalReq.method(), originalReq.body())
                        .build()
                } else {
                    originalReq.newBuilder()
                        .method(
                            originalReq.method(),
                            ProgressUpLoadRequestBody(originalReq.body(), upAndDownListener)
                        )
                        .build()
                }

                val response = chain.proceed(newReq)
                if (isLoad) {
                    response.newBuilder()
                        .body(ProgressDownLoadResponseBody(response.body(), upAndDownListener))
                        .build()
                } else {
                    response.newBuilder().build()
                }
            }
        }
        builder.retryOnConnectionFailure(true)
        return builder.build()
    }

    /**
     * Logs the raw string, then sends it as a UTF-8 JSON body.
     */
    protected fun createRequestBody(str: String): RequestBody {
        NetManager.instance.log(LogType.DeBug, str)
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str)
    }

    /**
     * Adds error logging and moves subscription to the IO scheduler; the observation thread is
     * left to the caller.
     */
    protected fun <T> addCommonForObservable(observable: Observable<T>): Observable<T> {
        return observable.compose(bindHttpErrLog()).subscribeOn(Schedulers.io())
    }

    // Logs request errors; the other lifecycle callbacks do nothing
    fun <O> bindHttpErrLog(): ObservableTransformer<O, O> {
        return ObservableTransformer { observable ->
            observable.doOnSubscribe {
            }.doOnComplete {
            }.doOnError { throwable -> NetManager.instance.log(LogType.DeBug, "http resp err: " + throwable.message) }.doOnDispose {
            }
        }
    }

}
