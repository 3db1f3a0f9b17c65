/*
 * Previews a draft video before publishing and lets the user either save it locally or go on to
 * the post form. initUI reads the VideoListEntity and pubType extras, builds an AliPlayer that
 * plays the video by vid with STS credentials on the surface view, and then prepares a separate
 * AliMediaDownloader for the same vid. The local button starts that prepared download, and its
 * completion hands the file to the media library. The next button forwards the entity and pubType
 * to CompanyPubPostActivity. Lifecycle callbacks pause, resume and release the shared player and
 * downloader.
 */
package com.ellafen.direcruit.ui.pub;

import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityDraftPrePubBinding;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidSts;
import com.aliyun.svideo.base.Constants;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.aliyun.svideo.common.utils.FileUtils;
import com.aliyun.svideo.common.utils.ThreadUtils;

import com.ellafen.baselibrary.data.cache.AccessKeyCache;
import com.ellafen.baselibrary.data.cache.TokenCache;

import java.io.File;
import java.util.List;

public class DraftPrePubActivity extends BaseActivity<ActivityDraftPrePubBinding> {

    /**
     * Created only when a video entity was passed in. Every listener and lifecycle callback acts
     * on this one instance.
     */
    private AliPlayer player;
    private VidSts vidSts;
    private VideoListEntity videoEntity;

    /**
     * Prepared in initDownloader but only started from the local-save click, so media info and
     * track selection are ready before the user asks.
     */
    private AliMediaDownloader downloader = null;
    private String saveDir;
    /**
     * Set from the downloader in the completion callback and then read by the background
     * MediaStore save.
     */
    private String downloadedFilePath;
    private int pubType;
    private String unusedPath;

    @Override
    protected int getContentView() {
        return R.layout.activity_draft_pre_pub;
    }

