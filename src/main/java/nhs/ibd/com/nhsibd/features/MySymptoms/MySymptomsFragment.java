/*
 * Shows the symptoms start screen and reacts to its continue button. onCreateView binds the views
 * and builds the Dagger component so that logic is set. It then asks logic for the symptoms info
 * model, which comes back through setProvidedInfoModel to fill the toolbar. A continue tap reaches
 * logic only when the app reports a network. Logic then calls back either
 * openQuestionnaireActivity or displayChooseMedicalConditionPopup, and confirming that popup opens
 * the condition picker in NavDrawerActivity.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MedicalHistory.NoMedicalHistorySelectedPopup.NoMedicalConditionSelectedViewInterface;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.MySymptomsQuestionnaireActivity;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.shared.BaseFragment;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;

public class MySymptomsFragment extends BaseFragment implements
        MySymptomsViewInterface, NoMedicalConditionSelectedViewInterface, ConfirmationListener,
        ConnectivityReceiver.ConnectivityReceiverListener {
    @Inject
    MySymptomsLogicInterface logic;

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.NetworkLayout)
    RelativeLayout networklayout;

    public MySymptomsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.my_symptoms_layout, container, false);
        ButterKnife.bind(this, v);
        // Must run before setParentToolbarData: logic is null until injection, and the next call
        // uses it.
        initDependencies();
        setParentToolbarData();

        return v;
    }

    private void initDependencies() {
        DaggerMySymptomsComponent.builder()
                .netComponent(((NhsApplication) requireContext().getApplicationContext()).getNetComponent())
                .mySymptomsDIModule(new MySymptomsDIModule(this))
                .build()
                .inject(this);
    }

    private void setParentToolbarData() {
        logic.provideInfoModel();
    }

    @Override
    public void setProvidedInfoModel(InfoModel infoModel) {
        setTitleResId(R.string.mySymptoms);
        setInfoModel(infoModel);
        applyToolbarData();
    }

    @OnClick(R.id.continueToFormBTN)
    void onContinueToFormBTNClicked() {
        // When offline, the no-network popup anchored on rootView is shown only if the host
        // activity is an NhsBaseActivity; with any other host the tap does nothing.
        final NhsApplication applicationInstance = NhsApplication.getInstance();
        final boolean networkState = applicationInstance.getNetworkState();
        if (networkState) {
            logic.continueToFormBTNClicked();
        } else {
            if (requireActivity() instanceof NhsBaseActivity) {
                ((NhsBaseActivity) requireActivity()).showNoNetworkpopup(rootView);
            }
        }
    }
  

    @Override
    public void displayChooseMedicalConditionPopup() {
        ConfirmationPopUp popup = ConfirmationPopUp.newInstance(getString(R.string.proceed),
                getString(R.string.cancel),
                getString(R.string.conditionpopuptitle),
                getString(R.string.conditionpopupdescription));

        // The fragment registers itself as listener, so proceeding lands in okButtonClicked and
        // cancelling lands in cancelButtonClicked, which does nothing.
        popup.setConfirmationListener(this);
        // The popup goes on the child fragment manager under a fixed tag, which ties it to this
        // fragment's lifecycle.
        popup.show(getChildFragmentManager(), "SELECT_MEDICAL_CONDITION_POPUP_TAG");
    }
    @Override
    public void openQuestionnaireActivity() {
        final Intent intent = new Intent(requireContext(), MySymptomsQuestionnaireActivity.class);
        startActivity(intent);
    }

    @Override
    public void openSelectMedicalConditionFragment() {
        final Intent activity = new Intent(requireContext(), NavDrawerActivity.class);
        activity.putExtra(Constants.FROM_KEY, Constants.FROM.DISPLAY_CONDITIONS);
        startActivity(activity);
    }

    @Override
    public void okButtonClicked(String inputText) {
        // inputText is ignored; any confirmation leads to the condition screen.
        openSelectMedicalConditionFragment();
    }

    @Override
    public void cancelButtonClicked() {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the toolbar home button is handled, by handing it to the activity's back handling.
        // Any other item throws, so a menu item added to this screen must be handled here first.
        if (item.getItemId() == android.R.id.home) {
            requireActivity().onBackPressed();
            return true;
        } else {
            throw new IllegalArgumentException("Unknown menu item passed");
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Losing the connection shows the network banner and regaining it hides the banner.
        // networklayout is set in onCreateView, so a call before that would throw.
        if (!isConnected) {
            showLayout();
        } else
            hideLayout();
    }

    @Override
    public void showLayout() {
        networklayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLayout() {
        networklayout.setVisibility(View.GONE);
    }
    
}
