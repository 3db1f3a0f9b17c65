/* Stand-in for the IM UI kit's resource class: its resources are the app's (src/main/res), so each field is the app's id. */
package com.netease.yunxin.kit.chatkit.ui;

public final class R {
    public static final class drawable {
        public static final int ic_audio_recording = com.ellafen.direcruit.R.drawable.ic_audio_recording;
    }

    public static final class id {
        public static final int animation = com.ellafen.direcruit.R.id.animation;
        public static final int chatView = com.ellafen.direcruit.R.id.chatView;
        public static final int container = com.ellafen.direcruit.R.id.container;
        public static final int iv_audio_recording_cancel = com.ellafen.direcruit.R.id.iv_audio_recording_cancel;
        public static final int iv_audio_recording_send = com.ellafen.direcruit.R.id.iv_audio_recording_send;
        public static final int iv_avatar = com.ellafen.direcruit.R.id.iv_avatar;
        public static final int ll_cancel = com.ellafen.direcruit.R.id.ll_cancel;
        public static final int ll_content = com.ellafen.direcruit.R.id.ll_content;
        public static final int ll_send = com.ellafen.direcruit.R.id.ll_send;
        public static final int messageText = com.ellafen.direcruit.R.id.messageText;
        public static final int record_button = com.ellafen.direcruit.R.id.record_button;
        public static final int rl_bottom_cancel = com.ellafen.direcruit.R.id.rl_bottom_cancel;
        public static final int rl_bottom_send = com.ellafen.direcruit.R.id.rl_bottom_send;
        public static final int space = com.ellafen.direcruit.R.id.space;
        public static final int thumbnail = com.ellafen.direcruit.R.id.thumbnail;
        public static final int tvTime = com.ellafen.direcruit.R.id.tvTime;
        public static final int tv_action = com.ellafen.direcruit.R.id.tv_action;
        public static final int tv_close = com.ellafen.direcruit.R.id.tv_close;
        public static final int tv_company_address = com.ellafen.direcruit.R.id.tv_company_address;
        public static final int tv_company_name = com.ellafen.direcruit.R.id.tv_company_name;
        public static final int tv_confirm = com.ellafen.direcruit.R.id.tv_confirm;
        public static final int tv_content = com.ellafen.direcruit.R.id.tv_content;
        public static final int tv_new_job = com.ellafen.direcruit.R.id.tv_new_job;
        public static final int tv_refuse = com.ellafen.direcruit.R.id.tv_refuse;
        public static final int tv_salary = com.ellafen.direcruit.R.id.tv_salary;
        public static final int tv_send = com.ellafen.direcruit.R.id.tv_send;
        public static final int tv_time = com.ellafen.direcruit.R.id.tv_time;
        public static final int tv_title = com.ellafen.direcruit.R.id.tv_title;
        public static final int view_mask = com.ellafen.direcruit.R.id.view_mask;
    }

    public static final class layout {
        public static final int activity_chat_report = com.ellafen.direcruit.R.layout.activity_chat_report;
        public static final int chat_activity = com.ellafen.direcruit.R.layout.chat_activity;
        public static final int chat_change_job_message_view_holder = com.ellafen.direcruit.R.layout.chat_change_job_message_view_holder;
        public static final int chat_layout_fragment = com.ellafen.direcruit.R.layout.chat_layout_fragment;
        public static final int chat_message_audio_view_holder = com.ellafen.direcruit.R.layout.chat_message_audio_view_holder;
        public static final int chat_message_company_view_holder = com.ellafen.direcruit.R.layout.chat_message_company_view_holder;
        public static final int chat_message_invitation_view_holder = com.ellafen.direcruit.R.layout.chat_message_invitation_view_holder;
        public static final int chat_message_record_view2 = com.ellafen.direcruit.R.layout.chat_message_record_view2;
        public static final int chat_message_resume_view_holder = com.ellafen.direcruit.R.layout.chat_message_resume_view_holder;
        public static final int chat_message_revoked_view = com.ellafen.direcruit.R.layout.chat_message_revoked_view;
        public static final int chat_message_self_text_view_holder = com.ellafen.direcruit.R.layout.chat_message_self_text_view_holder;
        public static final int chat_message_sticker_view = com.ellafen.direcruit.R.layout.chat_message_sticker_view;
        public static final int dialog_audio_record = com.ellafen.direcruit.R.layout.dialog_audio_record;
    }
}
