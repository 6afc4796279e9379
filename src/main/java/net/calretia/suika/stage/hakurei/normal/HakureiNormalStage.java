/*
 * Fixes the difficulty of every normal Hakurei stage subclass at Level.NORMAL, while each subclass
 * supplies its own grid and limits.
 */
package net.calretia.suika.stage.hakurei.normal;

import net.calretia.suika.model.Level;
import net.calretia.suika.stage.hakurei.HakureiStage;

public abstract class HakureiNormalStage extends HakureiStage {

	@Override
	public Level getLevel() {
		return Level.NORMAL;
	}

}
