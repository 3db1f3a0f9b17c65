/* Stand-in for PictureSelector v3 (library not served in a usable form): a headless fragment that
   starts the system's picker or camera and hands its answer back. */
package com.luck.picture.lib.basic;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PictureResultFragment extends Fragment {
    interface ResultHandler {
        void onResult(int resultCode, Intent data);
    }

    private static final String TAG = "PictureResultFragment";
    private static final int REQUEST_CODE = 0x5e1;
    private ResultHandler handler;

    static void start(FragmentActivity activity, Intent intent, ResultHandler handler) {
        PictureResultFragment fragment = (PictureResultFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PictureResultFragment();
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.handler = handler;
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE || handler == null) return;
        ResultHandler h = handler;
        handler = null;
        h.onResult(resultCode, data);
    }
}
