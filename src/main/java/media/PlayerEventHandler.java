/*
 * Relays MediaPlayer callbacks to the owning VideoPlayer; host must be a VideoPlayer because every
 * callback casts it. On preparation it sets play state 2, requests audio focus for an unmuted
 * player, seeks to the saved position and starts playback. Completion resets the position and sets
 * state 5, and errors go to handleError. Info and size changes update the host and its
 * ScalableView.
 */
package media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import render.ScalableView;
import render.VideoSize;

public final class PlayerEventHandler extends PlayerBase implements
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener {

    public final Context context;
    public MediaPlayer player;
    /**
     * Latest buffering percent reported by the player.
     */
    public int bufferPercent;
    /**
     * When true, the next first-frame info (what 3) is forwarded once and the flag then clears.
     * Other info codes are passed on every time.
     */
    public boolean waitingFirstFrame;

    public PlayerEventHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        this.bufferPercent = percent;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        VideoPlayer host = (VideoPlayer) this.host;
        host.surfaceView.setKeepScreenOn(false);
        host.position = 0L;
        host.setPlayState(5);
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        ((VideoPlayer) this.host).handleError();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == 3) {
            if (this.waitingFirstFrame) {
                ((VideoPlayer) this.host).handleInfo(what, extra);
                this.waitingFirstFrame = false;
            }
        } else {
            ((VideoPlayer) this.host).handleInfo(what, extra);
        }
        return true;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        VideoPlayer player = (VideoPlayer) this.host;
        player.setPlayState(2);
        if (!player.muted) {
            AudioFocusListener focusListener = player.audioFocusListener;
            // Skips the request when focus is already held (state 1). A refused request sets
            // pausedByFocus, so a later gain starts playback.
            if (focusListener != null && focusListener.focusState != 1) {
                AudioManager audioManager = focusListener.audioManager;
                if (audioManager != null) {
                    // STREAM_MUSIC, AUDIOFOCUS_GAIN; 1 means the request was granted
                    if (1 == audioManager.requestAudioFocus(focusListener, 3, 1)) {
                        focusListener.focusState = 1;
                    } else {
                        focusListener.pausedByFocus = true;
                    }
                }
            }
        }
        // A position saved from earlier playback is restored before starting; a value of 0 starts
        // from the beginning.
        long position = player.position;

        if (position > 0L) {
            player.seekTo(position);
        }

        boolean hasVideoTrack = false;
        try {
            // A start in the wrong state is reported as an error instead of being thrown, and the
            // track scan below still runs.
            this.player.start();
        } catch (IllegalStateException e) {
            ((VideoPlayer) this.host).handleError();
        }

        try {
            // If reading track info throws, hasVideoTrack stays false and the first-frame info is
            // reported below anyway.
            MediaPlayer.TrackInfo[] tracks = this.player.getTrackInfo();
            int i = 0;

            for (int count = tracks.length; i < count; ++i) {
                MediaPlayer.TrackInfo track = tracks[i];
                if (track.getTrackType() == 1) {
                    hasVideoTrack = true;
                    break;
                }
            }
        } catch (Exception e) {
        }

        // without a video track no first-frame info arrives, so report it here
        if (!hasVideoTrack) {
            ((VideoPlayer) this.host).handleInfo(3, 0);
        }
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Reads the size from mp rather than from the arguments. A width or height of 0 leaves
        // both the stored size and the view unchanged.
        width = mp.getVideoWidth();
        height = mp.getVideoHeight();
        if (width != 0 && height != 0) {
            VideoPlayer host = (VideoPlayer) this.host;
            host.videoSize[0] = width;
            host.videoSize[1] = height;
            ScalableView view = host.videoView;
            if (view != null) {
                view.setScaleType(host.scaleType);

                ScalableView resized = host.videoView;
                if (width > 0 && height > 0) {
                    VideoSize size = resized.videoSize;
                    size.width = width;
                    size.height = height;
                    resized.requestLayout();
                }
            }

        }
    }
}
