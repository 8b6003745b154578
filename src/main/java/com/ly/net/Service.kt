/*
 * Retrofit endpoint set where every method takes its path through @Url, resolved against the base
 * URL that Helper configures. Text responses come back as String, and the @Streaming variants as a
 * raw ResponseBody read from the network rather than buffered in memory.
 */
package com.ly.net

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Service {

    @POST
    @FormUrlEncoded
    fun post(@Url urlPath: String, @FieldMap params: ReqMap): Observable<String>

    @POST
    fun post(@Url urlPath: String): Observable<String>

    @POST
    @FormUrlEncoded
    @Streaming
    fun downloadWithPost(@Url urlPath: String, @FieldMap params: ReqMap): Observable<ResponseBody>

    @POST
    @Streaming
    fun downloadWithPost(@Url urlPath: String): Observable<ResponseBody>

    @GET
    fun get(@Url urlPath: String, @QueryMap params: ReqMap): Observable<String>

    @GET
    fun get(@Url urlPath: String): Observable<String>

    @GET
    @Streaming
    fun download(@Url urlPath: String): Observable<ResponseBody>

    @GET
    @Streaming
    fun download(@Url urlPath: String, @QueryMap params: ReqMap): Observable<ResponseBody>

    @Multipart
    @POST
    fun upload(@Url urlPath: String, @PartMap map: ReqMap): Observable<String>

    /**
     * File parts come from the RequestBody map, while ReqMap entries go into the query string.
     */
    @Multipart
    @POST
    fun upload(@Url urlPath: String, @PartMap map: Map<String, RequestBody>, @QueryMap parmas:ReqMap): Observable<String>

    /**
     * Despite its name, this sends a GET with params in the query string.
     */
    @GET
    fun postQuery(@Url urlPath: String, @QueryMap params: ReqMap): Observable<String>

    /**
     * The body goes out unchanged, for example one built by Helper.createRequestBody.
     */
    @POST
    fun postBody(@Url urlPath: String, @Body params: RequestBody): Observable<String>

    @POST
    fun uploadFiles(@Url urlPath: String, @Body multipartBody: MultipartBody): Observable<String>
}
