/*
 * Gives Hakurei hard stage id 10006 its fixed data: a 10 by 10 grid whose last two rows are all 1,
 * start point (3, 4), 50 moves, and an unlock rule tied to stage 10005.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * Hard stage 6, on a 10 by 10 grid.
 */
public class HakureiHardStage6 extends HakureiHardStage {

	@Override
	public int[][] getMap() {
        // Ten rows of ten entries, matching getSize; a new array is made on every call.
        return new int[][]{ 
        {1,1,1,2,1,2,2,2,2,1},
        {1,1,1,16,2,4,36,36,4,1},
        {1,2,2,16,8,36,4,4,16,1},
        {1,4,8,4,4,16,4,36,4,1},
        {1,4,4,4,4,16,4,4,4,1},
        {1,16,4,16,4,4,36,4,2,1},
        {1,16,4,4,4,8,4,16,4,1},
        {1,4,4,4,4,1,4,4,4,1},
        {1,1,1,1,1,1,1,1,1,1},
        {1,1,1,1,1,1,1,1,1,1}
		};
	}

	@Override
	public Point getStartPosition() {
		return new Point(3,4);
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
		return 10006;
	}

	@Override
	public boolean isUnlocked() {
		// Opens once stage 10005 of this area has a saved score; -1, the value for a stage never
		// cleared, keeps it shut.
		return SoukobanPreferences.getShortestScore(getChapter(), 10005) > 0;
	}
	
}
