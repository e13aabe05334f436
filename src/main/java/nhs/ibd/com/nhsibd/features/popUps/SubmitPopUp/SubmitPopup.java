/*
 * Shows a dialog with a title, a plain-text scrollable body, and OK and close controls. The texts
 * go from newInstance through the fragment arguments to onViewCreated. onCreateDialog builds the
 * window and stores it in the dialog field before onCreateView binds the controls with
 * ButterKnife. OK notifies an optional SubmitPopupListener and then dismisses; close only
 * dismisses.
 */
package nhs.ibd.com.nhsibd.features.popUps.SubmitPopUp;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import nhs.ibd.com.nhsibd.R;

public class SubmitPopup extends AppCompatDialogFragment {

    public static SubmitPopup newInstance(final String title, final String body) {
        SubmitPopup fragment = new SubmitPopup();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(BODY_KEY, body);
        fragment.setArguments(args);
        return fragment;
    }

    private final static String TITLE_KEY = "title";
    private final static String BODY_KEY = "body";

    private Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.submit_popup, container);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadHeaderTV.setText(getArguments().getString(TITLE_KEY));
        // The body is set as plain text, so any HTML tags appear literally. The movement method
        // lets long text scroll.
        loadBodyTV.setText(getArguments().getString(BODY_KEY));
        loadBodyTV.setMovementMethod(new ScrollingMovementMethod());


    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        ViewGroup.LayoutParams rlp =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(rlp);

        dialog = new Dialog(getContext(), R.style.AnimatedDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // DialogFragment later sets the view returned by onCreateView as the content, replacing
        // this empty layout.
        dialog.setContentView(relativeLayout);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // The transparent background lets the layout's own shape and colour show without the
            // default window frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Outside taps are ignored, but the back key still cancels the dialog without calling the
        // listener.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @BindView(R.id.loadHeaderTV)
    TextView loadHeaderTV;

    @BindView(R.id.loadBodyTV)
    TextView loadBodyTV;

    /**
     * This listener is optional; when it is unset, OK just dismisses the dialog.
     */
    private SubmitPopupListener loadScreenListener;

    public void setLoadScreenListener(SubmitPopupListener loadScreenListener){
        this.loadScreenListener = loadScreenListener;
    }

    @OnClick(R.id.okButtonLayout)
    public void onOkButtonLayoutClicked(){
        // The listener runs before dismiss, while the dialog is still showing.
        if (loadScreenListener != null) {
            loadScreenListener.okPressed();
        }
        dialog.dismiss();
    }

    @OnClick(R.id.closeButtonLayout)
    public void onCloseButtonLayoutClicked(){
        // Closes the dialog without notifying the listener.
        dialog.dismiss();
    }
}
