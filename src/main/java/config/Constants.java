/*
 * Root folder for the app's local files: the external storage directory's path.
 */
package config;

import android.os.Environment;

/**
 * 本地文件的根目录
 */
public class Constants {
    /**
     * Read once, when Constants is first loaded.
     */
    public static final String BASE_PATH = Environment.getExternalStorageDirectory().getPath();
}
