/*
 * Concrete area of order 2 that supplies a FlanCharacter, breakable map chips from MapChipFactory,
 * the DESTROY spell and its own prologue and epilogue stories. Names, subtitles and rank serifs
 * are looked up through the application context from Soukoban on each call, and image values are
 * fixed resource IDs. listStages builds the ten stages of the chosen difficulty plus a single
 * tutorial stage and returns only the unlocked ones, furthest first.
 */
package net.calretia.suika.area;

import android.content.Context;
import android.content.res.Resources;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import net.calretia.suika.MapChip;
import net.calretia.suika.MapChipFactory;
import net.calretia.suika.Soukoban;
import net.calretia.suika.Spell;
import net.calretia.suika.character.BaseCharacter;
import net.calretia.suika.character.FlanCharacter;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.ClearCharacterSerif;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage1;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage10;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage2;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage3;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage4;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage5;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage6;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage7;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage8;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage9;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage1;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage10;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage2;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage3;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage4;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage5;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage6;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage7;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage8;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage9;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage1;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage10;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage2;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage3;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage4;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage5;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage6;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage7;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage8;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage9;
import net.calretia.suika.stage.koumakan.tutorial.KoumakanTutorialStage1;
import net.calretia.suika.story.KoumakanEpilogueStory;
import net.calretia.suika.story.KoumakanPrologueStory;
import net.calretia.suika.story.Story;

public class KoumakanArea extends Area {

    @Override
    public int getOrder() {
        // Order 2 places it between the Hakurei area and the empty area, the same position it
        // takes in AreaManager's list.
        return 2;
    }

    @Override
    public String getName() {
        Context context = Soukoban.getAppContext();
        // The name is read on each call, so it follows the context's current resources.
        return context.getString(2131165301);
    }

    @Override
    public String getSubtitle() {
        Context context = Soukoban.getAppContext();
        return context.getString(2131165300);
    }

    @Override
    public ClearCharacterSerif getSRankSerif() {
        Context context = Soukoban.getAppContext();
        // S and C use their own integer IDs, while A and B share one and differ only in the
        // looked-up text; each call returns a new serif object.
        return new ClearCharacterSerif(2130837625, context.getString(2131165305));
    }

    @Override
    public ClearCharacterSerif getARankSerif() {
        Context context = Soukoban.getAppContext();
        return new ClearCharacterSerif(2130837623, context.getString(2131165302));
    }

    @Override
    public ClearCharacterSerif getBRankSerif() {
        Context context = Soukoban.getAppContext();
        return new ClearCharacterSerif(2130837623, context.getString(2131165303));
    }

    @Override
    public ClearCharacterSerif getCRankSerif() {
        Context context = Soukoban.getAppContext();
        return new ClearCharacterSerif(2130837624, context.getString(2131165304));
    }

    @Override
    public BaseCharacter createCharacter(Resources resources, int size) {
        // Each call creates a new FlanCharacter from the given resources and size.
        return new FlanCharacter(resources, size);
    }

    @Override
    public int getIconResId() {
        // Icon and banner are different IDs here, unlike the empty area where they match.
        return 2130837648;
    }

    @Override
    public int getBannerResId() {
        return 2130837629;
    }

    @Override
    public int getBackgroundResId() {
        // One fixed background for this area, whatever the difficulty or stage.
        return 2130837621;
    }

    @Override
    public Story createPrologue() {
        // Prologue and epilogue objects are created new on each call.
        return new KoumakanPrologueStory();
    }

    @Override
    public Story createEpilogue() {
        return new KoumakanEpilogueStory();
    }

    @Override
    public MapChip createMapChip(Resources resources, int size) {
        // Uses the chips with the breakable tile rather than the plain chip set that Hakurei uses.
        return MapChipFactory.createBreakableChips(resources, size);
    }

    @Override
    public Spell getSpell() {
        // Unlike JUMP in the Hakurei area, this area reports DESTROY.
        return Spell.DESTROY;
    }

    @Override
    public List<Stage> listStages(Level level) {
        // A null level throws NullPointerException at this switch, and any Level constant without
        // a case throws IllegalArgumentException at default.
        switch (level) {
            case EASY:
                // Only one tutorial stage is appended here, so each difficulty has at most 11
                // candidates, against 13 in the Hakurei area. The list runs from Stage 10 down to
                // the tutorial, and filtering keeps that order: with the tutorial, Stage 1 and
                // Stage 2 unlocked, the result is [Stage2, Stage1, Tutorial1].
                List<Stage> stages = Lists.newArrayList(
                        new KoumakanEasyStage10(),
                        new KoumakanEasyStage9(),
                        new KoumakanEasyStage8(),
                        new KoumakanEasyStage7(),
                        new KoumakanEasyStage6(),
                        new KoumakanEasyStage5(),
                        new KoumakanEasyStage4(),
                        new KoumakanEasyStage3(),
                        new KoumakanEasyStage2(),
                        new KoumakanEasyStage1(),
                        new KoumakanTutorialStage1());
                // Locked stages are dropped; when nothing is unlocked, the method returns an empty
                // list rather than null.
                List<Stage> unlockedLists = new ArrayList<>();
                for (Stage stage : stages) {
                    // isUnlocked is asked of freshly built stage objects, so every call reflects
                    // the unlock state at that moment.
                    if (stage.isUnlocked())
                        unlockedLists.add(stage);
                }
                return unlockedLists;
            case NORMAL:
                // Normal repeats the Easy pattern with its own ten stages and the same tutorial
                // stage.
                List<Stage> stageListsNormal = Lists.newArrayList(
                        new KoumakanNormalStage10(),
                        new KoumakanNormalStage9(),
                        new KoumakanNormalStage8(),
                        new KoumakanNormalStage7(),
                        new KoumakanNormalStage6(),
                        new KoumakanNormalStage5(),
                        new KoumakanNormalStage4(),
                        new KoumakanNormalStage3(),
                        new KoumakanNormalStage2(),
                        new KoumakanNormalStage1(),
                        new KoumakanTutorialStage1());
                // Collects into a separate list, so only unlocked stages reach the caller, still
                // in descending order.
                List<Stage> unlockedListsNormal = new ArrayList<>();
                for (Stage stage : stageListsNormal) {
                    if (stage.isUnlocked())
                        unlockedListsNormal.add(stage);
                }
                return unlockedListsNormal;
            case HARD:
                // Hard follows the same pattern; the one tutorial stage is shared by all three
                // difficulties.
                List<Stage> stageListsHard = Lists.newArrayList(
                        new KoumakanHardStage10(),
                        new KoumakanHardStage9(),
                        new KoumakanHardStage8(),
                        new KoumakanHardStage7(),
                        new KoumakanHardStage6(),
                        new KoumakanHardStage5(),
                        new KoumakanHardStage4(),
                        new KoumakanHardStage3(),
                        new KoumakanHardStage2(),
                        new KoumakanHardStage1(),
                        new KoumakanTutorialStage1());
                // At most 11 stages can pass this filter, and possibly none.
                List<Stage> unlockedListsHard = new ArrayList<>();
                for (Stage stage : stageListsHard) {
                    if (stage.isUnlocked())
                        unlockedListsHard.add(stage);
                }
                return unlockedListsHard;
            default:
                // Reached for any Level constant that has no case above.
                throw new IllegalArgumentException("存在しない難易度です。");
        }
    }

}
