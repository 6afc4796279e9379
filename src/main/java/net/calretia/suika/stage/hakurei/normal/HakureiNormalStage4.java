/*
 * Provides normal stage 1004 through constant returns: an 8-by-8 grid, start at (3,1) and a
 * 22-move cap. It is gated on HakureiNormalStage3's saved score.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage4 extends HakureiNormalStage {

	@Override
	public int[][] getMap() {
        // The grid is rebuilt per call, so edits never persist between loads; its 8 rows of 8
        // values agree with getSize.
        return new int[][]{ 
        {1,2,2,2,2,2,2,1},
        {1,4,4,4,4,4,4,1},
        {1,4,1,1,36,1,36,1},
        {1,4,1,16,4,16,4,1},
        {1,4,36,4,1,4,4,1},
        {1,4,1,8,1,36,16,1},
        {1,4,16,4,36,4,16,1},
        {1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(3,1);
	}
	
	@Override
	public int getSize() {
		return 8;
	}
	
	@Override
	public int getMoveLimit() {
		return 22;
	}
	
	@Override
	public int getId() {
		return 1004;
	}
	
	@Override
	public boolean isUnlocked() {
		// Checks the saved shortest score for id 1003, HakureiNormalStage3's id; zero or less
		// keeps this stage locked.
		return SoukobanPreferences.getShortestScore(getChapter(), 1003) > 0;
	}
	
}
