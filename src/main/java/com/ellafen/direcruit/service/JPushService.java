/*
 * Empty subclass of JPush's JCommonService; all of its behaviour is inherited.
 */
package com.ellafen.direcruit.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
