/*
 * Shows the settings layout under its title and makes the help entry open a WebViewActivity on the
 * help page.
 */
package net.calretia.suika.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.calretia.suika.R;

/**
 * The menu screen, opened from the stage select screen. Its one entry opens the help page.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setActionBarTitle(getString(R.string.settings_title));
        // This lookup must come after setContentView, since the entry exists only once the layout
        // is set.
        findViewById(R.id.help_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WebViewActivity receives the page heading in the title extra and the address in
                // the url extra.
                Intent intent = new Intent(SettingsActivity.this, WebViewActivity.class);
                intent.putExtra("title", getString(R.string.help_title));
                intent.putExtra("url", "http://game-help.example/help");
                startActivity(intent);
            }
        });
    }
}
