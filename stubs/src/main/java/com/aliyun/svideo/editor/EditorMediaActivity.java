/* Stand-in for the Aliyun short-video demo modules (never published): the screen that picks media for the editor.
   Plain stand-in: it shows no media library. */
package com.aliyun.svideo.editor;

import androidx.appcompat.app.AppCompatActivity;

public class EditorMediaActivity extends AppCompatActivity {
}
