/*
 * Empty subclass of the JPush common service that adds no behavior of its own.
 */
package com.leo.tuisong;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {



}
