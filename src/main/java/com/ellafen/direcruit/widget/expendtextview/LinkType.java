package com.ellafen.direcruit.widget.expendtextview;

/**
 * 文本中可点击片段的种类：SELF 为 "#话题#" 形式的自定义片段
 */
public enum LinkType {
    SELF
}
