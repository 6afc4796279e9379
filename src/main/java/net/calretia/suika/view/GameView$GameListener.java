package net.calretia.suika.view;

import android.graphics.Point;

/**
 * Receives board events; onMove also fires on reset and undo.
 */
public interface GameView$GameListener {

    void onSolved(int moveCount);
    void onMove(Point playerPosition, int moveCount);

  }
