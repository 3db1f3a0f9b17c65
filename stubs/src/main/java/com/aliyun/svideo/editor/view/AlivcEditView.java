/* Stand-in for the Aliyun short-video demo modules (never published): the editor view. Editing
   (filters, music, effects) needs the SDK's renderer, which is not here: the view holds the project
   it was given and shows one button, "下一步" (next), which ends editing and hands the project on to
   the OnFinishListener unchanged. Back is not consumed. */
package com.aliyun.svideo.editor.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.svideo.editor.bean.AlivcEditOutputParam;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;

public class AlivcEditView extends FrameLayout {

    public interface OnFinishListener {
        void onComplete(AlivcEditOutputParam outputParam);
    }

    private AliyunVideoParam videoParam;
    private Uri projectUri;
    private boolean hasTailAnimation;
    private boolean hasWaterMark;
    private boolean hasDeNoise;
    private boolean replaceMusic;
    private boolean hasRecordMusic;
    private boolean mixRecord;
    private OnFinishListener onFinishListener;

    public AlivcEditView(Context context) {
        this(context, null);
    }

    public AlivcEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView next = new TextView(context);
        next.setText("下一步");
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        next.setPadding(pad, pad, pad, pad);
        next.setOnClickListener(v -> finishEditing());
        addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setParam(AliyunVideoParam videoParam, Uri projectUri, boolean hasTailAnimation, boolean hasWaterMark) {
        this.videoParam = videoParam;
        this.projectUri = projectUri;
        this.hasTailAnimation = hasTailAnimation;
        this.hasWaterMark = hasWaterMark;
    }

    public void setHasDeNoise(boolean hasDeNoise) {
        this.hasDeNoise = hasDeNoise;
    }

    public void setReplaceMusic(boolean replaceMusic) {
        this.replaceMusic = replaceMusic;
    }

    public void setHasRecordMusic(boolean hasRecordMusic) {
        this.hasRecordMusic = hasRecordMusic;
    }

    public void setIsMixRecord(boolean mixRecord) {
        this.mixRecord = mixRecord;
    }

    public void setmOnFinishListener(OnFinishListener listener) {
        onFinishListener = listener;
    }

    /** the project as it stands */
    public AlivcEditOutputParam getAlivcEditOutputParam() {
        String configPath = projectUri == null ? null
                : ("file".equals(projectUri.getScheme()) ? projectUri.getPath() : projectUri.toString());
        return new AlivcEditOutputParam(configPath, null, videoParam);
    }

    private void finishEditing() {
        if (onFinishListener != null) onFinishListener.onComplete(getAlivcEditOutputParam());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** whether the editor used the back press itself */
    public boolean onBackPressed() {
        return false;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        onFinishListener = null;
    }
}
