/*
 * Hold-to-record button. Pressing down starts a repeating wave animation and calls startRecord on
 * the listener, while lifting the finger or a cancelled gesture hides the wave and calls onStop.
 * The recording flag follows those two events.
 */
package com.ellafen.direcruit.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.SpeechTransRecordViewBinding;

/**
 * 按住录音的语音转写组件
 */
public class SpeechTransRecordView extends FrameLayout {

    public final static String TAG = "SpeechTransRecordView";
    private SpeechTransRecordViewBinding binding;
    private SpeechTransListener listener;
    private boolean recording = false;

    public SpeechTransRecordView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SpeechTransRecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SpeechTransRecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        SpeechTransRecordView self = this;
        // Inflated with a null parent, so the root's XML layout params are not applied; addView
        // gives it default FrameLayout params instead.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.speech_trans_record_view, null, false);
        binding.recordButton.setOnTouchListener((v, event) -> self.handleTouch(v, event));
        addView(binding.getRoot());
    }

    private boolean handleTouch(View v, MotionEvent event) {
        // Down and up/cancel are tested separately. Move events match neither test and are simply
        // consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startRecording();
        }
        if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            stopRecording();
        }
        return true;  // consume the event so that UP/CANCEL are delivered
    }

    /**
     * Also runs on ACTION_CANCEL, e.g. when a parent intercepts the gesture, so the wave is
     * stopped and onStop fires even without an ACTION_UP.
     */
    protected void stopRecording() {
        recording = false;
        binding.recordButtonWave.setVisibility(View.GONE);
        binding.recordButtonWave.clearAnimation();
        if (listener != null) {
            listener.onStop();
        }
    }

    protected void startRecording() {
        recording = true;
        binding.recordButtonWave.setVisibility(View.VISIBLE);
        // A fresh animation is built on every press. The duration and repeat set here override the
        // resource's values, giving a 1000 ms accelerate-decelerate cycle that repeats until
        // clearAnimation is called.
        Animation waveAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_record_button_wave);
        waveAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        waveAnim.setDuration(1000);
        waveAnim.setRepeatCount(Animation.INFINITE);
        binding.recordButtonWave.startAnimation(waveAnim);
        if (listener != null) {
            listener.startRecord();
        }
    }

    /**
     * Null is accepted; the listener calls in start and stop are then skipped.
     */
    public void setOnSpeechTransListener(SpeechTransListener listener) {
        this.listener = listener;
    }

    public interface SpeechTransListener {
        void startRecord();
        void onStop();
    }
}
