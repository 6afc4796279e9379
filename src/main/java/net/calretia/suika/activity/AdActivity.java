package net.calretia.suika.activity;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * A screen with a banner ad. Its subclasses' views are injected as soon as their layout is set,
 * and released again when the screen is destroyed.
 */
public class AdActivity extends BaseActivity {

    AdView mAdView;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Must follow super.setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.inject(this);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // Runs before reset, which nulls mAdView.
        mAdView.destroy();
        ButterKnife.reset(this);
        super.onDestroy();
    }
}
