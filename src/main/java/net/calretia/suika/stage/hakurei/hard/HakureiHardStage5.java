/*
 * Provides hard stage 10005: a 9-by-9 grid, start point (2,1) and a 30-move cap, all returned as
 * constants. The stage opens once HakureiHardStage4 has been scored.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage5 extends HakureiHardStage {

	@Override
	public int[][] getMap() {
        // A fresh 9-by-9 array is returned on each call, so state written into it during play is
        // discarded on the next request.
        return new int[][]{ 
        {1,2,2,2,2,2,2,2,1},
        {1,8,4,36,16,36,16,16,1},
        {1,1,36,36,1,36,16,8,1},
        {1,16,36,16,36,16,36,4,1},
        {1,16,16,1,16,36,16,16,1},
        {1,36,36,36,16,16,36,36,1},
        {1,4,4,36,16,36,16,4,1},
        {1,1,1,1,1,1,1,1,1},
        {1,1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(2,1);
	}
	
	@Override
	public int getSize() {
		return 9;
	}
	
	@Override
	public int getMoveLimit() {
		return 30;
	}
	
	@Override
	public int getId() {
		return 10005;
	}

	@Override
	public boolean isUnlocked() {
		// Checks the chapter's saved shortest score for id 10004, which HakureiHardStage4 returns;
		// any value of zero or less keeps this stage locked.
		return SoukobanPreferences.getShortestScore(getChapter(), 10004) > 0;
	}
	
}
