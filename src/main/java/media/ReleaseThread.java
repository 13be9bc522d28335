/*
 * Runs MediaPlayer.release on its own thread once started; any exception is printed, not rethrown.
 */
package media;

import android.media.MediaPlayer;

public final class ReleaseThread extends Thread {

    public final MediaPlayer player;

    public ReleaseThread(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        try {
            this.player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
