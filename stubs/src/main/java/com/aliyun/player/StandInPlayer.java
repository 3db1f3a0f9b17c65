/* Stand-in for the Aliyun player SDK (com.aliyun.player): a player that keeps its state (prepared, started, paused, position) and calls the listeners the way a player would; it decodes and renders nothing. */
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidSts;

/**
 * The player: state and position, listeners called on the main thread as a player calls them. Nothing is
 * decoded, so the duration stays 0 and playback never reaches its end on its own.
 */
class StandInPlayer implements AliPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private VidSts source;
    private int state = idle;
    private long position;
    private boolean loop;
    private boolean autoPlay;
    private boolean renderedSincePrepare;
    private Surface surface;
    private PlayerConfig config = new PlayerConfig();
    private CacheConfig cacheConfig;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private RotateMode rotateMode = RotateMode.ROTATE_0;
    private String traceId;

    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnRenderingStartListener renderingStartListener;
    private OnVideoSizeChangedListener videoSizeChangedListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnStateChangedListener stateChangedListener;
    private OnLoadingStatusListener loadingStatusListener;
    private OnSubtitleDisplayListener subtitleDisplayListener;
    private OnTrackChangedListener trackChangedListener;

    @Override public void setOnPreparedListener(OnPreparedListener l) { preparedListener = l; }
    @Override public void setOnCompletionListener(OnCompletionListener l) { completionListener = l; }
    @Override public void setOnErrorListener(OnErrorListener l) { errorListener = l; }
    @Override public void setOnInfoListener(OnInfoListener l) { infoListener = l; }
    @Override public void setOnRenderingStartListener(OnRenderingStartListener l) { renderingStartListener = l; }
    @Override public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { videoSizeChangedListener = l; }
    @Override public void setOnSeekCompleteListener(OnSeekCompleteListener l) { seekCompleteListener = l; }
    @Override public void setOnStateChangedListener(OnStateChangedListener l) { stateChangedListener = l; }
    @Override public void setOnLoadingStatusListener(OnLoadingStatusListener l) { loadingStatusListener = l; }
    @Override public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener l) { subtitleDisplayListener = l; }
    @Override public void setOnTrackChangedListener(OnTrackChangedListener l) { trackChangedListener = l; }

    @Override
    public void setDataSource(VidSts vidSts) {
        source = vidSts;
        position = 0;
        setState(initalized);
    }

    @Override
    public void prepare() {
        if (state == prepared || state == started || state == paused) return;
        if (source == null || source.getVid() == null || source.getVid().isEmpty()) {
            main.post(() -> {
                setState(error);
                if (errorListener != null) {
                    errorListener.onError(new ErrorInfo(ErrorCode.ERROR_NO_DATA_SOURCE, "no video set"));
                }
            });
            return;
        }
        main.post(() -> {
            if (state != initalized && state != stopped && state != completion) return;
            if (loadingStatusListener != null) loadingStatusListener.onLoadingBegin();
            if (loadingStatusListener != null) loadingStatusListener.onLoadingEnd();
            renderedSincePrepare = false;
            setState(prepared);
            if (preparedListener != null) preparedListener.onPrepared();
            if (autoPlay && state == prepared) {
                if (infoListener != null) infoListener.onInfo(new InfoBean(InfoCode.AutoPlayStart, 0, null));
                start();
            }
        });
    }

    @Override
    public void start() {
        if (state != prepared && state != paused && state != completion) return;
        setState(started);
        if (!renderedSincePrepare) {
            renderedSincePrepare = true;
            main.post(() -> {
                if (state == started && renderingStartListener != null) renderingStartListener.onRenderingStart();
            });
        }
    }

    @Override
    public void pause() {
        if (state == started) setState(paused);
    }

    @Override
    public void stop() {
        if (state == idle || state == stopped) return;
        position = 0;
        setState(stopped);
    }

    @Override
    public void release() {
        main.removeCallbacksAndMessages(null);
        source = null;
        surface = null;
        position = 0;
        state = idle;
    }

    @Override
    public void seekTo(long to, SeekMode mode) {
        if (state != prepared && state != started && state != paused && state != completion) return;
        position = Math.max(0, to);
        long at = position;
        main.post(() -> {
            if (seekCompleteListener != null) seekCompleteListener.onSeekComplete();
            if (infoListener != null) infoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, at, null));
        });
    }

    /**
     * Unlike the Aliyun player, which gives the prepared media's duration in milliseconds.
     */
    @Override
    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return position;
    }

    public int getState() {
        return state;
    }

    /**
     * The surface is only kept, surfaceChanged and redraw do nothing, and the scale and rotate
     * modes go unused, where the Aliyun player draws its frames onto that surface.
     */
    @Override public void setSurface(Surface surface) { this.surface = surface; }
    @Override public void surfaceChanged() { }
    @Override public void redraw() { }
    @Override public void setLoop(boolean loop) { this.loop = loop; }
    @Override public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
    @Override public void setScaleMode(ScaleMode mode) { scaleMode = mode; }
    @Override public void setRotateMode(RotateMode mode) { rotateMode = mode; }
    @Override public void setTraceId(String traceId) { this.traceId = traceId; }
    @Override public PlayerConfig getConfig() { return config; }
    @Override public void setConfig(PlayerConfig config) { this.config = config; }
    /**
     * The cache settings are kept but never used, since no media is downloaded to cache.
     */
    @Override public void setCacheConfig(CacheConfig config) { cacheConfig = config; }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        if (stateChangedListener != null) stateChangedListener.onStateChanged(newState);
    }
}
