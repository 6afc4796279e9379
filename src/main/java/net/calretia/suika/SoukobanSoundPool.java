/*
 * Builds the six sound effects into one SoundPool the first time getInstance is called, using the
 * application context, and plays each effect at full volume on both channels, priority 0, no loop
 * and normal rate. The public play methods differ only in which loaded sample id they pass on.
 */
package net.calretia.suika;

import android.content.Context;
import android.media.SoundPool;

/**
 * The sound effects, loaded once into one SoundPool.
 */
public class SoukobanSoundPool {

    private static SoukobanSoundPool instance;

    private final SoundPool soundPool;
    private final int tapSound;
    private final int pushSound;
    private final int moveSound;
    private final int clearSound;
    private final int undoSound;
    private final int menuSound;

    private SoukobanSoundPool(Context context) {
        // At most four effects sound at the same time.
        soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        // Each load returns the sample id that play needs later; loading finishes asynchronously,
        // so an effect played before its sample is loaded is not heard.
        tapSound = soundPool.load(context, R.raw.se_tap, 1);
        pushSound = soundPool.load(context, R.raw.se_push, 1);
        moveSound = soundPool.load(context, R.raw.se_move, 1);
        clearSound = soundPool.load(context, R.raw.se_clear, 1);
        undoSound = soundPool.load(context, R.raw.se_undo, 1);
        menuSound = soundPool.load(context, R.raw.se_menu, 1);
    }

    /**
     * The game screen first calls this off the UI thread, so creation is synchronized.
     */
    public static synchronized SoukobanSoundPool getInstance() {
        if (instance == null) {
            instance = new SoukobanSoundPool(Soukoban.getAppContext());
        }
        return instance;
    }

    private void play(int soundId) {
        soundPool.play(soundId, 1, 1, 0, 0, 1);
    }

    public void playTap() {
        play(tapSound);
    }

    public void playPush() {
        play(pushSound);
    }

    public void playMove() {
        play(moveSound);
    }

    public void playClear() {
        play(clearSound);
    }

    public void playUndo() {
        play(undoSound);
    }

    public void playMenu() {
        play(menuSound);
    }
}
