/*
 * String constants shared as keys for values passed between screens; senders and readers must use
 * the same constant, since changing a value's text breaks any reader still using the old text.
 */
package com.ellafen.direcruit.ui.home;

public interface IntentKeys {
    //底部按钮的当前索引
    String CURRENT_FRAGMENT_INDEX = "current_fragment_Index";
    String FRAGMENT_INDEX = "fragment_index";
    String VIDEO_CATE_ID = "video_cate_id";
    String VIDEO_KEYWORD = "video_keyword";
    String SUPPLIER = "supplier";
    String VIDEO_ID = "videoId";
    String VIDEO_INDEX = "video_index";
    String VIDEO_DATA = "video_data";
    String COMMENT_ID = "commentId";
    String JUMP_TYPE = "jumpType";
    String JUMP_REQUEST_DATA = "jumpRequestData";
    String HIDE_ICONS = "hideIcons";
}
