/*
 * Declares an empty type with no fields or methods, usable only as a marker object.
 */
package com.netease.yunxin.kit.chatkit.ui.event;

public class MessageRefreshEvent {
}
