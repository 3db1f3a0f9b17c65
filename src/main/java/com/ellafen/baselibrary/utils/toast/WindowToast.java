/*
 * Shows toasts one at a time as TYPE_TOAST windows added through WindowManager. show appends the
 * instance to a static queue and starts a dispatch loop on the static handler if none is running.
 * Each dispatch shows the queue head, then after its duration hides it and dispatches again. The
 * loop ends when the queue is empty. PENDING_COUNT is 1 while the loop runs and 0 otherwise, and
 * hideView is what removes the head from the queue.
 */
package com.ellafen.baselibrary.utils.toast;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 使用 悬浮窗实现 toast
 */
public class WindowToast implements ToastDelegate {
    private Context context;
    private long duration;
    private View view;
    private WindowManager.LayoutParams params;                //LayoutParams控制浮动窗口的属性
    private WindowManager windowManager;                //窗口对象，主要负责添加和移除悬浮窗
    /**
     * Created with the looper of the thread that first initializes this class, so every show, hide
     * and dispatch runs on that thread.
     */
    private static Handler HANDLER = new Handler();
    private static BlockingQueue<WindowToast> QUEUE = new LinkedBlockingDeque<>();
    private static AtomicInteger PENDING_COUNT = new AtomicInteger(0);

    public WindowToast(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = android.R.style.Animation_Toast;
        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        params.setTitle("Toast");
        // The window takes no focus or touches, so the app underneath keeps its input, and the
        // screen stays on while the toast shows.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        params.gravity = Gravity.CENTER;
    }

    private static final Runnable NEXT_RUNNABLE = new Runnable() {
        @Override
        public void run() {
            dispatchNext();
        }
    };

    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            showView();
        }
    };

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideView();
        }
    };

    static void dispatchNext() {
        showNext();
    }

    private static void showNext() {
        WindowToast next = QUEUE.peek();
        if (next == null) {
            // An empty queue stops the loop, which lets the next show call start a new one.
            PENDING_COUNT.decrementAndGet();
            return;
        }
        HANDLER.post(next.showRunnable);
        // The hide and the next dispatch use the same delay, and the hide is posted first. So the
        // head has already left the queue by the time showNext peeks again.
        HANDLER.postDelayed(next.hideRunnable, next.duration);
        HANDLER.postDelayed(NEXT_RUNNABLE, next.duration);
    }

    private void hideView() {
        if (view != null) {
            if (view.getParent() != null) {
                windowManager.removeView(view);
            }
            view = null;
        }
        // Only the queue head is polled, so hiding a toast that is not at the head leaves the
        // queue unchanged.
        if (QUEUE.peek() == this) {
            QUEUE.poll();
        }
    }

    private void showView() {
        // A view that is still attached is removed before it is added, so the same view is not
        // added twice. With no view nothing is shown, but the timed hide still advances the queue.
        if (view != null) {
            if (view.getParent() != null) {
                windowManager.removeView(view);
            }
            windowManager.addView(view, params);
        }
    }

    public static ToastDelegate makeText(Context context, String text, long duration) {
        return new WindowToast(context)
                .setText(text)
                .setDuration(duration)
                .setGravity(Gravity.BOTTOM, 0, 30);
    }


    @Override
    public void showText(String text, long durationInMilliseconds) {
        new WindowToast(context)
                .setText(text)
                .setDuration(durationInMilliseconds)
                .setGravity(Gravity.BOTTOM, 0, 30)
                .show();
    }

    @Override
    public ToastDelegate setText(String text) {
        // Borrows the default layout of a system toast and writes the text into its
        // android.R.id.message TextView. If that toast has no view, the current view is kept.
        View view = Toast.makeText(context, text, Toast.LENGTH_SHORT).getView();
        if (view != null) {
            TextView textView = view.findViewById(android.R.id.message);
            textView.setText(text);
            setView(view);
        }
        return this;
    }

    @Override
    public void cancel() {
        if (PENDING_COUNT.get() == 0 && QUEUE.isEmpty()) {
            return;
        }
        // Only the toast now at the head can be cancelled. Its queued next dispatch is dropped,
        // and a hide followed by a fresh dispatch is posted so the queue moves on at once. Any
        // other toast stays queued.
        if (equals(QUEUE.peek())) {
            HANDLER.removeCallbacks(NEXT_RUNNABLE);
            HANDLER.post(hideRunnable);
            HANDLER.post(NEXT_RUNNABLE);
        }
    }

    @Override
    public ToastDelegate setDuration(long duration) {
        // Negative values count as 0. Then 0 and 1 map to 2000 and 3500 ms, matching
        // Toast.LENGTH_SHORT and LENGTH_LONG, and any other value is taken as milliseconds. For
        // example, setDuration(1) gives 3500 and setDuration(5000) gives 5000.
        if (duration < 0) {
            duration = 0;
        }
        if (duration == 0) {
            this.duration = 2000;
        } else if (duration == 1) {
            this.duration = 3500;
        } else {
            this.duration = duration;
        }
        return this;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public ToastDelegate setGravity(int gravity, int xOffset, int yOffset) {
        // Relative gravity such as START is resolved against the current layout direction. A FILL
        // gravity also sets a weight of 1 on that axis.
        gravity = Gravity.getAbsoluteGravity(gravity, context.getResources().getConfiguration().getLayoutDirection());
        params.gravity = gravity;
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.FILL_HORIZONTAL) {
            params.horizontalWeight = 1.0f;
        }
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.FILL_VERTICAL) {
            params.verticalWeight = 1.0f;
        }
        params.y = yOffset;
        params.x = xOffset;
        return this;
    }

    @Override
    public ToastDelegate setMargin(float horizontalMargin, float verticalMargin) {
        params.horizontalMargin = horizontalMargin;
        params.verticalMargin = verticalMargin;
        return this;
    }

    @Override
    public ToastDelegate setView(View view) {
        this.view = view;
        return this;
    }

    @Override
    public void show() {
        QUEUE.offer(this);
        // Only a call that finds no running loop starts one; later calls just queue behind it.
        if (PENDING_COUNT.get() == 0) {
            PENDING_COUNT.incrementAndGet();
            HANDLER.post(NEXT_RUNNABLE);
        }
    }
}
