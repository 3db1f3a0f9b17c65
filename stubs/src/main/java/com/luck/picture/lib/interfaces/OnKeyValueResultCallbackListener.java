/* Stand-in for PictureSelector v3 (library not served in a usable form): receives the result of an
   engine for one source (OnKeyValueResultCallbackListener). */
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
