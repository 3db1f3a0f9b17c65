/*
 * Shows a small anchored menu for one video entry, with republish, offline, edit, delete and pin
 * items. Visibility depends on draft state, entry status, membership and a mode value. Callers
 * configure the anchor, size, animation, focus, mode and listener through setters, then call show.
 * Each show builds a new view and PopupWindow placed against the anchor's screen rectangle,
 * opening below if it fits and above otherwise. Item taps go to the VideoMenuListener when one is
 * set.
 */
package com.ellafen.direcruit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.PopuVideoMenuBinding;
import com.ellafen.direcruit.entity.home.VideoListEntity;

import com.ellafen.baselibrary.data.cache.UserManager;

public class VideoMenuPopup {
    private Context context;
    private PopupWindow popupWindow;
    // 弹窗显示的动画
    private int animStyle;
    // 布局的宽和高
    private int width, height;
    // 用于定位显示位置的view
    private View anchorView;
    // 屏幕的大小
    private int screenWidth, screenHeight;
    // 是否获取焦点
    private boolean focusable;
    // PopupWindow弹窗点击事件监听
    private VideoMenuListener listener;
    /**
     * Only the value 2 is checked: it shows republish and delete for published entries, and the
     * default 0 hides them.
     */
    private int mode;
    /**
     * May be null: the published branch checks it before reading status, and the draft branch
     * never reads it.
     */
    private VideoListEntity videoEntity;
    private boolean draft;

    /**
     * 利用构造函数传context
     */
    public VideoMenuPopup(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        this.context = context;
        // Screen size is captured here and not refreshed by show.
        initScreenSize();
    }

    /**
     * 利用构造函数传context、视频数据及是否草稿
     */
    public VideoMenuPopup(Context context, VideoListEntity videoEntity, boolean draft) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        this.context = context;
        this.videoEntity = videoEntity;
        this.draft = draft;
        initScreenSize();
    }

    public void dismiss() {
        // A no-op before the first show or once the window has closed.
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * 获取该 view 在 screen 上的位置, 返回一个 Rect 对象
     *
     * @param view 传一个 view, 获取其在 screen 上的位置
     */
    public Rect getLocationRect(final View view) {
        if (view == null) {
            return null;
        }
        // Stays null if the screen lookup fails, which makes show skip displaying.
        Rect rect = null;
        int location[] = new int[2];
        try {
            view.getLocationOnScreen(location);
        } catch (NullPointerException e) {
            return rect;
        }
        // Screen-space bounds from the top-left plus current size, e.g. (0, 500) with size 200x80
        // gives right 200 and bottom 580.
        rect = new Rect();
        rect.left = location[0];
        rect.top = location[1];
        rect.right = rect.left + view.getWidth();
        rect.bottom = rect.top + view.getHeight();
        return rect;
    }

    /**
     * 设置定位的view
     */
    public void setAnchorView(@Nullable View anchorView) {
        this.anchorView = anchorView;
    }

    /**
     * 初始化 screen 的宽高
     */
    public void initScreenSize() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point screenSize = new Point();
        wm.getDefaultDisplay().getSize(screenSize);
        // Zero readings keep the old value, which is 0 initially.
        if (screenSize.x != 0)
            screenWidth = screenSize.x;
        if (screenSize.y != 0)
            screenHeight = screenSize.y;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setListener(@Nullable VideoMenuListener listener) {
        this.listener = listener;
    }

    public void setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 显示 PopupWindow
     */
    public void show() {
        // Anchor, width and height must be set first, since the size drives both the window and
        // its placement.
        if (anchorView == null) {
            throw new IllegalArgumentException("PopupWindow show location view can  not be null");
        }
        // A new binding each call, so earlier visibility changes do not persist.
        PopuVideoMenuBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popu_video_menu, null, false);

        dataBinding.tvRepublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each handler checks the listener, so taps without one do nothing and the popup
                // stays open.
                if (listener != null) {
                    listener.onRepublish();
                }
            }
        });

        dataBinding.tvOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOffline();
                }
            }
        });

        dataBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onEdit();
                }
            }
        });

        dataBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });

        dataBinding.tvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTop();
                }
            }
        });
        if (!draft) {
            // Pin is offered only to members, and then only for a PROCESSING entry not already
            // pinned.
            if (UserManager.getInstance().isMember()) {
                dataBinding.tvTop.setVisibility(videoEntity != null && TextUtils.equals(videoEntity.getStatus(), "PROCESSING") && !videoEntity.isTop() ? View.VISIBLE : View.GONE);
            } else {
                dataBinding.tvTop.setVisibility(View.GONE);
            }
            dataBinding.tvOffline.setVisibility(videoEntity != null && TextUtils.equals(videoEntity.getStatus(), "PROCESSING") ? View.VISIBLE : View.GONE);
            // Republish and delete depend on mode alone, not on status; delete keeps its layout
            // text here.
            dataBinding.tvRepublish.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
            dataBinding.tvDelete.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
            dataBinding.tvEdit.setVisibility(View.GONE);
        } else {
            // Drafts always get edit and delete, with the delete text replaced; the other three
            // items are hidden.
            dataBinding.tvEdit.setVisibility(View.VISIBLE);
            dataBinding.tvDelete.setVisibility(View.VISIBLE);
            dataBinding.tvDelete.setText("删除草稿");
            dataBinding.tvTop.setVisibility(View.GONE);
            dataBinding.tvOffline.setVisibility(View.GONE);
            dataBinding.tvRepublish.setVisibility(View.GONE);
        }
        // Replacing the field means dismiss only reaches this latest window.
        popupWindow = new PopupWindow(dataBinding.getRoot(), width, height);
        if (animStyle != 0) {
            popupWindow.setAnimationStyle(animStyle);
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(focusable);
        // An empty but non-null background, together with outside-touchable, lets outside touches
        // close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        Rect rect = getLocationRect(anchorView);
        if (rect != null) {
            // Right edges line up, e.g. anchor right 900 with width 250 gives x 650.
            int x = rect.right - width;
            int y;
            boolean up;
            // Opens below only if the space under the anchor exceeds the height, e.g. screen 1920,
            // anchor bottom 1700 and height 300 leave 220, so the menu opens above.
            if (screenHeight - rect.bottom > height) {
                y = rect.bottom;
                dataBinding.ivArrowDown.setVisibility(View.INVISIBLE);
                up = true;
            } else {
                // Works out to anchor top minus height, e.g. 1700 - 300 - 80 = 1320, so the
                // popup's bottom meets the anchor's top.
                y = rect.bottom - height - anchorView.getHeight();
                dataBinding.ivArrowUp.setVisibility(View.INVISIBLE);
                up = false;
            }
            // 箭头与定位view重叠9dp
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, up ? y - DensityUtils.dp2px(9f) : y + DensityUtils.dp2px(9f));
        }
    }

    /**
     * PopupWindow 弹窗点击事件监听
     */
    public interface VideoMenuListener {
        /**
         * No callback closes the popup; the listener calls dismiss when it should close.
         */
        void onOffline();

        void onRepublish();

        void onDelete();

        void onEdit();

        void onTop();
    }
}
