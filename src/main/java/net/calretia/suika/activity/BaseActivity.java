/*
 * Lets every screen set its action bar title with one call.
 */
package net.calretia.suika.activity;

import android.app.Activity;

/**
 * Base of every screen.
 */
public class BaseActivity extends Activity {

    public void setActionBarTitle(String title) {
        getActionBar().setTitle(title);
    }
}
