/*
 * Runs one case per stage, taking the stage class, the id of the stage that unlocks it, its level
 * and a move string. Each case checks that the stage is missing from its area's list for that
 * level until a score is saved for the previous id. It then opens the stage directly, plays the
 * moves and checks that the clear shows. It also checks that the saved best equals the stage's
 * move limit, so each string must clear in exactly the limit.
 */
package net.calretia.suika.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import net.calretia.suika.HostSetup;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.area.Area;
import net.calretia.suika.area.HakureiArea;
import net.calretia.suika.area.KoumakanArea;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage6;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage8;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage9;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage2;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage6;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage1;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage10;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage8;
import net.calretia.suika.stage.hakurei.tutorial.HakureiTutorialStage2;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage8;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage2;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage6;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage6;
import net.calretia.suika.view.BoardPlayer;

/**
 * Each stage that the areas list joins its list once the stage before it is cleared, and its
 * shortest solution clears it at its move limit.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class NewStagesTest {

    /**
     * Each run is labelled with its stage class.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> stages() {
        return Arrays.asList(new Object[][] {
                {HakureiTutorialStage2.class, 1, Level.EASY, "LLSDUURULL"},
                {HakureiEasyStage6.class, 105, Level.EASY, "RRSRLLLUURRDLLLD"},
                {HakureiEasyStage8.class, 107, Level.EASY, "RDRDLURRUULRDLLLRSUDRDLLL"},
                {HakureiEasyStage9.class, 108, Level.EASY, "RRUUULDULUDSLRDRRDRUUUUDLLLURURRR"},
                {HakureiNormalStage1.class, 3, Level.NORMAL, "RUULLDLLUURRDRSUDLDRR"},
                {HakureiNormalStage8.class, 1007, Level.NORMAL, "LUURUUURRDDRDSDUUUULURLLLLLDDRULURRDDDLDR"},
                {HakureiNormalStage10.class, 1009, Level.NORMAL, 
                        "DRRRDDRRSDUUULDLUUDDRDRDDLLULULULDUUULLDDRLDDDRRUUU"},
                {HakureiHardStage2.class, 10001, Level.HARD, "RRRSRULDLDRRDDLUUDDLUURULLLRUULLDDDDUURRRRRULL"},
                {HakureiHardStage6.class, 10005, Level.HARD, 
                        "RDRSRLLDLLLUURRDRRURRULULLRDDRDLLDLLDLUUURRDULLDDRR"},
                {KoumakanEasyStage8.class, 207, Level.EASY, "RSRLDDDRRUUULLDDRUUDDDRUUULURRULLL"},
                {KoumakanNormalStage6.class, 2005, Level.NORMAL, "DRSDDDDDDLULLDLLUUUUURRRRLLLDLDDRUULURRURRRDDDRDLLDDL"},
                {KoumakanHardStage2.class, 20001, Level.HARD, 
                        "DDDDDLLULUSUDDRRRUUULLRRUULLDLDLLDLDLUURRRRRRLLDDDDLDRRR"},
                {KoumakanHardStage6.class, 20005, Level.HARD,
                        "RRUSUULRRRUULULLLULDDRDDDUUUURRDRDRDLLLRDDLLUUUULURRLDDDRRRUULUUR"},
        });
    }

    private final Stage stage;
    private final int previousId;
    private final Level level;
    private final String solution;

    /**
     * A fresh stage is built per run, so every listed class needs a public no-argument
     * constructor.
     */
    public NewStagesTest(Class<? extends Stage> stage, int previousId, Level level, String solution)
            throws ReflectiveOperationException {
        this.stage = stage.getDeclaredConstructor().newInstance();
        this.previousId = previousId;
        this.level = level;
        this.solution = solution;
    }

    @Before
    public void setUp() {
        HostSetup.apply();
    }

    /**
     * Returns the ids that the area lists for that level, in the area's order.
     */
    private static List<Integer> listed(Area area, Level level) {
        List<Integer> ids = new ArrayList<>();
        for (Stage listed : area.listStages(level)) {
            ids.add(listed.getId());
        }
        return ids;
    }

    @Test
    public void joinsItsListAfterThePreviousStageAndClearsAtItsLimit() {
        // The area comes from the package name: any class outside a ".hakurei." package is played
        // in the Koumakan area.
        Area area = stage.getClass().getName().contains(".hakurei.") ? new HakureiArea() : new KoumakanArea();
        assertFalse(listed(area, level).contains(stage.getId()));
        // A saved score of 1 for the previous id is enough to list the stage.
        SoukobanPreferences.setShortestScore(area.getOrder(), previousId, 1);
        assertTrue(listed(area, level).contains(stage.getId()));

        // Opens the game from an intent built for the stage, without the stage list or its story
        // checks.
        GameActivity game = SpellTutorialTest.open(stage, area);
        BoardPlayer.play(game, solution);
        // Two seconds lets the clear panel show.
        BoardPlayer.idle(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, game.clearView.getVisibility());
        // A solution one step longer or shorter than the move limit fails here.
        assertEquals(stage.getMoveLimit(), SoukobanPreferences.getShortestScore(area.getOrder(), stage.getId()));
    }
}
