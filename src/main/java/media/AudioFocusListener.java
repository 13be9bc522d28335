/*
 * Reacts to audio focus changes for a VideoPlayer that it holds weakly. A change equal to the
 * stored focus state is ignored. Any other change is recorded, and its handling is posted to the
 * main looper. There, a loss pauses playback, ducking lowers the volume to 0.1, and a gain resumes
 * playback and restores the volume to 1.0. PlayerEventHandler also sets focusState and
 * pausedByFocus when it requests focus.
 */
package media;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Held weakly so this listener does not keep the player alive; once the player is collected,
     * posted work does nothing.
     */
    public final WeakReference<VideoPlayer> host;
    public final AudioManager audioManager;
    public final Handler handler;
    /**
     * Set when a focus request is refused, so a later gain starts playback.
     */
    public boolean pausedByFocus;
    /**
     * Set when a loss paused a playing player, so the next gain restarts it.
     */
    public boolean resumeOnFocus;
    /**
     * Last focus change code seen, or 1 after a granted request; it is 0 before either happens.
     */
    public int focusState;

    public AudioFocusListener(VideoPlayer player) {
        this.handler = new Handler(Looper.getMainLooper());
        this.pausedByFocus = false;
        this.resumeOnFocus = false;
        this.focusState = 0;
        this.host = new WeakReference<>(player);
        this.audioManager = (AudioManager) player.getContext().getApplicationContext().getSystemService("audio");
    }

    @Override
    public final void onAudioFocusChange(final int focusChange) {
        if (this.focusState != focusChange) {
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    VideoPlayer player = AudioFocusListener.this.host.get();
                    if (player != null) {
                        int change = focusChange;
                        // -3: transient loss that allows ducking, -2/-1: loss, 1/2: gain
                        if (change != -3) {
                            if (change != -2 && change != -1) {
                                if (change == 1 || change == 2) {
                                    if (AudioFocusListener.this.pausedByFocus || AudioFocusListener.this.resumeOnFocus) {
                                        player.start();
                                        AudioFocusListener.this.pausedByFocus = false;
                                        AudioFocusListener.this.resumeOnFocus = false;
                                    }

                                    // On a gain, a muted player's volume is left untouched.
                                    if (!player.muted) {
                                        PlayerBase eventHandler = player.eventHandler;
                                        if (eventHandler != null) {
                                            ((PlayerEventHandler) eventHandler).player.setVolume(1.0F, 1.0F);
                                        }
                                    }
                                }
                            } else if (player.isPlaying()) {
                                AudioFocusListener.this.resumeOnFocus = true;
                                player.pause();
                            }
                        } else if (player.isPlaying() && !player.muted) {
                            PlayerBase eventHandler = player.eventHandler;
                            if (eventHandler != null) {
                                ((PlayerEventHandler) eventHandler).player.setVolume(0.1F, 0.1F);
                            }
                        }

                    }
                }
            });
            // Recorded now rather than inside the runnable, so a repeat of this change that
            // arrives before the post runs is already filtered out.
            this.focusState = focusChange;
        }

    }

}
