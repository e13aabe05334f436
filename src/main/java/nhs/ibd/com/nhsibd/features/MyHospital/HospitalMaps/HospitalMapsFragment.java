/*
 * Shows hospital maps as a horizontal row of map buttons, a collapsible vertical list of internal
 * maps and a zoomable image of the selected map. When the view is created it binds the views and
 * checks storage permissions. Once they are held, either at once or after the request callback, it
 * builds the Dagger component, injects the logic, calls viewReady and then sets up the
 * internal-map list. The logic answers through the view-interface methods, and adapter taps go
 * back to it through hospitalMapSelected and internalHospitalMapSelected, which show the progress
 * bar until an answer hides it. Two flags track the internal list's visibility and whether the
 * first map is still pending.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalMap;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps.HospitalMapRecyclerAdapters.HospitalMapRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps.HospitalMapRecyclerAdapters.HospitalMapsRecyclerAdapterViewInterface;
import nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps.HospitalMapRecyclerAdapters.InternalHospitalMapRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps.HospitalMapRecyclerAdapters.InternalHospitalMapRecyclerAdapterViewInterface;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class HospitalMapsFragment extends Fragment implements HospitalMapViewInterface, HospitalMapsRecyclerAdapterViewInterface, InternalHospitalMapRecyclerAdapterViewInterface {


	/**
	 * Set true in onCreateView and cleared after the first displaySelectedMap. While it is true,
	 * displaySelectedMap leaves the internal list open, so the list opened for the initial load
	 * stays visible.
	 */
	boolean fragmentOpenedFirstTime = false;

	/**
	 * Requested together with request code 1; hasPermissions needs every entry granted before it
	 * returns true.
	 */
	String[] PERMISSIONS = {
			android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.KILL_BACKGROUND_PROCESSES};

	@BindView(R.id.mapButtonsRV) RecyclerView mapButtonsRV;
	@BindView(R.id.mapView) SubsamplingScaleImageView mapView;
	@BindView(R.id.noMapsAvailableLayout) ViewGroup noMapsAvailableLayout;
	@BindView(R.id.internalMapsRV) RecyclerView internalMapsRV;
	@BindView(R.id.progressBarLayout) ViewGroup progressBarLayout;
	@BindView(R.id.rvclickableView) RelativeLayout rvclickableView;
	@BindView(R.id.iv_arrow) ImageView iv_arrow;
	@BindView(R.id.tvslectedmap) TextView tvslectedmap;

	/**
	 * Assigned only in initDependencies, so it stays null when permissions are never granted,
	 * which is why onDestroyView checks for null.
	 */
	@Inject HospitalMapLogicInterface logic;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hospital_maps_layout, container, false);
		// Binding must come before setUpPermissions, because the already-granted branch goes on to
		// setupUI and touches the bound views.
		ButterKnife.bind(this, view);
		fragmentOpenedFirstTime = true;
		setUpPermissions();
		setUpFirebase();
		return view;
	}

	private void initDependencies() {
		DaggerHospitalMapsComponent
				.builder()
				.netComponent(((NhsApplication) requireActivity().getApplicationContext()).getNetComponent())
				.hospitalMapsDIModule(new HospitalMapsDIModule(getActivity(), this))
				.build()
				.inject(this);
		logic.viewReady();
	}

	private void setupUI() {
		setupRecyclerViews();
	}

	private void setupRecyclerViews() {
		internalMapsRV.setLayoutManager(new LinearLayoutManager(getContext()));
		internalHospitalMapRecyclerAdapter = new InternalHospitalMapRecyclerAdapter(this);
		internalMapsRV.setAdapter(internalHospitalMapRecyclerAdapter);
	}

	/**
	 * Starts false; only openInternalMapsLayout and closeInternalMapsLayout change it, so it
	 * mirrors whether internalMapsRV is VISIBLE or GONE.
	 */
	boolean internalHospitalMapLayoutOpen;

	private void openInternalMapsLayout() {
		internalHospitalMapLayoutOpen = true;
		Animation rvAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_right);
		internalMapsRV.setAnimation(rvAnimation);
		internalMapsRV.setVisibility(View.VISIBLE);
	}

	private void closeInternalMapsLayout() {
		internalHospitalMapLayoutOpen = false;
		Animation textAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_right);
		internalMapsRV.setAnimation(textAnimation);
		internalMapsRV.setVisibility(View.GONE);
	}

	/**
	 * Toggles the internal list; the arrow is rotated 180 when the list closes and 0 when it
	 * opens.
	 */
	@OnClick(R.id.rvclickableView)
	void displayHidemap() {
		if (internalHospitalMapLayoutOpen) {
			closeInternalMapsLayout();
			iv_arrow.setRotation(180);
		} else {
			openInternalMapsLayout();
			iv_arrow.setRotation(0);
		}
	}

	private void displayProgressBar() {
		progressBarLayout.setVisibility(View.VISIBLE);
	}

	private void hideProgressBar() {
		// INVISIBLE keeps the bar's space in the layout, unlike the GONE used for the internal
		// list.
		progressBarLayout.setVisibility(View.INVISIBLE);
	}

	private void setUpFirebase() {
		FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), HospitalMapsFragment.class.getSimpleName(), HospitalMapsFragment.class.getSimpleName());
	}

	@Override
	public void noMapsToDisplay() {
		hideProgressBar();
		noMapsAvailableLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void displayMaps(List<HospitalMap> hospitalMaps) {
		// Each call installs a new adapter over the given maps, replacing any earlier one.
		mapButtonsRV.setAdapter(new HospitalMapRecyclerAdapter(this, hospitalMaps));
		mapButtonsRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
	}

	@Override
	public void displaySelectedMap(String fileLocationURL, String mapName) {
		hideProgressBar();
		tvslectedmap.setText(mapName);
		noMapsAvailableLayout.setVisibility(View.INVISIBLE);
		// Example: on the first map shown after opening, fragmentOpenedFirstTime is true, so the
		// list stays open; on every later selection the open list is collapsed.
		if (internalHospitalMapLayoutOpen && !fragmentOpenedFirstTime) {
			closeInternalMapsLayout();
		}
		mapView.setImage(ImageSource.uri(fileLocationURL));
		fragmentOpenedFirstTime = false;
	}

	private InternalHospitalMapRecyclerAdapter internalHospitalMapRecyclerAdapter;

	@Override
	public void displayInternalHospitalMapsRecyclerAdapter(List<HospitalMap> internalMaps) {
		hideProgressBar();
		openInternalMapsLayout();
		// The adapter's names are replaced first, then notifyDataSetChanged redraws every row.
		internalHospitalMapRecyclerAdapter.updateInternalHospitalMapNames(internalMaps);
		internalHospitalMapRecyclerAdapter.notifyDataSetChanged();
	}

	@Override
	public void hospitalMapSelected(int position) {
		// The bar stays up until the logic calls back; noMapsToDisplay, displaySelectedMap and
		// displayInternalHospitalMapsRecyclerAdapter each hide it.
		displayProgressBar();
		logic.hospitalMapSelected(position);
	}

	@Override
	public void internalHospitalMapSelected(int position) {
		displayProgressBar();
		logic.internalHospitalMapSelected(position);
	}

	private void setUpPermissions() {
		// When any permission is missing, setup is deferred to onRequestPermissionsResult. The
		// cast requires the host activity to be an NhsBaseActivity.
		if (!hasPermissions(getActivity(), PERMISSIONS)) {
			((NhsBaseActivity) getActivity()).dontKillApp();
			requestPermissions(PERMISSIONS, 1);
		} else {
			initDependencies();
			setupUI();
		}
	}

	@SuppressLint("WrongConstant")
	private boolean hasPermissions(Context context, String... permissions) {
		// On API 29 and above this returns true without checking, so no request is made there.
		if (Build.VERSION.SDK_INT >= 29) {
			return true;
		}

		// Below API 23, or with a null context or array, the loop is skipped and the method
		// returns true; otherwise the first denied permission returns false.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
			for (String permission : permissions) {
				if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// 1 matches the request code passed in setUpPermissions.
		if (requestCode == 1) {
			// Only the first result decides. An empty array, as from a cancelled request, counts
			// as a denial, so the message is shown and nothing is initialised.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				initDependencies();
				setupUI();
			} else {
				MessagesDisplayer.INSTANCE.displayInfo(requireContext(), getString(R.string.map_permissions_needed));
			}
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The activity check stops setUpFirebase running when the hint is set while the fragment
		// has no activity; the screen is reported again each time the page becomes visible.
		if (isVisibleToUser && getActivity() != null) {
			setUpFirebase();
		}
	}

	@Override
	public void onDestroyView() {
		// The logic is handed null before the views are torn down.
		if (logic != null) {
			logic.setViewInterface(null);
		}
		super.onDestroyView();
	}
}
