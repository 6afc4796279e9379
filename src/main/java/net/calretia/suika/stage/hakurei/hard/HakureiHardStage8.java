/*
 * Holds hard stage 10008: a 10-by-10 grid, start point (4,4) and the tightest hard cap here, 20
 * moves. Access depends on HakureiHardStage7's saved score.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage8 extends HakureiHardStage {

	@Override
	public int[][] getMap() {
        // A new array is returned per call, so mutations made during play never carry over; there
        // are 10 rows of 10 values, agreeing with getSize.
        return new int[][]{ 
        {1,2,2,2,2,2,2,2,2,1},
        {1,8,4,36,4,4,36,8,4,1},
        {1,36,36,4,36,4,36,36,36,1},
        {1,4,36,36,36,36,4,4,8,1},
        {1,36,8,4,4,36,36,36,4,1},
        {1,4,36,36,36,36,4,36,36,1},
        {1,36,4,36,4,4,36,4,4,1},
        {1,1,1,1,1,1,1,1,1,1},
        {1,1,1,1,1,1,1,1,1,1},
        {1,1,1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(4,4);
	}
	
	@Override
	public int getSize() {
		return 10;
	}
	
	@Override
	public int getMoveLimit() {
		return 20;
	}
	
	@Override
	public int getId() {
		return 10008;
	}

	@Override
	public boolean isUnlocked() {
		// 10007 is the id HakureiHardStage7 returns, so this stage unlocks only after that stage
		// has a positive saved shortest score in this chapter.
		return SoukobanPreferences.getShortestScore(getChapter(), 10007) > 0;
	}
	
}
