package net.calretia.suika;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Host settings that Robolectric needs to run the app: every sound file gets media info, so
 * MediaPlayer.create returns a player, and AsyncTask work runs on the calling thread, so a test
 * knows when the game screen has loaded.
 */
public final class HostSetup {

    private HostSetup() {
    }

    /**
     * Call before any activity is built, since the players and loaders it makes need these
     * settings in place.
     */
    public static void apply() {
        // an hour long: Robolectric's player spins when looping music wraps around
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // Work runs inline, so there is no background task to wait for.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }
}
