/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk): no encoder or renderer here; projects are written as JSON and a composition of one video clip is a copy of it. */
package com.aliyun.svideosdk.importer.impl;

import android.content.Context;

import com.aliyun.svideosdk.common.struct.common.AliyunClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.importer.AliyunIImport;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AliyunImportCreator {

    public static AliyunIImport getImportInstance(Context context) {
        return new Importer(context.getApplicationContext());
    }

    private static final class Importer implements AliyunIImport {
        private final Context context;
        private final List<AliyunClip> clips = new ArrayList<>();
        private AliyunVideoParam param;

        Importer(Context context) {
            this.context = context;
        }

        @Override
        public void setVideoParam(AliyunVideoParam param) {
            this.param = param;
        }

        @Override
        public void addMediaClip(AliyunClip clip) {
            clips.add(clip);
        }

        @Override
        public String generateProjectConfigure() {
            try {
                JSONObject project = new JSONObject();
                if (param != null) {
                    project.put("width", param.getOutputWidth());
                    project.put("height", param.getOutputHeight());
                    project.put("frameRate", param.getFrameRate());
                }
                JSONArray list = new JSONArray();
                for (AliyunClip c : clips) {
                    list.put(new JSONObject().put("kind", c.getKind()).put("source", c.getSource())
                            .put("startTime", c.getStartTime()).put("endTime", c.getEndTime())
                            .put("duration", c.getDuration()));
                }
                project.put("clips", list);
                File dir = new File(context.getCacheDir(), "svideo_projects");
                if (!dir.exists() && !dir.mkdirs()) return null;
                File file = new File(dir, UUID.randomUUID() + ".json");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(project.toString().getBytes(StandardCharsets.UTF_8));
                }
                return file.getAbsolutePath();
            } catch (JSONException | IOException e) {
                return null;
            }
        }

        @Override
        public void release() {
            clips.clear();
        }
    }
}
