// Stand-in for ExoPlayer's SimpleExoPlayer (com.google.android.exoplayer2, 2.9-era API; no
// fitting version is served). It decodes nothing: it keeps the player's state (prepared source,
// play-when-ready, position, playback state) and tells its listeners of each change. A prepared
// source turns from buffering to ready on the next turn of the main looper.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private MediaSource source;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private long positionMs;

    SimpleExoPlayer(Context context) {
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(MediaSource mediaSource) {
        source = mediaSource;
        positionMs = 0;
        setState(STATE_BUFFERING);
        for (Player.EventListener l : listeners) l.onLoadingChanged(true);
        handler.post(() -> {
            if (source != mediaSource || state != STATE_BUFFERING) return;
            for (Player.EventListener l : listeners) l.onLoadingChanged(false);
            setState(STATE_READY);
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return state;
    }

    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
        for (Player.EventListener l : listeners) l.onSeekProcessed();
    }

    public void stop() {
        source = null;
        setState(STATE_IDLE);
    }

    public void release() {
        stop();
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }
}
