/*
 * Gives Hakurei hard stage id 10002 its fixed data: a grid whose two bottom rows are all 1, start
 * point (2, 3), 45 moves, and an unlock rule tied to stage 10001.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * Hard stage 2, on a 9 by 9 grid.
 */
public class HakureiHardStage2 extends HakureiHardStage {

	@Override
	public int[][] getMap() {
        // Nine rows of nine entries, in step with getSize.
        return new int[][]{ 
        {1,2,2,2,2,2,1,1,1},
        {1,4,4,4,4,16,2,2,1},
        {1,4,4,16,8,16,36,4,1},
        {1,4,4,4,36,4,4,4,1},
        {1,4,4,2,36,4,4,16,1},
        {1,4,4,16,2,36,36,4,1},
        {1,16,8,16,8,4,36,4,1},
        {1,1,1,1,1,1,1,1,1},
        {1,1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(2,3);
	}
	
	@Override
	public int getSize() {
		return 9;
	}
	
	@Override
	public int getMoveLimit() {
		return 45;
	}
	
	@Override
	public int getId() {
		return 10002;
	}

	@Override
	public boolean isUnlocked() {
		// False while stage 10001 still reads the uncleared -1, true once any step count is saved
		// for it.
		return SoukobanPreferences.getShortestScore(getChapter(), 10001) > 0;
	}
	
}
