/*
 * Wraps an HTML fragment in a full UTF-8 page. Its viewport matches the device width with zoom
 * disabled, images scale down to fit, and long words wrap. Null content becomes an empty body.
 */
package com.ellafen.baselibrary.utils;

/**
 * 把富文本内容包成适合 WebView 显示的完整 html：按屏幕宽度排版，图片不超出屏幕
 */
public class HtmlUtils {

    public static String format(String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style>"
                + "</head><body>" + (content == null ? "" : content) + "</body></html>";
    }
}
