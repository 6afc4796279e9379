/*
 * Gives Hakurei normal stage id 1008 its fixed data: the 9 by 9 grid, start point (3, 6), 40
 * moves, and an unlock rule tied to stage 1007.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * Normal stage 8, on a 9 by 9 grid.
 */
public class HakureiNormalStage8 extends HakureiNormalStage {

	@Override
	public int[][] getMap() {
        // Nine rows of nine entries, in step with getSize.
        return new int[][]{ 
        {1,2,2,2,2,2,2,2,1},
        {1,4,4,4,8,4,4,8,1},
        {1,4,36,4,16,4,4,4,1},
        {1,4,4,4,2,4,4,4,1},
        {1,16,4,4,4,2,4,4,1},
        {1,1,36,4,8,16,36,4,1},
        {1,1,4,4,4,2,4,2,1},
        {1,1,1,16,4,36,36,16,1},
        {1,1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(3,6);
	}
	
	@Override
	public int getSize() {
		return 9;
	}
	
	@Override
	public int getMoveLimit() {
		return 40;
	}
	
	@Override
	public int getId() {
		return 1008;
	}

	@Override
	public boolean isUnlocked() {
		// True only after stage 1007 of this area saves a step count; an uncleared stage reads -1,
		// so this returns false.
		return SoukobanPreferences.getShortestScore(getChapter(), 1007) > 0;
	}
	
}
