/*
 * Binds the activity's web view and progress bar from its layout by id, failing if either view is
 * missing, and clears both fields again on reset.
 */
package net.calretia.suika.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.calretia.suika.R;

public class WebViewActivity$$ViewInjector<T extends WebViewActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
        target.webView = finder.castView(view, R.id.web_view, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgress'");
        target.progressBar = finder.castView(view, R.id.progress_bar, "field 'mProgress'");
    }

    /**
     * Nulls both bound views so the activity stops holding them once it is reset.
     */
    @Override
    public void reset(T target) {
        target.webView = null;
        target.progressBar = null;
    }
}
