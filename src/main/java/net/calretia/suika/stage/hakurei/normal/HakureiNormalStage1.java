/*
 * Gives Hakurei normal stage id 1001 its fixed data: the 8 by 8 grid, start point (4, 6), 20
 * moves, and an unlock rule tied to stage id 3.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * Normal stage 1, on an 8 by 8 grid.
 */
public class HakureiNormalStage1 extends HakureiNormalStage {

	@Override
	public int[][] getMap() {
        // Eight rows of eight entries, in step with getSize.
        return new int[][]{ 
        {1,1,1,2,2,1,1,1},
        {1,1,1,4,4,1,1,1},
        {1,2,2,16,4,2,2,1},
        {1,4,4,36,4,4,4,1},
        {1,4,8,36,4,16,8,1},
        {1,4,4,4,4,36,4,1},
        {1,4,4,4,4,4,16,1},
        {1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(4,6);
	}
	
	@Override
	public int getSize() {
		return 8;
	}
	
	@Override
	public int getMoveLimit() {
		return 20;
	}
	
	@Override
	public int getId() {
		return 1001;
	}

	@Override
	public boolean isUnlocked() {
		// Checks stage id 3 under this area's key: a saved score of 14 opens this stage, the
		// default -1 keeps it locked.
		return SoukobanPreferences.getShortestScore(getChapter(), 3) > 0;
	}
	
}
