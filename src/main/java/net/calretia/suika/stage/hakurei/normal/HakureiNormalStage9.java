/*
 * Holds normal stage 1009, the largest grid here at 11 by 11, with start point (3,8) and a 42-move
 * cap. It is gated on the stage with id 1008.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage9 extends HakureiNormalStage {

	@Override
	public int[][] getMap() {
        // Each call builds a new 11-by-11 array, so mutations by one caller never reach the next;
        // the row and column counts match getSize's 11.
        return new int[][]{ 
        {1,1,1,1,1,1,1,1,1,1,1},
        {1,2,2,2,2,2,1,1,2,1,1},
        {1,4,4,4,36,4,2,2,4,2,1},
        {1,4,16,16,16,4,4,4,36,4,1},
        {1,4,16,8,16,4,1,16,16,4,1},
        {1,4,16,36,16,4,1,16,36,4,1},
        {1,4,16,36,16,4,4,36,16,1,1},
        {1,4,16,16,16,4,1,16,36,4,1},
        {1,4,4,4,4,4,1,4,4,4,1},
        {1,1,1,1,1,1,1,1,1,1,1},
        {1,1,1,1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(3,8);
	}
	
	@Override
	public int getSize() {
		return 11;
	}
	
	@Override
	public int getMoveLimit() {
		return 42;
	}
	
	@Override
	public int getId() {
		return 1009;
	}

	@Override
	public boolean isUnlocked() {
		// The stage stays locked until the shortest score stored for this chapter under id 1008 is
		// greater than zero.
		return SoukobanPreferences.getShortestScore(getChapter(), 1008) > 0;
	}
	
}
