package net.calretia.suika.stage.koumakan.hard;

import net.calretia.suika.model.Level;
import net.calretia.suika.stage.koumakan.KoumakanStage;

public abstract class KoumakanHardStage extends KoumakanStage {
    @Override
    public Level getLevel() {
        // Every stage under this class reports HARD, so the hard subclasses only supply the map,
        // start, limits, id and unlock rule.
        return Level.HARD;
    }
}
