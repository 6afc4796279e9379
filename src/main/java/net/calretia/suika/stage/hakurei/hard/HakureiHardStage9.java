/*
 * Supplies hard stage 10009 as constants: a 10-by-10 grid, start at (4,7) and a 51-move cap. It is
 * unlocked by HakureiHardStage8's score and in turn gates HakureiHardStage10.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage9 extends HakureiHardStage {

	@Override
	public int[][] getMap() {
        // Each call returns a freshly built 10-by-10 array, so edits made by one caller stay out
        // of the next.
        return new int[][]{ 
        {1,1,1,1,1,1,1,1,1,1},
        {1,2,2,2,2,2,2,2,2,1},
        {1,4,4,16,4,4,4,16,4,1},
        {1,4,4,16,36,4,4,36,4,1},
        {1,4,36,36,16,36,16,4,36,1},
        {1,16,16,16,4,16,4,16,16,1},
        {1,4,4,4,4,36,4,4,4,1},
        {1,8,4,16,4,4,4,4,8,1},
        {1,1,1,1,1,1,1,1,1,1},
        {1,1,1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(4,7);
	}
	
	@Override
	public int getSize() {
		return 10;
	}
	
	@Override
	public int getMoveLimit() {
		return 51;
	}
	
	@Override
	public int getId() {
		// HakureiHardStage10 looks up this id, 10009, in its unlock check.
		return 10009;
	}

	@Override
	public boolean isUnlocked() {
		// 10008 is HakureiHardStage8's id, and a stored shortest score of zero or below keeps this
		// stage closed.
		return SoukobanPreferences.getShortestScore(getChapter(), 10008) > 0;
	}
	
}
