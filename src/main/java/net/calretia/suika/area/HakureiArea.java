/*
 * Concrete area of order 1 whose text, serifs and images come from fixed resource IDs, whose
 * character is a HakureiCharacter, whose map chips come from MapChipFactory.createChips, and whose
 * spell is JUMP. listStages builds every stage of the chosen difficulty plus three shared tutorial
 * stages, then keeps only those whose isUnlocked returns true. Every getter that needs text
 * fetches the application context from Soukoban at call time, and every factory method returns a
 * new object per call.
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
import net.calretia.suika.character.HakureiCharacter;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.ClearCharacterSerif;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage1;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage10;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage2;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage3;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage4;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage5;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage6;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage7;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage8;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage9;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage1;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage10;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage2;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage3;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage4;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage5;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage6;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage7;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage8;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage9;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage1;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage10;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage2;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage3;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage4;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage5;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage6;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage7;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage8;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage9;
import net.calretia.suika.stage.hakurei.tutorial.HakureiTutorialStage1;
import net.calretia.suika.stage.hakurei.tutorial.HakureiTutorialStage2;
import net.calretia.suika.stage.hakurei.tutorial.HakureiTutorialStage3;
import net.calretia.suika.story.HakureiEpilogueStory;
import net.calretia.suika.story.HakureiPrologueStory;
import net.calretia.suika.story.Story;

public class HakureiArea extends Area {

    @Override
    public int getOrder() {
        // Order 1 puts this area first, matching its position in the list AreaManager builds.
        return 1;
    }

    @Override
    public String getName() {
        Context context = Soukoban.getAppContext();
        // Context.getString looks up the string resource for this ID, so the text follows the
        // app's current locale.
        return context.getString(2131165256);
    }

    @Override
    public String getSubtitle() {
        Context context = Soukoban.getAppContext();
        return context.getString(2131165255);
    }

    @Override
    public ClearCharacterSerif getSRankSerif() {
        Context context = Soukoban.getAppContext();
        // Each rank builds a new ClearCharacterSerif from an integer ID and a looked-up string; A
        // and B share the same integer ID and differ only in text, while S and C each have their
        // own.
        return new ClearCharacterSerif(2130837681, context.getString(2131165260));
    }

    @Override
    public ClearCharacterSerif getARankSerif() {
        Context context = Soukoban.getAppContext();
        return new ClearCharacterSerif(2130837683, context.getString(2131165257));
    }

    @Override
    public ClearCharacterSerif getBRankSerif() {
        Context context = Soukoban.getAppContext();
        return new ClearCharacterSerif(2130837683, context.getString(2131165258));
    }

    @Override
    public ClearCharacterSerif getCRankSerif() {
        Context context = Soukoban.getAppContext();
        return new ClearCharacterSerif(2130837682, context.getString(2131165259));
    }

    @Override
    public BaseCharacter createCharacter(Resources resources, int size) {
        // A new character per call, built from the caller's resources and size.
        return new HakureiCharacter(resources, size);
    }

    @Override
    public int getIconResId() {
        return 2130837637;
    }

    @Override
    public int getBannerResId() {
        return 2130837687;
    }

    @Override
    public int getBackgroundResId() {
        // One fixed background for this area, whatever the difficulty or stage.
        return 2130837622;
    }

    @Override
    public Story createPrologue() {
        // A new story instance is created on each call, as with the epilogue below.
        return new HakureiPrologueStory();
    }

    @Override
    public Story createEpilogue() {
        return new HakureiEpilogueStory();
    }

    @Override
    public MapChip createMapChip(Resources resources, int size) {
        // Hakurei uses createChips, while Koumakan uses createBreakableChips. Keep the factory
        // method matched to the area's stage design.
        return MapChipFactory.createChips(resources, size);
    }

    @Override
    public Spell getSpell() {
        // JUMP here contrasts with DESTROY in the Koumakan area and NONE in the empty area.
        return Spell.JUMP;
    }

    @Override
    public List<Stage> listStages(Level level) {
        // A null level throws NullPointerException at the switch; a Level constant without a case
        // below throws IllegalArgumentException at default.
        switch (level) {
            case EASY:
                // Stages are listed from Stage 10 down to Tutorial 1, and the filter keeps that
                // order, so the furthest unlocked stage comes first. Example: with only Tutorial
                // 1, Tutorial 2 and Easy 1 unlocked, the result is [Easy1, Tutorial2, Tutorial1].
                List<Stage> stages = Lists.newArrayList(
                        new HakureiEasyStage10(),
                        new HakureiEasyStage9(),
                        new HakureiEasyStage8(),
                        new HakureiEasyStage7(),
                        new HakureiEasyStage6(),
                        new HakureiEasyStage5(),
                        new HakureiEasyStage4(),
                        new HakureiEasyStage3(),
                        new HakureiEasyStage2(),
                        new HakureiEasyStage1(),
                        new HakureiTutorialStage3(),
                        new HakureiTutorialStage2(),
                        new HakureiTutorialStage1());
                // Filtering into a new list leaves locked stages out entirely; if none are
                // unlocked, an empty list is returned rather than null.
                List<Stage> unlockedLists = new ArrayList<>();
                for (Stage stage : stages) {
                    // Each stage reports its own unlock state; since every call builds fresh stage
                    // objects, the result reflects whatever isUnlocked reports at that moment.
                    if (stage.isUnlocked())
                        unlockedLists.add(stage);
                }
                return unlockedLists;
            case NORMAL:
                // Normal uses the same descending order and the same three tutorial stages as
                // Easy, so the tutorials appear in every difficulty's list.
                List<Stage> stageListsNormal = Lists.newArrayList(
                        new HakureiNormalStage10(),
                        new HakureiNormalStage9(),
                        new HakureiNormalStage8(),
                        new HakureiNormalStage7(),
                        new HakureiNormalStage6(),
                        new HakureiNormalStage5(),
                        new HakureiNormalStage4(),
                        new HakureiNormalStage3(),
                        new HakureiNormalStage2(),
                        new HakureiNormalStage1(),
                        new HakureiTutorialStage3(),
                        new HakureiTutorialStage2(),
                        new HakureiTutorialStage1());
                // Same filter as Easy: at most 13 stages can pass, and possibly none.
                List<Stage> unlockedListsNormal = new ArrayList<>();
                for (Stage stage : stageListsNormal) {
                    if (stage.isUnlocked())
                        unlockedListsNormal.add(stage);
                }
                return unlockedListsNormal;
            case HARD:
                // Hard mirrors the other two cases, with its own ten stages followed by the shared
                // tutorials.
                List<Stage> stageListsHard = Lists.newArrayList(
                        new HakureiHardStage10(),
                        new HakureiHardStage9(),
                        new HakureiHardStage8(),
                        new HakureiHardStage7(),
                        new HakureiHardStage6(),
                        new HakureiHardStage5(),
                        new HakureiHardStage4(),
                        new HakureiHardStage3(),
                        new HakureiHardStage2(),
                        new HakureiHardStage1(),
                        new HakureiTutorialStage3(),
                        new HakureiTutorialStage2(),
                        new HakureiTutorialStage1());
                List<Stage> unlockedListsHard = new ArrayList<>();
                for (Stage stage : stageListsHard) {
                    if (stage.isUnlocked())
                        unlockedListsHard.add(stage);
                }
                return unlockedListsHard;
            default:
                // Reached for any Level value that has no case above.
                throw new IllegalArgumentException("存在しない難易度です。");
        }
    }

}
