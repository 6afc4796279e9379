/*
 * Fixes the difficulty of every hard Hakurei stage subclass at Level.HARD, leaving each subclass
 * to supply its own layout, limits and ids.
 */
package net.calretia.suika.stage.hakurei.hard;

import net.calretia.suika.model.Level;
import net.calretia.suika.stage.hakurei.HakureiStage;

public abstract class HakureiHardStage extends HakureiStage {

	@Override
	public Level getLevel() {
		return Level.HARD;
	}

}
