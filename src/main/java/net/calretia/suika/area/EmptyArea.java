/*
 * Placeholder area that fills the Area contract with no content. It has order 3 and reads its name
 * and subtitle from string resources. The rest of its methods return null, default-constructed
 * serifs, Spell.NONE or an empty list, so callers that ask it for a character, story or map chip
 * get null back.
 */
package net.calretia.suika.area;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import net.calretia.suika.MapChip;
import net.calretia.suika.Soukoban;
import net.calretia.suika.Spell;
import net.calretia.suika.character.BaseCharacter;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.ClearCharacterSerif;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.story.Story;

public class EmptyArea extends Area {

    @Override
    public int getOrder() {
        return 3;
    }

    @Override
    public String getName() {
        Context context = Soukoban.getAppContext();
        return context.getString(2131165254);
    }

    @Override
    public String getSubtitle() {
        Context context = Soukoban.getAppContext();
        return context.getString(2131165253);
    }

    @Override
    public BaseCharacter createCharacter(Resources resources, int size) {
        return null;
    }

    @Override
    public int getIconResId() {
        return 2131492877;
    }

    @Override
    public int getBannerResId() {
        // Same resource ID as the icon, so banner and icon show the same thing.
        return 2131492877;
    }

    @Override
    public int getBackgroundResId() {
        // Uses Android's built-in transparent color rather than one of the app's own resources.
        return android.R.color.transparent;
    }

    @Override
    public Story createPrologue() {
        return null;
    }

    @Override
    public Story createEpilogue() {
        return null;
    }

    @Override
    public MapChip createMapChip(Resources resources, int size) {
        return null;
    }

    @Override
    public ClearCharacterSerif getSRankSerif() {
        // Every rank gets an empty default serif, so pickClearSerif gives the same kind of result
        // for any rank.
        return new ClearCharacterSerif();
    }

    @Override
    public ClearCharacterSerif getARankSerif() {
        return new ClearCharacterSerif();
    }

    @Override
    public ClearCharacterSerif getBRankSerif() {
        return new ClearCharacterSerif();
    }

    @Override
    public ClearCharacterSerif getCRankSerif() {
        return new ClearCharacterSerif();
    }

    @Override
    public Spell getSpell() {
        return Spell.NONE;
    }

    @Override
    public List<Stage> listStages(Level level) {
        // Ignores the level entirely, so even a null level returns an empty list without throwing;
        // a new list is made on each call.
        return new ArrayList<>();
    }

}
