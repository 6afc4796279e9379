/*
 * Defines normal stage 1007 with an 8-by-8 grid; its start point (3,4) and 35-move cap are the
 * same as HakureiNormalStage6's. It unlocks after that stage is scored.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage7 extends HakureiNormalStage {

	@Override
	public int[][] getMap() {
        // A new array is returned per call, so edits stay local to the caller; 8 rows of 8 values
        // match getSize.
        return new int[][]{ 
        {1,2,2,2,2,2,2,1},
        {1,4,4,4,4,4,4,1},
        {1,4,1,4,16,4,8,1},
        {1,16,4,36,4,16,16,1},
        {1,4,36,4,36,4,8,1},
        {1,4,1,36,1,16,4,1},
        {1,4,4,4,4,4,8,1},
        {1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(3,4);
	}
	
	@Override
	public int getSize() {
		return 8;
	}
	
	@Override
	public int getMoveLimit() {
		return 35;
	}
	
	@Override
	public int getId() {
		return 1007;
	}

	@Override
	public boolean isUnlocked() {
		// 1006 is HakureiNormalStage6's id, and only a saved shortest score above zero for it in
		// this chapter opens this stage.
		return SoukobanPreferences.getShortestScore(getChapter(), 1006) > 0;
	}
	
}
