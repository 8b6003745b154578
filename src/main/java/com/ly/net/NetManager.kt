/*
 * Process-wide holder for the base URL and an optional logger. instance throws until init runs,
 * and each init replaces the previous instance.
 */
package com.ly.net

import com.ly.net.log.ILog
import com.ly.net.log.LogType

class NetManager(private var mLog: ILog?, var mBaseUrl: String?) {

    /**
     * Does nothing when no logger is set.
     */
    fun log(type: LogType, msg: String) {
        if (mLog != null) {
            mLog!!.log(type, msg)
        }
    }

    companion object {

        private var mInstance: NetManager? = null

        val instance: NetManager
            get() {
                if (mInstance == null) {
                    throw RuntimeException("please init NetManage first!")
                }
                return mInstance!!
            }

        fun init(log: ILog, baseUrl: String) {
            mInstance = NetManager(log, baseUrl)
        }
    }
}
