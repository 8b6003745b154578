/*
 * Empty subclass of the JPush message receiver that adds no behavior of its own.
 */
package com.leo.tuisong;

import cn.jpush.android.service.JPushMessageReceiver;

public class PushReciver extends JPushMessageReceiver {

}
