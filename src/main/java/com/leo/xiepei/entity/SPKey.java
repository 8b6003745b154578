package com.leo.xiepei.entity;

/**
 * @brief SP用到的key
 */
public interface SPKey {
    /**
     * 用户信息
     */
    String user = "user";
}
