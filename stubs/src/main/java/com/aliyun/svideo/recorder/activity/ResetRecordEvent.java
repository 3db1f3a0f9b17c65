/* Stand-in for the Aliyun short-video demo modules (never published): the event that tells the recorder screen to
   start over. */
package com.aliyun.svideo.recorder.activity;

public class ResetRecordEvent {
}
