/*
 * Contract for a log sink that receives each message with its LogType.
 */
package com.ly.net.log

interface ILog {

    fun log(type: LogType, msg: String)
}
