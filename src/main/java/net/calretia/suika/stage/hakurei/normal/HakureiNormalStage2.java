/*
 * Defines normal stage 1002 as fixed data: a 7-by-7 grid, start at (5,5) and a 21-move cap. It
 * unlocks once id 1001 has a saved score.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage2 extends HakureiNormalStage {

	@Override
	public int[][] getMap() {
        // A fresh array is built on every call, so callers may modify it; 7 rows of 7 values match
        // getSize.
        return new int[][]{ 
        {1,2,2,2,2,2,1},
        {1,4,8,16,4,4,1},
        {1,4,36,8,36,4,1},
        {1,4,4,16,4,4,1},
        {1,4,4,36,4,4,1},
        {1,4,4,16,8,4,1},
        {1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(5,5);
	}
	
	@Override
	public int getSize() {
		return 7;
	}
	
	@Override
	public int getMoveLimit() {
		return 21;
	}
	
	@Override
	public int getId() {
		return 1002;
	}

	@Override
	public boolean isUnlocked() {
		// The stage is locked until the chapter's shortest score stored under id 1001 is above
		// zero.
		return SoukobanPreferences.getShortestScore(getChapter(), 1001) > 0;
	}
	
}
