/*
 * Finds the launcher activity from the launch intent that the package manager builds from the
 * manifest, and checks that it is StageSelectActivity. It then runs that activity through setup
 * and checks the application's static wiring and the first page of the stage list.
 */
package net.calretia.suika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import net.calretia.suika.activity.StageSelectActivity;
import net.calretia.suika.story.HakureiPrologueStory;

/**
 * Starts the app as the launcher does: the manifest's launcher activity, in the Soukoban
 * application. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Before
    public void setUp() {
        // Gives MediaPlayer.create a player and runs AsyncTask work inline, so the activity can
        // load.
        HostSetup.apply();
    }

    @Test
    public void launcherOpensStageSelectOnHakureiWithItsPrologue() throws Exception {
        Soukoban app = (Soukoban) RuntimeEnvironment.getApplication();
        // The class comes from this intent, so the test follows the manifest and does not name the
        // activity itself.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertSame(StageSelectActivity.class, launcher);

        // setup drives the activity through create, start and resume until it is visible.
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(launcher, launch).setup();
        assertSame(app, Soukoban.getAppContext());
        assertNotNull(Soukoban.tracker);

        ListView stages = controller.get().findViewById(R.id.stage_list);
        // With no saved progress, the Hakurei page lists only its prologue.
        assertEquals(1, stages.getAdapter().getCount());
        assertTrue(stages.getAdapter().getItem(0) instanceof HakureiPrologueStory);
        // Prints one line, so a run from the command line shows what was started.
        System.out.println("Launched " + launcher.getSimpleName() + " in "
                + app.getClass().getSimpleName() + ": " + stages.getAdapter().getCount() + " row");
        // Ends the activity's lifecycle before the next test.
        controller.destroy();
    }
}
