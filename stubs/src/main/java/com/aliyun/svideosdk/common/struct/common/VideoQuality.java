/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk): no encoder or renderer here; projects are written as JSON and a composition of one video clip is a copy of it. */
package com.aliyun.svideosdk.common.struct.common;

public enum VideoQuality {
    SSD, HD, SD, LD, PD, EPD
}
