package net.calretia.suika.view;

/**
 * Notified when a spell animation ends.
 */
public interface GameView$SpellAnimationEndListener {

    void onSpellEnd();

  }
