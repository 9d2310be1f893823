// Stand-in for AliPlayer (not served): the player interface, its listeners and states.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public interface IPlayer {
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    enum SeekMode {
        Accurate, Inaccurate
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    void setDataSource(UrlSource source);

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long position);

    void setSpeed(float speed);

    void seekTo(long position, SeekMode mode);

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    int getVideoRotation();

    boolean isLoop();

    void setLoop(boolean loop);

    boolean isAutoPlay();

    void setAutoPlay(boolean autoPlay);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setSurface(Surface surface);

    void surfaceChanged();

    void setVideoBackgroundColor(int color);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnRenderingStartListener(OnRenderingStartListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnLoadingStatusListener(OnLoadingStatusListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnErrorListener(OnErrorListener listener);
}
