package nhs.ibd.com.nhsibd.features.popUps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment;

/**
 * Bottom sheet telling the user why an action cannot go on (no connection, or an account whose
 * consent was withdrawn): a title and two paragraphs, closed with OK. The texts travel in the
 * arguments Bundle, so they survive the fragment being recreated.
 */
public class NoNetworkPopup extends CustomBottomSheetDialogFragment {
    private static final String TITLE_KEY = "title";
    private static final String TOP_KEY = "top";
    private static final String BOTTOM_KEY = "bottom";

    public NoNetworkPopup() {
    }

    /**
     * top is the first paragraph (what happened), bottom the second (what to do).
     */
    public static NoNetworkPopup newInstance(String title, String top, String bottom) {
        NoNetworkPopup popup = new NoNetworkPopup();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(TOP_KEY, top);
        args.putString(BOTTOM_KEY, bottom);
        popup.setArguments(args);
        return popup;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setDialogTitle(requireArguments().getString(TITLE_KEY));
        setDialogText(joinParagraphs(requireArguments().getString(TOP_KEY), requireArguments().getString(BOTTOM_KEY)));
        // OK has no callback of its own: the sheet only closes.
        setSolidButtonText(getString(R.string.ok));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private static String joinParagraphs(String top, String bottom) {
        if (top == null) {
            return bottom;
        }
        if (bottom == null) {
            return top;
        }
        return top + "\n\n" + bottom;
    }
}
