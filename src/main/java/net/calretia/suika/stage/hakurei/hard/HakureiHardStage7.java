/*
 * Defines hard stage 10007 through fixed return values: a 10-by-10 grid, start at (2,6) and a
 * 43-move cap. It unlocks after the stage with id 10006 has a recorded score.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage7 extends HakureiHardStage {

	@Override
	public int[][] getMap() {
        // Every call creates a new grid, so a caller can change it without affecting later calls;
        // its 10 rows of 10 values line up with getSize.
        return new int[][]{ 
        {1,1,2,2,2,2,2,2,2,1},
        {1,1,4,4,36,4,4,16,4,1},
        {1,1,4,16,36,4,1,16,4,1},
        {1,1,4,4,36,16,4,4,1,1},
        {1,1,1,4,1,4,4,8,4,1},
        {1,1,4,16,36,4,16,4,4,1},
        {1,1,4,4,36,8,16,4,1,1},
        {1,1,4,4,36,16,4,4,1,1},
        {1,1,1,4,1,4,16,4,1,1},
        {1,1,1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(2,6);
	}
	
	@Override
	public int getSize() {
		return 10;
	}
	
	@Override
	public int getMoveLimit() {
		return 43;
	}
	
	@Override
	public int getId() {
		return 10007;
	}

	@Override
	public boolean isUnlocked() {
		// The stage opens only when the shortest score saved for this chapter under id 10006 is
		// greater than zero.
		return SoukobanPreferences.getShortestScore(getChapter(), 10006) > 0;
	}
	
}
