/* Stand-in for the Aliyun short-video demo modules (never published): the recorder screen. The recorder needs a
   camera, which is not here: the screen opens with its parameters and records nothing. */
package com.aliyun.svideo.recorder.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;

public class AlivcSvideoRecordActivity extends AppCompatActivity {
    public static final String KEY_PARAM = "recordInputParam";

    public static void startRecord(Context context, AlivcRecordInputParam param) {
        Intent intent = new Intent(context, AlivcSvideoRecordActivity.class);
        intent.putExtra(KEY_PARAM, param);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
