/*
 * Fixes the level of every subclass to EASY.
 */
package net.calretia.suika.stage.hakurei.easy;

import net.calretia.suika.model.Level;
import net.calretia.suika.stage.hakurei.HakureiStage;

public abstract class HakureiEasyStage extends HakureiStage {
    public Level getLevel() {
        return Level.EASY;
    }
}
