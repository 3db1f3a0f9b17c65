/* Stand-in for PictureSelector v3 (library not served in a usable form): the compress engine a selection
   hands its picked media to (CompressFileEngine). For each source it answers call.onCallback(source,
   compressed path), or a null path when it left that source as it is. */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public interface CompressFileEngine {
    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}
