/*
 * Supplies normal stage 1006: an 8-by-8 grid, start at (3,4) and a 35-move cap. It opens after
 * HakureiNormalStage5 has a saved score.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage6 extends HakureiNormalStage {

	@Override
	public int[][] getMap() {
        // Every call returns a freshly built 8-by-8 array, so changes made during play do not
        // carry into the next call.
        return new int[][]{ 
        {1,2,2,2,2,2,2,1},
        {1,4,4,4,16,4,4,1},
        {1,4,36,4,4,36,4,1},
        {1,16,4,16,16,4,16,1},
        {1,4,16,4,8,16,4,1},
        {1,4,4,16,16,4,36,1},
        {1,4,36,4,16,4,4,1},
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
		return 1006;
	}

	@Override
	public boolean isUnlocked() {
		// The stage is locked until the shortest score saved under id 1005, HakureiNormalStage5's
		// id, is greater than zero.
		return SoukobanPreferences.getShortestScore(getChapter(), 1005) > 0;
	}
	
}
