/*
 * Supplies hard stage 10010 as fixed values: a 10-by-10 grid, start point (2,7) and a 56-move cap.
 * It opens once the stage with id 10009 has a saved score.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage10 extends HakureiHardStage {

	@Override
	public int[][] getMap() {
        // Each call allocates a fresh grid, so in-game changes to one copy do not leak into the
        // next load; 10 rows of 10 values agree with getSize.
        return new int[][]{ 
        {1,2,2,2,2,2,2,2,2,1},
        {1,16,4,4,4,4,16,16,8,1},
        {1,36,4,16,36,4,16,16,16,1},
        {1,4,16,36,36,4,16,4,4,1},
        {1,16,4,4,1,4,16,16,16,1},
        {1,36,4,16,4,36,16,36,4,1},
        {1,4,16,16,16,4,1,4,4,1},
        {1,16,4,36,4,16,36,4,16,1},
        {1,1,1,1,1,1,1,1,1,1},
        {1,1,1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(2,7);
	}
	
	@Override
	public int getSize() {
		return 10;
	}
	
	@Override
	public int getMoveLimit() {
		return 56;
	}
	
	@Override
	public int getId() {
		return 10010;
	}

	@Override
	public boolean isUnlocked() {
		// 10009 is the id that HakureiHardStage9 returns, and a stored shortest score of zero or
		// less keeps this stage closed.
		return SoukobanPreferences.getShortestScore(getChapter(), 10009) > 0;
	}
	
}
