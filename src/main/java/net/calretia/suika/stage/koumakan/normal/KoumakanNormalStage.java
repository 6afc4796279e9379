/*
 * Pins getLevel() to Level.NORMAL so each subclass only supplies its own stage data.
 */
package net.calretia.suika.stage.koumakan.normal;

import net.calretia.suika.model.Level;
import net.calretia.suika.stage.koumakan.KoumakanStage;

public abstract class KoumakanNormalStage extends KoumakanStage {
    @Override
    public Level getLevel() {
        return Level.NORMAL;
    }
}
