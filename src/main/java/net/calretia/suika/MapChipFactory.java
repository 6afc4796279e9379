package net.calretia.suika;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import net.calretia.suika.util.GameUtils;

/**
 * Builds the map chips of an area at the given scale.
 */
public class MapChipFactory {

    /**
     * Every call decodes the drawable anew, then scales it through GameUtils.scaleNearest to size.
     */
    private static Bitmap load(Resources resources, int resId, int size) {
        return GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, resId), size);
    }

    /**
     * Hakurei's chips: every board piece but the breakable tile, which its stages do not have.
     */
    public static MapChip createChips(Resources resources, int size) {
        // Each call builds new bitmaps, so two calls never share a chip object. breakable stays
        // null here.
        MapChip chip = new MapChip();
        chip.floor = load(resources, R.drawable.chip_floor, size);
        chip.topWall = load(resources, R.drawable.chip_top_wall, size);
        chip.goal = load(resources, R.drawable.chip_goal, size);
        chip.cargo = load(resources, R.drawable.chip_cargo, size);
        chip.spellMark = load(resources, R.drawable.chip_spell_mark, size);
        chip.hole = load(resources, R.drawable.chip_hole, size);
        chip.filledHole = load(resources, R.drawable.chip_filled_hole, size);
        return chip;
    }

    /**
     * Koumakan's chips: Hakurei's set plus the breakable tile that DESTROY removes.
     */
    public static MapChip createBreakableChips(Resources resources, int size) {
        // Starts from the Hakurei set so both areas draw every common piece from the same
        // drawables.
        MapChip chip = createChips(resources, size);
        // Only this factory sets breakable; boards drawn with createChips must not need it.
        chip.breakable = load(resources, R.drawable.chip_breakable, size);
        return chip;
    }
}