    @Override
    protected void initUI() {
        videoEntity = (VideoListEntity) getIntent().getSerializableExtra("videoData");
        // Defaults to 1 when the extra is absent. Here the value is only passed through to
        // CompanyPubPostActivity.
        pubType = getIntent().getIntExtra("pubType", 1);

        // Without a video entity nothing else is set up, so neither the player nor the downloader
        // is created.
        if (videoEntity == null)
            return;

        //1.创建player对象
        player = AliPlayerFactory.createAliPlayer(getContext());
        //设置traceId
        player.setTraceId("traceId");
        // 设置播放失败监听
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.getCode();
                errorInfo.getMsg();
                // 停止播放
                player.stop();
            }
        });

        // 注册准备成功事件
        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // 开始播放
                player.start();
            }
        });
        // 注册视频播放结束
        player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                player.stop();
            }
        });
        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // 获取事件类型
                infoBean.getCode();

                // 获取事件信息
                infoBean.getExtraMsg();

                // 获取时间当时的状态值
                infoBean.getExtraValue();
            }
        });

        // 注册缓冲状态监听
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                // 缓冲开始
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
                // 缓冲进度，percent为进度值(0~100)，netSpeed为当前网络码率值
            }

            @Override
            public void onLoadingEnd() {
                // 缓冲结束
            }
        });

        // The player fetches the video by vid using temporary STS credentials: the access key id
        // and secret come from StsConfig and the security token from TokenCache. All of them must
        // be current when prepare runs.
        vidSts = new VidSts();
        vidSts.setVid(videoEntity.getVideoId());
        vidSts.setAccessKeyId(AccessKeyCache.getInstance().getAk());
        vidSts.setAccessKeySecret(AccessKeyCache.getInstance().getAs());
        vidSts.setSecurityToken(TokenCache.getInstance().getToken());

        player.setDataSource(vidSts);

        SurfaceView sv = findViewById(R.id.surface_view);
        // The player renders only while a surface exists. The callback attaches the surface when
        // it is created, reports size changes to the player, and detaches it when it is destroyed.
        sv.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
                player.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setSurface(null);
            }
        });

        //设置缩放模式
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        //设置是否循环播放
        player.setLoop(true);
        player.setAutoPlay(true);
        // The prepared listener registered above starts playback once prepare finishes.
        player.prepare();

        // The downloader is set up right after the player, for the same video, so it is prepared
        // before the local-save button can be tapped.
        initDownloader();
    }


    /**
     * Builds the downloader that saves into the directory from Constants.SDCardConstants. It is
     * only prepared here; the download itself begins when doClick calls start.
     */
    private void initDownloader() {
        //1.创建downloader对象
        downloader = AliDownloaderFactory.create(this.getApplicationContext());

        //2.设置存储路径
        saveDir = Constants.SDCardConstants.getDir(this);
        downloader.setSaveDir(saveDir);

        //3.设置下载监听.
        downloader.setOnPreparedListener(new AliMediaDownloader.OnPreparedListener() {
            @Override
            public void onPrepared(MediaInfo mediaInfo) {
                List<TrackInfo> trackInfos = mediaInfo.getTrackInfos();
                // 选择第一个分轨
                TrackInfo trackInfo = trackInfos.get(0);
                // Selecting an item decides which track the later start call downloads.
                downloader.selectItem(trackInfo.getIndex());
            }
        });

        //5.设置下载进度.
        downloader.setOnProgressListener(new AliMediaDownloader.OnProgressListener() {
            @Override
            public void onDownloadingProgress(int percent) {
            }

            @Override
            public void onProcessingProgress(int percent) {
            }
        });

        //6. 设置下载结果监听，包含完成和出错两个接口.
        downloader.setOnErrorListener(new AliMediaDownloader.OnErrorListener() {
            @Override
            public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
                showError(errorInfo.getMsg());
            }

        });

        downloader.setOnCompletionListener(new AliMediaDownloader.OnCompletionListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.Q)
            public void onCompletion() {
                // Closes the progress dialog that the local-save click opened.
                hideProgress();

                downloadedFilePath = downloader.getFilePath();

                // From Android 10 (Q) onward, the downloaded file is copied into MediaStore on a
                // background thread. Older versions instead ask the media scanner to index the
                // downloaded file as video/mp4.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ThreadUtils.runOnSubThread(new Runnable() {
                        @Override
                        public void run() {
                            FileUtils.saveVideoToMediaStore(getContext(), downloadedFilePath);
                        }
                    });
                } else {
                    MediaScannerConnection.scanFile(getApplicationContext(),
                            new String[]{downloadedFilePath},
                            new String[]{"video/mp4"},
                            null);
                }
            }
        });

        // A fresh VidSts with the same vid and credential sources as the player is built for the
        // downloader.
        VidSts vid = new VidSts();
        vid.setVid(videoEntity.getVideoId());
        vid.setAccessKeyId(AccessKeyCache.getInstance().getAk());
        vid.setAccessKeySecret(AccessKeyCache.getInstance().getAs());
        vid.setSecurityToken(TokenCache.getInstance().getToken());
        downloader.prepare(vid);

    }



    private void renameFile(String oldPath,String newPath){
        if(TextUtils.isEmpty(oldPath))
            return;
        if(TextUtils.isEmpty(newPath))
            return ;
        File f1 = new File(oldPath);
        File f2 = new File(newPath);
        f1.renameTo(f2);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        //onPause生命周期中停止播放;
        if (player != null)
            player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only once the binding exists.
        if (mBinding == null || player == null)
            return;
        // 前一个生命周期中停止，后一个生命周期中继续播放
        player.start();
    }

    @Override
    protected void onDestroy() {
        // Both the player and the downloader are stopped before release, which ends playback and
        // any running download when the activity is destroyed.
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
        }

        if (downloader != null) {
            downloader.stop();
            downloader.release();
        }

    }

    @RequiresApi(29)
    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (FastClickUtil.isFastClick())
            return;

        // Local save shows the 下载中 progress and starts the download prepared in initDownloader.
        // The completion listener hides the progress again.
        if (v.getId() == R.id.tv_local) {
            if (videoEntity == null)
                return;

            showProgress("下载中");
            downloader.start();
        } else if (v.getId() == R.id.tv_next) {
            if (videoEntity == null)
                return;

            Bundle bundle = new Bundle();
            bundle.putSerializable("videoData", videoEntity);
            bundle.putInt("pubType", pubType);
            ActivityUtils.startActivityWithBundle(getContext(), CompanyPubPostActivity.class, bundle);

        }
    }

}
