/*
 * Defines one hard stage as constant data: a 9-by-9 integer grid, a start point, a 27-move cap and
 * id 10001. The stage is gated on a score saved in preferences.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage1 extends HakureiHardStage {

	@Override
	public int[][] getMap() {
        // A new array is built on each call, so a caller that edits the grid never changes what
        // the next call returns; the 9 rows of 9 values match getSize.
        return new int[][]{ 
        {1,2,2,2,1,2,2,1,1},
        {1,4,4,4,2,4,4,1,1},
        {1,4,36,4,8,36,4,1,1},
        {1,1,1,4,4,1,4,1,1},
        {1,4,4,4,8,4,4,1,1},
        {1,4,4,1,4,4,4,1,1},
        {1,4,36,4,1,36,1,1,1},
        {1,4,4,4,1,8,4,1,1},
        {1,1,1,1,1,1,1,1,1},
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(6,7);
	}
	
	@Override
	public int getSize() {
		return 9;
	}
	
	@Override
	public int getMoveLimit() {
		return 27;
	}

	@Override
	public int getId() {
		return 10001;
	}

	@Override
	public boolean isUnlocked() {
		// The stage opens only when the shortest score saved for this chapter under id 3 is
		// greater than zero.
		return SoukobanPreferences.getShortestScore(getChapter(), 3) > 0;
	}
	

}
