/*
 * Full-screen dialog with a medium ad and confirm, cancel and backdrop controls. onCreateDialog
 * supplies a transparent, title-less dialog window, onCreateView inflates the content, binds its
 * views through ButterKnife and starts the ad load, and onDestroyView releases the ad. Clicks
 * reach the handler methods through the bound listeners; only confirming notifies the optional
 * listener.
 */
package net.calretia.suika.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import net.calretia.suika.R;

public class BackDialogFragment extends DialogFragment {

    /**
     * Package-private so the view injector can assign it; it is set by ButterKnife.inject in
     * onCreateView.
     */
    AdView mAdViewMedium;

    private BackDialogFragmentListener listener;

    @Override
    public void onDestroyView() {
        // The ad is destroyed before the superclass tears down the view, while mAdViewMedium still
        // refers to the bound view.
        mAdViewMedium.destroy();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_back, null);
        // Must run before loadAd below, because mAdViewMedium is only assigned during injection.
        ButterKnife.inject(this, view);

        // Builds a request that marks the emulator as a test device.
        AdRequest adRequest = (new AdRequest.Builder()).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mAdViewMedium.loadAd(adRequest);

        return view;
    }

    public void setListener(BackDialogFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The empty layout and transparent, match-parent window let the view from onCreateView
        // fill the screen without a dialog frame or title.
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(STYLE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    /**
     * The dialog is dismissed before the listener is told, and with no listener set the click only
     * closes it.
     */
    public void onOkButtonClicked() {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onConfirmed();
        }
    }

    public void onCancelButtonClicked() {
        dismissAllowingStateLoss();
    }

    /**
     * Backdrop clicks close the dialog just like cancel, without notifying the listener.
     */
    public void onBackContainerClicked() {
        dismissAllowingStateLoss();
    }

    /**
     * Implemented by the caller and passed through setListener; onConfirmed fires only on the
     * confirm button.
     */
    public interface BackDialogFragmentListener {
        void onConfirmed();
    }
}
