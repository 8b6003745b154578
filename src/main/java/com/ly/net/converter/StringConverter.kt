/*
 * Reads a Retrofit response body fully into a string, logs that text at debug level through
 * NetManager, then closes the body before returning the text.
 */
package com.ly.net.converter

import com.ly.net.NetManager
import com.ly.net.log.LogType
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

class StringConverter : Converter<ResponseBody, String> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): String {
        val res = value.string()
        NetManager.instance.log(LogType.DeBug, "http resp : $res")
        value.use {
            return res
        }
    }
}
