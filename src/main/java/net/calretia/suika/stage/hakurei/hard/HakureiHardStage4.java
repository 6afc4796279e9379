/*
 * Describes hard stage 10004 as constant data: a 10-by-10 grid, start at (2,4) and a 38-move cap.
 * It opens after HakureiHardStage3 has a saved score.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage4 extends HakureiHardStage {

	@Override
	public int[][] getMap() {
        // The grid is rebuilt per call, so one caller's edits cannot affect another; all 10 rows
        // carry 10 values, matching getSize.
        return new int[][]{ 
        {1,2,2,2,2,2,2,2,2,1},
        {1,16,4,36,16,4,36,16,4,1},
        {1,4,16,16,4,4,16,36,4,1},
        {1,4,36,1,16,1,36,4,4,1},
        {1,36,4,16,8,16,16,4,4,1},
        {1,4,36,1,16,1,16,4,16,1},
        {1,4,16,4,36,4,4,4,4,1},
        {1,16,4,4,4,16,4,4,16,1},
        {1,1,1,1,1,1,1,1,1,1},
        {1,1,1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(2,4);
	}
	
	@Override
	public int getSize() {
		return 10;
	}
	
	@Override
	public int getMoveLimit() {
		return 38;
	}

	@Override
	public int getId() {
		return 10004;
	}

	@Override
	public boolean isUnlocked() {
		// 10003 is HakureiHardStage3's id, and only a shortest score above zero saved under it for
		// this chapter unlocks this stage.
		return SoukobanPreferences.getShortestScore(getChapter(), 10003) > 0;
	}
	
}
