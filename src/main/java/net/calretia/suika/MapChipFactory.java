package net.calretia.suika;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import net.calretia.suika.util.GameUtils;

/**
 * Builds the map chips of an area at the given scale.
 */
public class MapChipFactory {

    private static Bitmap load(Resources resources, int resId, int size) {
        return GameUtils.scaleNearest(BitmapFactory.decodeResource(resources, resId), size);
    }

    /**
     * Hakurei's chips: every board piece but the breakable tile, which its stages do not have.
     */
    public static MapChip createChips(Resources resources, int size) {
        MapChip chip = new MapChip();
        chip.wall = load(resources, R.drawable.chip_floor, size);
        chip.floor = load(resources, R.drawable.chip_top_wall, size);
        chip.player = load(resources, R.drawable.chip_goal, size);
        chip.target = load(resources, R.drawable.chip_cargo, size);
        chip.crate = load(resources, R.drawable.chip_spell_mark, size);
        chip.crateOnTarget = load(resources, R.drawable.chip_hole, size);
        chip.crateShadow = load(resources, R.drawable.chip_filled_hole, size);
        return chip;
    }

    /**
     * Koumakan's chips: Hakurei's set plus the breakable tile that DESTROY removes.
     */
    public static MapChip createGoalChips(Resources resources, int size) {
        MapChip chip = createChips(resources, size);
        chip.goal = load(resources, R.drawable.chip_breakable, size);
        return chip;
    }
}
