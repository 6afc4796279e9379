/*
 * Holds normal stage 1003: an 8-by-8 grid, start point (6,4) and the smallest cap shown, 14 moves.
 * It opens after HakureiNormalStage2 is scored.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage3 extends HakureiNormalStage {

	@Override
	public int[][] getMap() {
        // Each call returns a new 8-by-8 array, so in-play changes to one copy do not reach the
        // next call.
        return new int[][]{ 
        {1,2,1,2,1,2,1,1},
        {1,4,2,4,2,16,2,1},
        {1,4,8,4,4,36,4,1},
        {1,16,1,16,1,16,1,1},
        {1,4,36,4,36,36,4,1},
        {1,4,4,36,4,4,4,1},
        {1,1,1,1,1,1,1,1},
        {1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(6,4);
	}
	
	@Override
	public int getSize() {
		return 8;
	}
	
	@Override
	public int getMoveLimit() {
		return 14;
	}
	
	@Override
	public int getId() {
		return 1003;
	}

	@Override
	public boolean isUnlocked() {
		// 1002 is HakureiNormalStage2's id, and only a positive shortest score saved under it for
		// this chapter unlocks this stage.
		return SoukobanPreferences.getShortestScore(getChapter(), 1002) > 0;
	}
	
}
