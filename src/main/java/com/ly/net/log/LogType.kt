/*
 * Three categories that tag each message passed to ILog and NetManager logging.
 */
package com.ly.net.log

/**
 * 日志类型
 */
enum class LogType {
    DeBug,
    Error,
    Info
}
