/* Stand-in for PictureSelector v3 (library not served in a usable form): receives the media a selection
   ended with, or that it was cancelled (OnResultCallbackListener). */
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
