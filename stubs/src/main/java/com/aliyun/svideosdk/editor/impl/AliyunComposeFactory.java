/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk): no encoder or renderer here; projects are written as JSON and a composition of one video clip is a copy of it. */
package com.aliyun.svideosdk.editor.impl;

import android.content.Context;

import com.aliyun.svideosdk.editor.AliyunIComposeCallBack;
import com.aliyun.svideosdk.editor.AliyunIVodCompose;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AliyunComposeFactory {
    /** The project file can't be read. */
    public static final int ERROR_PROJECT = -1;
    /** The project needs encoding (several clips or images), which the stand-in can't do. */
    public static final int ERROR_NO_ENCODER = -2;
    /** Not initialised or released. */
    public static final int ERROR_STATE = -3;

    public static AliyunIVodCompose createAliyunVodCompose() {
        return new Composer();
    }

    /** Composes on a worker thread; a project of exactly one video clip comes out as a copy of its file. */
    private static final class Composer implements AliyunIVodCompose {
        private Context context;
        private volatile boolean released;
        private boolean paused;

        @Override
        public void init(Context context) {
            this.context = context.getApplicationContext();
            released = false;
        }

        @Override
        public int compose(String configPath, String outputPath, AliyunIComposeCallBack callback) {
            if (context == null || released) return ERROR_STATE;
            File source;
            try {
                JSONObject project = new JSONObject(new String(Files.readAllBytes(new File(configPath).toPath()),
                        StandardCharsets.UTF_8));
                JSONArray clips = project.getJSONArray("clips");
                if (clips.length() != 1 || !"video".equals(clips.getJSONObject(0).getString("kind"))) {
                    return ERROR_NO_ENCODER;
                }
                source = new File(clips.getJSONObject(0).getString("source"));
            } catch (Exception e) {
                return ERROR_PROJECT;
            }
            new Thread(() -> {
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(outputPath)) {
                    long total = Math.max(1, source.length());
                    long done = 0;
                    byte[] buf = new byte[64 * 1024];
                    int n;
                    callback.onComposeProgress(0);
                    while ((n = in.read(buf)) > 0) {
                        if (!waitWhilePaused()) return;
                        out.write(buf, 0, n);
                        done += n;
                        callback.onComposeProgress((int) (done * 100 / total));
                    }
                } catch (Exception e) {
                    callback.onComposeError(ERROR_PROJECT);
                    return;
                }
                if (!released) callback.onComposeCompleted();
            }, "compose").start();
            return 0;
        }

        @Override
        public synchronized int pauseCompose() {
            paused = true;
            return 0;
        }

        @Override
        public synchronized int resumeCompose() {
            paused = false;
            notifyAll();
            return 0;
        }

        /** Waits while paused; false once released. */
        private synchronized boolean waitWhilePaused() {
            while (paused && !released) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return false;
                }
            }
            return !released;
        }

        @Override
        public synchronized void release() {
            released = true;
            notifyAll();
        }
    }
}
