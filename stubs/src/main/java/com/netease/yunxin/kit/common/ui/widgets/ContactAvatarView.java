/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/** A round avatar: the image at the address given, or the name's first letter when there is none. */
public class ContactAvatarView extends FrameLayout {
    private final ImageView image;
    private final TextView letter;

    public ContactAvatarView(Context context) {
        this(context, null);
    }

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.parseColor("#3A9EFB"));
        setBackground(bg);
        letter = new TextView(context);
        letter.setTextColor(Color.WHITE);
        letter.setGravity(Gravity.CENTER);
        addView(letter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(String url, String name) {
        letter.setText(name == null || name.trim().isEmpty() ? "" : name.trim().substring(0, 1));
        if (url == null || url.isEmpty()) {
            image.setImageDrawable(null);
        } else {
            Glide.with(getContext()).load(url).into(image);
        }
    }
}
