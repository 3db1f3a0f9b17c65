package com.ellafen.direcruit.widget.expendtextview;

/**
 * 点击 "展开"/"收起" 后的状态
 */
public enum StatusType {
    STATUS_EXPAND, STATUS_CONTRACT
}
