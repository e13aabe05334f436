/*
 * Shows the team message list and opens a tapped message, or an email to the hospital, on request.
 * onCreateView binds views with ButterKnife, builds the Dagger component that injects the logic,
 * sets up the RecyclerView adapter and records the screen in Firebase Analytics. The fragment acts
 * as the logic's view: onResume calls viewReady when the list is visible, and the logic answers
 * through displayMessage(List), hospitalEmailAddress or a text message. The last list shown is
 * kept so a tapped id can be matched back to its Message. onDestroyView sets the logic's view to
 * null.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Message.Message;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Messages.MessagesTabActivity;
import nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.MessageTeamAdapter.MessageTeamRecyclerAdapter;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class MessageTeamFragment extends Fragment implements MessageTeamViewInterface, MessageRecyclerAdapterViewInterface {
    @BindView(R.id.messageMyTeamRV)
    RecyclerView messageMyTeamRV;
    @BindView(R.id.rootView)
    ViewGroup rootView;
    private MessageTeamRecyclerAdapter messageTeamRecyclerAdapter;
    /**
     * Last list passed to displayMessage(List). It is null until the first load and is searched by
     * onMessageSelected.
     */
    private List<Message> messageList;
    /**
     * Set by openEmail and read when the logic answers in hospitalEmailAddress. If requests
     * overlap, the latest subject is used.
     */
    private String subject;
    @Inject
    MessageTeamLogicInterface logic;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_my_ibd_team_layout, container, false);
        ButterKnife.bind(this, view);
        // Injection and the adapter must both exist before onResume calls logic.viewReady, because
        // the answer arrives in displayMessage(List), which uses the adapter.
        initDependencies();
        setupUI();
        setUpFirebase();
        return view;
    }

    private void setUpRecyclerView() {
        messageMyTeamRV.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives this fragment as its tap listener, which is how onMessageSelected
        // is reached.
        messageTeamRecyclerAdapter = new MessageTeamRecyclerAdapter(this, requireContext());
        messageMyTeamRV.setAdapter(messageTeamRecyclerAdapter);
    }

    private void initDependencies() {
        // The module gets this fragment as its view, so the injected logic reports back here. The
        // cast requires the application object to be an NhsApplication; otherwise it throws a
        // ClassCastException.
        final MessageTeamComponent component = DaggerMessageTeamComponent.builder().messageTeamDIModule(new MessageTeamDIModule(this))
                .netComponent(((NhsApplication) (requireActivity().getApplicationContext())).getNetComponent())
                .build();
        component.inject(this);
    }

    private void setupUI() {
        setUpRecyclerView();
    }

    private void setUpFirebase() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        firebaseAnalytics.setCurrentScreen(requireActivity(), "(Me & My Team) Contact team", MessageTeamFragment.class.getSimpleName());
    }

    /**
     * Works in two steps: it stores the subject, then asks the logic for the address. The email
     * itself is built later, in hospitalEmailAddress.
     */
    private void openEmail(String subject) {
        this.subject = subject;
        logic.getEmailAddress();
    }

    @Override
    public void hospitalEmailAddress(String hospitalEmailAddress) {
        // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email.
        Intent emailSelectorIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + hospitalEmailAddress));
        emailSelectorIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        // resolveActivity returns null when no installed app handles mailto. In that case nothing
        // is started, which avoids an ActivityNotFoundException from startActivity.
        if (emailSelectorIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(Intent.createChooser(emailSelectorIntent, "Send email..."));
        }
    }

    @Override
    public void hospitalEmailAddressUnavailable(String hospitalEmailAddress) {
        // The parameter is shown as the info text. The guard skips it when the fragment is
        // detached, hidden or not the visible tab; requireContext would throw if the fragment were
        // detached.
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), hospitalEmailAddress);
        }
    }

    @Override
    public void displayMessage(String messages) {
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), messages);
        }
    }

    @Override
    public void displayProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void displayMessage(List<Message> messageList) {
        // Keeps the same list reference, without copying it, so onMessageSelected searches exactly
        // what the adapter shows. notifyDataSetChanged then redraws every row.
        this.messageList = messageList;
        messageTeamRecyclerAdapter.setMessageList(messageList);
        messageTeamRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading is triggered only when the RecyclerView is visible; a hidden list is not
        // refreshed on resume.
        if (messageMyTeamRV.getVisibility() == View.VISIBLE) {
            logic.viewReady();
        }
    }

    @Override
    public void onMessageSelected(String messageId) {
        // Case-insensitive linear search by id. Null entries are skipped and the first match wins.
        // Example: with ids A1 and b2, tapping B2 matches the second entry.
        if (messageList != null) {
            for (int i = 0; i < messageList.size(); i++) {
                if (messageList.get(i) == null) {
                    continue;
                } else {
                    if (messageList.get(i).getId().equalsIgnoreCase(messageId)) {
                        final FragmentActivity activity = requireActivity();
                        // The message opens only when the host is MessagesTabActivity. In any
                        // other activity the tap has no effect, and the search still stops at the
                        // match.
                        if (activity instanceof MessagesTabActivity) {
                            ((MessagesTabActivity) activity).showNewMessageFragment(messageList.get(i));
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Records the screen again when the tab becomes visible. getActivity can be null if the
        // hint arrives before attachment, and setUpFirebase calls requireActivity, which would
        // throw.
        if (isVisibleToUser && getActivity() != null) {
            setUpFirebase();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this fragment from the logic as its view once the view hierarchy is gone. The
        // logic object itself stays in the field.
        logic.setViewInterface(null);
    }
}
