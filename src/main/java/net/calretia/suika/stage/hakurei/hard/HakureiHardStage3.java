/*
 * Holds the fixed layout of hard stage 10003: a 9-by-9 grid, start point (2,6) and the largest
 * move cap among these stages, 70. Unlocking depends on the stage with id 10002.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage3 extends HakureiHardStage {

	@Override
	public int[][] getMap() {
        // A new array comes back on every call, so callers may modify it freely; its 9 rows each
        // have 9 entries, as getSize reports.
        return new int[][]{ 
        {1,1,1,1,1,1,2,2,1},
        {1,2,2,2,2,2,8,8,1},
        {1,4,36,4,16,4,36,4,1},
        {1,16,1,1,1,1,4,16,1},
        {1,4,36,4,16,4,36,1,1},
        {1,4,4,36,16,36,4,1,1},
        {1,4,4,4,36,4,1,1,1},
        {1,1,1,1,1,1,1,1,1},
        {1,1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(2,6);
	}
	
	@Override
	public int getSize() {
		return 9;
	}
	
	@Override
	public int getMoveLimit() {
		return 70;
	}
	
	@Override
	public int getId() {
		return 10003;
	}

	@Override
	public boolean isUnlocked() {
		// The stage is locked until the shortest score stored for this chapter under id 10002
		// rises above zero.
		return SoukobanPreferences.getShortestScore(getChapter(), 10002) > 0;
	}
	

}
