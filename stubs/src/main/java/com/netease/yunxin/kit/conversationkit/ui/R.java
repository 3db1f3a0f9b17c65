/* Stand-in for the IM UI kit's resource class: its resources are the app's (src/main/res), so each field is the app's id. */
package com.netease.yunxin.kit.conversationkit.ui;

public final class R {
    public static final class id {
        public static final int avatar_view = com.ellafen.direcruit.R.id.avatar_view;
        public static final int content_view = com.ellafen.direcruit.R.id.content_view;
        public static final int conversation_avatar_fl = com.ellafen.direcruit.R.id.conversation_avatar_fl;
        public static final int conversation_line = com.ellafen.direcruit.R.id.conversation_line;
        public static final int conversation_message_tv = com.ellafen.direcruit.R.id.conversation_message_tv;
        public static final int conversation_mute_iv = com.ellafen.direcruit.R.id.conversation_mute_iv;
        public static final int conversation_name_tv = com.ellafen.direcruit.R.id.conversation_name_tv;
        public static final int conversation_network_error_tv = com.ellafen.direcruit.R.id.conversation_network_error_tv;
        public static final int conversation_selector_cb = com.ellafen.direcruit.R.id.conversation_selector_cb;
        public static final int conversation_selector_title_bar = com.ellafen.direcruit.R.id.conversation_selector_title_bar;
        public static final int conversation_selector_view = com.ellafen.direcruit.R.id.conversation_selector_view;
        public static final int conversation_subtitle_tv = com.ellafen.direcruit.R.id.conversation_subtitle_tv;
        public static final int conversation_time = com.ellafen.direcruit.R.id.conversation_time;
        public static final int conversation_time_fl = com.ellafen.direcruit.R.id.conversation_time_fl;
        public static final int conversation_unread_tv = com.ellafen.direcruit.R.id.conversation_unread_tv;
        public static final int conversation_view = com.ellafen.direcruit.R.id.conversation_view;
        public static final int shanchu = com.ellafen.direcruit.R.id.shanchu;
        public static final int slide = com.ellafen.direcruit.R.id.slide;
        public static final int slide_itemView = com.ellafen.direcruit.R.id.slide_itemView;
        public static final int text = com.ellafen.direcruit.R.id.text;
        public static final int zhiding = com.ellafen.direcruit.R.id.zhiding;
    }

    public static final class layout {
        public static final int conversation_fragment2 = com.ellafen.direcruit.R.layout.conversation_fragment2;
        public static final int conversation_select_activity = com.ellafen.direcruit.R.layout.conversation_select_activity;
        public static final int footer_view_holder_layout = com.ellafen.direcruit.R.layout.footer_view_holder_layout;
        public static final int p2p_company_view_holder_layout_2 = com.ellafen.direcruit.R.layout.p2p_company_view_holder_layout_2;
        public static final int p2p_view_holder_layout_2 = com.ellafen.direcruit.R.layout.p2p_view_holder_layout_2;
        public static final int selector_view_holder_layout = com.ellafen.direcruit.R.layout.selector_view_holder_layout;
        public static final int system_msg_view_holder_layout_2 = com.ellafen.direcruit.R.layout.system_msg_view_holder_layout_2;
        public static final int team_view_holder_layout_2 = com.ellafen.direcruit.R.layout.team_view_holder_layout_2;
    }
}
