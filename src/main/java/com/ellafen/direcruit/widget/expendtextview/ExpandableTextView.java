/*
 * TextView that shows its content collapsed to three lines ending in "…展开", or in full ending in
 * "收起", and makes every "#...#" topic a colored clickable span. setContent and toggle store text
 * and state; render sets the full linked text, then after layout applyStatus counts the lines and
 * swaps in the collapsed or expanded version. Tapping a status label sets the state and renders
 * again; tapping a topic calls LinkClickListener with the matched text as both text and url.
 */
package com.ellafen.direcruit.widget.expendtextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 可展开/收起的文本：超过 3 行时收起并在末尾显示 "展开"，展开后末尾显示 "收起"；
 * 文本中的 "#话题#" 可点击，交给 LinkClickListener
 */
public class ExpandableTextView extends AppCompatTextView {
    /**
     * Content of this many lines or fewer keeps the plain linked text with no status label.
     */
    private static final int COLLAPSED_LINES = 3;
    private static final String EXPAND_TEXT = "展开";
    private static final String CONTRACT_TEXT = "收起";
    private static final String ELLIPSIS = "…";
    /**
     * A '#', one or more non-'#' characters, then '#': "##" is no topic, and "#a#b#" yields only
     * "#a#".
     */
    private static final Pattern SELF_PATTERN = Pattern.compile("#[^#]+#");
    private static final int LINK_COLOR = Color.parseColor("#FF134098");

    private String content;
    /**
     * false means collapsed; a new setContent keeps the current state.
     */
    private boolean expanded;
    private LinkClickListener linkClickListener;
    private ExpandOrContractClickListener expandOrContractClickListener;

    public ExpandableTextView(Context context) {
        super(context);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContent(String content) {
        // null is stored as an empty string so the later substring and matcher calls always have
        // text.
        this.content = content == null ? "" : content;
        render();
    }

    public void setLinkClickListener(LinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    public void setExpandOrContractClickListener(ExpandOrContractClickListener listener) {
        this.expandOrContractClickListener = listener;
    }

    /**
     * 在展开与收起之间切换
     */
    public void toggle() {
        expanded = !expanded;
        render();
    }

    private void render() {
        // Guards a toggle made before any setContent.
        if (content == null) {
            return;
        }
        setText(withLinks(content));
        // 行数要等排版后才知道
        post(this::applyStatus);
    }

    private void applyStatus() {
        Layout layout = getLayout();
        // The layout is null before the first layout pass; because render first sets the full
        // text, the count is of the full content.
        if (layout == null || layout.getLineCount() <= COLLAPSED_LINES) {
            return;
        }
        SpannableStringBuilder builder;
        if (expanded) {
            builder = withLinks(content);
            builder.append(" ");
            appendStatus(builder, CONTRACT_TEXT, StatusType.STATUS_CONTRACT);
        } else {
            // getLineEnd(2) is the offset just after the third line; the cut backs off the two
            // label characters, the ellipsis and one more, so a third line ending at 90 cuts the
            // content at 86, never below 0.
            int end = layout.getLineEnd(COLLAPSED_LINES - 1);
            // 给 "…展开" 让出位置
            end = Math.max(0, end - EXPAND_TEXT.length() - ELLIPSIS.length() - 1);
            // Topics are matched again on the cut text, so a topic split by the cut loses its
            // span.
            builder = withLinks(content.substring(0, end));
            builder.append(ELLIPSIS);
            appendStatus(builder, EXPAND_TEXT, StatusType.STATUS_EXPAND);
        }
        setText(builder);
    }

    private void appendStatus(SpannableStringBuilder builder, String label, StatusType status) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ColoredClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The tapped label decides the state: 展开 always expands and 收起 always collapses;
                // render then reruns the whole layout cycle before the listener hears of it.
                expanded = status == StatusType.STATUS_EXPAND;
                render();
                if (expandOrContractClickListener != null) {
                    expandOrContractClickListener.onStatusClick(status);
                }
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private SpannableStringBuilder withLinks(String text) {
        // Spans are built fresh from plain text on each call, so none carry over between renders.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = SELF_PATTERN.matcher(text);
        while (matcher.find()) {
            final String matched = matcher.group();
            builder.setSpan(new ColoredClickSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (linkClickListener != null) {
                        linkClickListener.onLinkClick(LinkType.SELF, matched, matched);
                    }
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Common look for every clickable span here: link color, no underline.
     */
    private abstract static class ColoredClickSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(LINK_COLOR);
            ds.setUnderlineText(false);
        }
    }

    public interface LinkClickListener {
        void onLinkClick(LinkType type, String matchedText, String url);
    }

    public interface ExpandOrContractClickListener {
        void onStatusClick(StatusType type);
    }
}
