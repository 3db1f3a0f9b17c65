/* Stand-in for PictureSelector v3 (library not served in a usable form): receives the media a selection
   ended with, or that it was cancelled (obfuscated name of OnResultCallbackListener, kept as the
   callers write it). */
package q2;

import java.util.ArrayList;

public interface c0_2<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
