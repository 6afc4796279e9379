/*
 * Gives Hakurei normal stage id 1010 its fixed data: a 10 by 10 grid whose last two rows are all
 * 1, start point (3, 1), 50 moves, and an unlock rule tied to stage 1009.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * Normal stage 10, on a 10 by 10 grid.
 */
public class HakureiNormalStage10 extends HakureiNormalStage {

	@Override
	public int[][] getMap() {
        // Ten rows of ten entries, matching getSize; each call builds a fresh copy.
        return new int[][]{ 
        {1,2,2,2,2,1,2,2,2,1},
        {1,4,4,4,4,2,8,16,4,1},
        {1,4,4,4,4,4,4,4,8,1},
        {1,4,2,8,2,16,4,36,4,1},
        {1,4,4,36,4,2,4,4,4,1},
        {1,4,2,36,4,4,2,4,36,1},
        {1,4,16,16,2,4,4,2,4,1},
        {1,4,4,4,16,4,16,36,4,1},
        {1,1,1,1,1,1,1,1,1,1},
        {1,1,1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(3,1);
	}
	
	@Override
	public int getSize() {
		return 10;
	}
	
	@Override
	public int getMoveLimit() {
		return 50;
	}
	
	@Override
	public int getId() {
		return 1010;
	}

	@Override
	public boolean isUnlocked() {
		// Stage 1009 must have a saved score above 0; the -1 returned for a stage never cleared
		// keeps this one locked.
		return SoukobanPreferences.getShortestScore(getChapter(), 1009) > 0;
	}
	
}
