/*
 * Empty subclass of DingCallBack, so every behavior it has comes from the inherited class.
 */
package com.ellafen.direcruit.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {
}
