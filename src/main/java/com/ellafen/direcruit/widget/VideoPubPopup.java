/*
 * Shows a PopupWindow with publish and close buttons, placed next to an anchor view. Callers set
 * the anchor, size, focusability, animation and listener through setters, then call show(). Each
 * show() inflates the layout again and builds a new PopupWindow from the current settings. It
 * lines the popup's right edge up with the anchor's right edge and puts it below the anchor when
 * the screen has room, otherwise above. The screen size is read once, in the constructor, and
 * dismiss and isShowing act on the most recently built window.
 */
package com.ellafen.direcruit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.PopuVideoPubBinding;

public class VideoPubPopup {
    private Context context;
    private View anchorView;
    private PopupWindow popupWindow;
    /**
     * Pixel size of the popup, 0 until set. show() uses it both for the PopupWindow and for the
     * placement math.
     */
    private int height, width;
    private boolean focusable;
    private Listener listener;
    private int screenWidth, screenHeight;
    private int animationStyle;

    public VideoPubPopup(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        this.context = context;
        initScreenSize();
    }

    public void dismiss() {
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Returns the view's bounds in screen coordinates, or null for a null view or when reading its
     * location throws NullPointerException.
     */
    public Rect getViewRect(View anchorView) {
        if (anchorView == null) {
            return null;
        }
        int[] location = new int[2];
        Rect anchorRect = null;
        try {
            anchorView.getLocationOnScreen(location);
            anchorRect = new Rect(location[0], location[1], location[0] + anchorView.getWidth(),
                    location[1] + anchorView.getHeight());
        } catch (NullPointerException e) {
            return null;
        }

        return anchorRect;
    }

    public void setAnchorView(@Nullable View anchorView) {
        this.anchorView = anchorView;
    }

    /**
     * A zero dimension leaves the earlier value in place, so a field that was never set stays 0.
     */
    public void initScreenSize() {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        manager.getDefaultDisplay().getSize(point);
        if (point.x != 0) {
            screenWidth = point.x;
        }
        if (point.y != 0) {
            screenHeight = point.y;
        }
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The anchor must be set first, or this throws before anything is inflated. Button clicks only
     * call the listener; the popup does not dismiss itself.
     */
    public void show() {
        if (anchorView == null) {
            throw new IllegalArgumentException("PopupWindow show location view can  not be null");
        }
        PopuVideoPubBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popu_video_pub, null, false);
        binding.publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPublish();
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClose();
            }
        });
        // Replaces the window reference that dismiss and isShowing use.
        popupWindow = new PopupWindow(binding.getRoot(), width, height);
        if (animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(focusable);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(),
                (Bitmap) null));

        boolean onTop = false;
        int x = 0;
        int y = 0;
        Rect rect = getViewRect(anchorView);
        if (rect != null) {
            // Right-aligns with the anchor: with the anchor's right at 1000 and width 400, x is
            // 600.
            x = rect.right - width;
            int bottom = rect.bottom;
            // show below the anchor if there is room, otherwise above it without the arrow
            if ((screenHeight - bottom) > height) {
                onTop = false;
                y = bottom;
            } else {
                onTop = true;
                // Puts the popup's bottom at the anchor's top. Example: screenHeight 1920 and
                // anchor bottom 1800 leave 120, which is less than a height of 300. With an anchor
                // height of 100, y is 1800 − 300 − 100 = 1400, so the popup ends at 1700, the
                // anchor's top.
                y = bottom - height - anchorView.getHeight();
                binding.arrow.setVisibility(View.INVISIBLE);
            }
            // The dp2px(9) shift moves the popup toward the anchor: up when it is below, down when
            // it is above. If the anchor's bounds could not be read, nothing is shown.
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, onTop ? y + DensityUtils.dp2px(9) :
                    y - DensityUtils.dp2px(9));
        }
    }

    public interface Listener {
        void onClose();

        void onPublish();
    }
}
