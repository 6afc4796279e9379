/*
 * Sets each subclass to the EASY level; maps, ids and unlock rules stay in the subclasses.
 */
package net.calretia.suika.stage.koumakan.easy;

import net.calretia.suika.model.Level;
import net.calretia.suika.stage.koumakan.KoumakanStage;

public abstract class KoumakanEasyStage extends KoumakanStage {
    @Override
    public Level getLevel() {
        return Level.EASY;
    }
}
