/*
 * Shows a confirmation dialog with a title and two body texts, and routes the user's choice back
 * to whichever screen opened it. newInstance stores the three strings in the fragment arguments,
 * onCreateView inflates and binds the layout, and onViewCreated copies the strings into the text
 * views. Cancel dismisses the dialog and clears the PIN entry on either login activity. Proceed
 * dismisses it and shows the privacy policy UI on a login activity, or otherwise calls the
 * withdraw method of a parent EditProfileFhirFragment.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Login.FreshLogin.FreshLoginActivity;
import nhs.ibd.com.nhsibd.features.Login.PinLogin.PassLoginActivity;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileFhirFragment;

public class PrivacyPolicyPopUp extends AppCompatDialogFragment {
	@BindView(R.id.heading) TextView heading;
	@BindView(R.id.texttop) TextView texttop;
	@BindView(R.id.textbottom) TextView textbottom;
	@BindView(R.id.cancel) TextView cancel;
	@BindView(R.id.proceed) TextView proceed;
	Unbinder unbinder;
	private static final String TITLE_KEY = "title";
	private static final String BODY_KEY = "body";
	private static final String BODY_KEY_SECOND = "bodykey";
	/**
	 * Set in onCreateDialog and dismissed by both click handlers, so those handlers rely on
	 * onCreateDialog having run first.
	 */
	private Dialog dialog;

	/**
	 * The arguments Bundle is kept when the fragment is re-created, so the three texts survive
	 * that.
	 */
	public static PrivacyPolicyPopUp newInstance(String title, String body, String bodysecond) {
		PrivacyPolicyPopUp privacyPolicyPopUp = new PrivacyPolicyPopUp();
		Bundle args = new Bundle();
		args.putString(TITLE_KEY, title);
		args.putString(BODY_KEY, body);
		args.putString(BODY_KEY_SECOND, bodysecond);
		privacyPolicyPopUp.setArguments(args);
		return privacyPolicyPopUp;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.privacy_policy_popup, container);
		unbinder = ButterKnife.bind(this,rootView);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// getArguments is null if the fragment was made without newInstance, and this line would
		// then throw.
		heading.setText(getArguments().getString(TITLE_KEY));
		texttop.setText(getArguments().getString(BODY_KEY));
		textbottom.setText(getArguments().getString(BODY_KEY_SECOND));
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		RelativeLayout rl = new RelativeLayout(getContext());
		rl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		dialog = new Dialog(getContext());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(rl);
		if(dialog.getWindow()!=null) {
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// This blocks only a tap outside the dialog; the back key can still cancel it, and then
		// neither click handler runs.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@OnClick(R.id.cancel)
	public void onCancelClicked() {
		dialog.dismiss();
		if(getActivity() instanceof PassLoginActivity){
			((PassLoginActivity)getActivity()).clearPinEditText();
		} else if(getActivity() instanceof FreshLoginActivity){
			((FreshLoginActivity)getActivity()).clearPinEditText();
		}
	}

	@OnClick(R.id.proceed)
	public void onProceedClicked() {
		dialog.dismiss();

		if(getActivity() instanceof PassLoginActivity){
			((PassLoginActivity)getActivity()).showPrivacyPolicyUI();
		} else if(getActivity() instanceof FreshLoginActivity){
			((FreshLoginActivity)getActivity()).showPrivacyPolicyUI();
		} else {
			// Reached when the host is neither login activity; if the parent is not an
			// EditProfileFhirFragment, proceed just closes the dialog.
			Fragment fragment = getParentFragment();
			if(fragment instanceof EditProfileFhirFragment){
				((EditProfileFhirFragment)fragment).CallwithdrawApi();
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound view fields and removes the click listeners once the fragment's view is
		// gone.
		unbinder.unbind();
	}
}
