/*
 * Shows the sponsors screen and, when one of three sponsor layouts is tapped, sends the user to
 * that sponsor's web page. onCreateView inflates the layout, binds the click handlers with
 * ButterKnife, sets the toolbar title and reports the screen to Firebase Analytics. Each click
 * handler reads a URL string resource and passes it to openWebView, which checks the application's
 * network flag before doing anything else.
 */
package nhs.ibd.com.nhsibd.features.Sponsors;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.shared.BaseFragment;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

public class SponsorsFragment extends BaseFragment {
	View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.sponsors_layout, container, false);
		ButterKnife.bind(this, view);
		setTitleResId(R.string.sponsors);
		applyToolbarData();
		setUpFirebase();
		return view;
	}

	private void setUpFirebase(){
		FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
		firebaseAnalytics.setCurrentScreen(requireActivity(), SponsorsFragment.class.getSimpleName(), SponsorsFragment.class.getSimpleName());
	}

	@OnClick(R.id.takedaSponsorLayout)
	public void onTakedaSponsorLayoutClicked() {
		openWebView(getResources().getString(R.string.takedaWebUrl));
	}

	@OnClick(R.id.abbvieSponsorLayout)
	public void onAbbvieSponsorLayoutClicked() {
		openWebView(getResources().getString(R.string.abbvieWebUrl));
	}

	@OnClick(R.id.allerganSponsorLayout)
	public void onAllerganSponsorLayoutClicked() {
		openWebView(getResources().getString(R.string.allerganWebUrl));
	}


	private void openWebView(String webUrl) {
		boolean network = NhsApplication.getInstance().getNetworkState();
		if (network) {
			Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
			// resolveActivity returns null when no installed app can view the URL; the tap then
			// does nothing rather than letting startActivity throw ActivityNotFoundException.
			if (webIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
				requireActivity().startActivity(Intent.createChooser(webIntent, "Open..."));
			}
		} else {
			((NavDrawerActivity) requireActivity()).showNoNetworkpopup(view);
		}
	}
}
