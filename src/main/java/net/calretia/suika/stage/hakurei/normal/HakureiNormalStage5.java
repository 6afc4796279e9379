/*
 * Describes normal stage 1005 as fixed values: a 9-by-9 grid, start point (2,2) and a 40-move cap.
 * It unlocks once HakureiNormalStage4 has a recorded score.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage5 extends HakureiNormalStage {

	@Override
	public int[][] getMap() {
        // A new array is created on each call, so a caller may alter it without affecting later
        // calls; there are 9 rows of 9 entries, as getSize reports.
        return new int[][]{ 
        {1,1,1,2,2,2,2,2,1},
        {1,2,2,16,4,8,1,16,1},
        {1,8,4,36,4,16,36,4,1},
        {1,16,16,4,4,4,1,36,1},
        {1,36,36,16,4,4,1,4,1},
        {1,4,4,4,1,4,36,4,1},
        {1,4,4,4,4,4,16,4,1},
        {1,1,1,1,1,1,1,1,1},
        {1,1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(2,2);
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
		return 1005;
	}

	@Override
	public boolean isUnlocked() {
		// 1004 is the id HakureiNormalStage4 returns, and this stage opens only when the chapter's
		// stored score for it exceeds zero.
		return SoukobanPreferences.getShortestScore(getChapter(), 1004) > 0;
	}
	

}
