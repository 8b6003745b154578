package com.leo.xiepei.bus;

/**
 * Event kinds that are posted on AppBus.
 */
public enum  AppEventType {

    USER_CHANGE,//用户信息更新了
    NEED_USER_INFO,//需要用户信息
    ORDER_CHANGE,//订单信息更新
    JOB_CHANGE
}
