/*
 * Base for world-2 stages: it builds the title and subtitle from format strings and keeps a stage
 * locked unless a subclass overrides isUnlocked.
 */
package net.calretia.suika.stage.koumakan;

import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.stage.Stage;

public abstract class KoumakanStage extends Stage {

    public int getWorld() {
        return 2;
    }

    /**
     * The stage number is getId() modulo 100, so id 203 is shown as world 2, stage 3.
     */
    @Override
    public String getTitle() {
        return String.format(Soukoban.getAppContext().getString(R.string.KoumakanWorldTitle), getWorld(), getId() % 100);
    }

    @Override
    public String getSubtitle() {
        return String.format(Soukoban.getAppContext().getString(R.string.KoumakanStageTitle), getId() % 100);
    }

    @Override
    public boolean isUnlocked() {
        return false;
    }
}
