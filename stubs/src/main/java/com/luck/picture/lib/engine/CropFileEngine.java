/* Stand-in for PictureSelector v3 (library not served in a usable form): the crop engine a selection
   hands each picked image to (CropFileEngine). This picker has no UI, so the engine crops without one:
   it writes the cropped copy of srcUri to destinationUri and answers call.onCallback(source, cropped
   path), or a null path when it left the image as it is. */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

public interface CropFileEngine {
    void onStartCrop(Context context, Uri srcUri, Uri destinationUri, OnKeyValueResultCallbackListener call);
}
