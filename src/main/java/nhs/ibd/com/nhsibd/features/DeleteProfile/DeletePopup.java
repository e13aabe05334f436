/*
 * Shows a confirmation dialog for deleting a profile. The title and body travel in the fragment
 * arguments, the layout is inflated and bound with ButterKnife, and the delete and cancel buttons
 * each notify a listener and then dismiss. setDeleteListener must be called before either button
 * is pressed, because both click handlers call the listener without checking it. The binder
 * created in onCreateView is released in onDestroyView.
 */
package nhs.ibd.com.nhsibd.features.DeleteProfile;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import nhs.ibd.com.nhsibd.R;

public class DeletePopup extends AppCompatDialogFragment {
    Unbinder binder;
    public static final String DELETE_POPUP_TAG = "DELETE_POPUP_TAG";
    @BindView(R.id.deleteProfileHeaderTV)
    TextView heading;
    @BindView(R.id.deleteProfileBodyTV)
    TextView texttop;
    @BindView(R.id.deleteButtonLayout)
    RelativeLayout deleteButtonLayout;
    @BindView(R.id.cancelButtonLayout)
    RelativeLayout cancelButtonLayout;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    private DeletepopUpListener listener;

    private Dialog dialog;

    private static final String TITLE_KEY = "title";
    private static final String BODY_KEY = "body";

    /**
     * Text is passed through the arguments Bundle rather than a constructor, because Android
     * restores arguments when it recreates the fragment.
     */
    public static DeletePopup newInstance(String title, String body) {
        DeletePopup fragment = new DeletePopup();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(BODY_KEY, body);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The two-argument inflate attaches the view to container whenever container is non-null.
        View view = inflater.inflate(R.layout.delete_popup, container);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are only set when the popup is built with newInstance, so creating it any
        // other way leaves getArguments null.
        heading.setText(getArguments().getString(TITLE_KEY));
        texttop.setText(getArguments().getString(BODY_KEY));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An empty, wrap-content layout serves as the dialog's initial content.
        RelativeLayout rl = new RelativeLayout(getContext());
        rl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(getContext());
        // Android requires window features to be requested before setContentView, so this call
        // must stay above the next one.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rl);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        return dialog;
    }

    public void setDeleteListener(DeletepopUpListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.deleteButtonLayout})
    public void onDeleteButtonLayoutClicked() {
        // The listener runs before dismiss, while the dialog is still showing.
        listener.okDelete();
        dialog.dismiss();
    }

    @OnClick({R.id.cancelButtonLayout})
    public void onCancelButtonLayoutClicked() {
        listener.cancelDontDelete();
        dialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners. A second unbind throws
        // IllegalStateException.
        binder.unbind();
    }
}
