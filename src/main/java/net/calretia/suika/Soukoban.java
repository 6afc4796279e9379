package net.calretia.suika;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application. Areas, stages and stories read their strings through getAppContext(), and
 * AnalyticsUtils sends its events through tracker; both are set in onCreate.
 */
public class Soukoban extends Application {

    /**
     * The application context, so holding it statically keeps no activity alive. It is null until
     * onCreate runs.
     */
    private static Context context;

    public static Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Built once per process from the tracking id resource.
        tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
    }

    public static Context getAppContext() {
        return context;
    }
}
