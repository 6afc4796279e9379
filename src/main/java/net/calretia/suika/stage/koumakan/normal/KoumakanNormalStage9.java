/*
 * Defines one fixed stage for its parent stage type. It supplies a 10 by 10 grid of cell codes, a
 * start cell, a 39-move cap and id 2009. The stage becomes playable once stage 2008 in the same
 * world has a recorded shortest score above zero.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage9 extends KoumakanNormalStage {
	
	@Override
	public int[][] getMap() {
		// Ten rows of ten cells, matching getSize. The outer ring and the last two rows are all 1.
		return new int[][]{
				{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
				{1, 2, 2, 2, 2, 2, 2, 2, 2, 1},
				{1, 4, 4, 64, 4, 16, 36, 4, 8, 1},
				{1, 4, 4, 36, 4, 4, 4, 36, 4, 1},
				{1, 64, 4, 4, 64, 4, 64, 4, 64, 1},
				{1, 4, 16, 64, 64, 4, 64, 16, 4, 1},
				{1, 4, 4, 36, 4, 36, 4, 4, 4, 1},
				{1, 8, 4, 64, 4, 16, 4, 64, 64, 1},
				{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
				{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};
	}
	
	@Override
	public Point getStartPosition() {
		return new Point(1, 2);
	}
	
	@Override
	public int getSize() {
		return 10;
	}
	
	@Override
	public int getMoveLimit() {
		return 39;
	}
	
	@Override
	public int getId() {
		return 2009;
	}
	
	@Override
	public boolean isUnlocked() {
		// A score of zero or below keeps this stage locked. Both ids are looked up in the world
		// that getWorld returns.
		return SoukobanPreferences.getShortestScore(getWorld(), 2008) > 0;
	}
	
}
