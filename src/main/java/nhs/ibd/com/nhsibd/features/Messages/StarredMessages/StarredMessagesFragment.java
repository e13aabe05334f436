/*
 * Shows the user's starred messages as a paged list and hands user actions on them to an injected
 * logic object. When the view is created, the views are bound, the list and its scroll listener
 * are set up, the logic is injected, and the first request is sent. The logic answers through the
 * display callbacks. Starred items are converted to the general message type so the shared adapter
 * can show them, and the paging fields are updated. Scrolling to the end asks for the next page.
 * Tapping a message marks it read and opens its details. Tapping the questionnaire link may show a
 * confirmation popup whose OK button tells the navigation-drawer activity that the user came from
 * messages.
 */
package nhs.ibd.com.nhsibd.features.Messages.StarredMessages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarredMessages.PushNotificationsStarredData;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsMessagesData;
import nhs.ibd.com.nhsibd.DataTypes.message_details.MessageDetailsModel;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.DaggerMessagesComponent;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesDIModule;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesLogicInterface;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesViewInterface;
import nhs.ibd.com.nhsibd.features.Messages.MessagesTabActivity;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.MySymptomsQuestionnaireActivity;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class StarredMessagesFragment extends Fragment implements MessagesViewInterface, ConfirmationListener {
    @Inject
    @Named("starredMessagesLogicImp")
    MessagesLogicInterface logic;
    /**
     * Replaced by a new instance every time setupUI runs, including on each tab reselection in
     * setUserVisibleHint.
     */
    MessagesRecyclerAdapter adapter;
    Context context;
    /**
     * Page number the scroll listener asks for next; displayStarredMessageslist moves it to the
     * page after the one just shown while more pages remain.
     */
    int currentLoadedPage = 1;
    /**
     * Despite the name, true means another page may be requested. The scroll listener clears it
     * before asking, so one burst of scroll events sends only one request, and it stays false once
     * the last page is shown.
     */
    private boolean loading = true;                                                    //Pagination - detect last item on view
    int pastVisiblesItems, visibleItemCount, totalItemCount, totalpages;          //Pagination - detect last item on view
    private Unbinder binder;
    /**
     * True while the tab is visible to the user with its view. In that case setUserVisibleHint has
     * already requested data, so onCreateView skips its own request.
     */
    private boolean isViewShown = false;
    //Text
    @BindString(R.string.conditionpopuptitle)
    String conditionpopuptitle;
    @BindString(R.string.conditionpopupdescription)
    String conditionpopupdescription;
    @BindString(R.string.ok)
    String ok;
    //views
    @BindView(nhs.ibd.com.nhsibd.R.id.messagesRV)
    RecyclerView rvmessages;

    @BindView(R.id.progressBarLayout)
    RelativeLayout progressBarLayout;
    @BindView(nhs.ibd.com.nhsibd.R.id.messagesemptylayout)
    RelativeLayout messagesemptylayout;
    @BindView(R.id.rootView)
    RelativeLayout rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(nhs.ibd.com.nhsibd.R.layout.messages_all_fragment, container, false);
        binder = ButterKnife.bind(this, view);
        setupUI();
        onScrollSetup();
        // Must run after setupUI, because the DI module takes the context that setupUI stores, and
        // before the request below, because logic is null until injected.
        initDependencies();

        // Skipped when setUserVisibleHint has already asked for the data, so the first load is not
        // requested twice.
        if (!isViewShown)
            logic.viewReadyStarred();

        return view;
    }


    private void onScrollSetup() {
        rvmessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast relies on setupRecyclerViews having installed a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                visibleItemCount = Objects.requireNonNull(layoutManager).getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                if (loading) {
                    // Example: 5 visible rows starting at position 15 out of 20 items gives 5 + 15
                    // >= 20, so the last row is on screen and the next page is fetched.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = false;
                        logic.saveStarredMessages(currentLoadedPage);
                    }
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        // Runs after the bound views are cleared; the logic is handed a null view in place of this
        // fragment.
        logic.setViewInterface(null);
    }

    private void setupUI() {
        // The host activity becomes the context used for the list, the DI module, and the
        // NavDrawerActivity cast in intentToNavDrawerCondition.
        this.context = getActivity();
        setupRecyclerViews();
        setHasOptionsMenu(false);

    }

    private void setupRecyclerViews() {
        rvmessages.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives this fragment, whose interface methods such as starClicked and
        // showMessagesDetails handle row actions.
        adapter = new MessagesRecyclerAdapter(context, this, 1);
        rvmessages.setAdapter(adapter);
    }

    private void initDependencies() {
        MessagesDIModule module = new MessagesDIModule(this, context);
        DaggerMessagesComponent.builder().netComponent(((NhsApplication) requireActivity().getApplicationContext()).getNetComponent())
                .messagesDIModule(module).build().inject(this);
    }

    @Override
    public void displayNoMessages() {
        messagesemptylayout.setVisibility(View.VISIBLE);
        rvmessages.setVisibility(View.GONE);
    }

    @Override
    public void displayMessageslist(List<PushNotificationsMessagesData> messages, int totalPages, Integer currentPage) {

    }

    @Override
    public void displayStarredMessageslist(List<PushNotificationsStarredData> messages, int totalPages, Integer currentPage) {

        // Gson writes the starred items to JSON and reads them back as the general message type,
        // matching by field name. Fields the target type lacks are dropped, and fields the source
        // lacks keep their defaults.
        String str = new Gson().toJson(messages);
        List<PushNotificationsMessagesData> myModelList = new Gson().fromJson(str, new TypeToken<List<PushNotificationsMessagesData>>() {
        }.getType());

        // If the views are already null, for example after onDestroyView has unbound them, the
        // NullPointerException is printed instead of thrown.
        try {
            messagesemptylayout.setVisibility(View.GONE);
            rvmessages.setVisibility(View.VISIBLE);
            adapter.setMessagesList(myModelList, currentPage);
            this.totalpages = totalPages;
            // Example: with 3 total pages, showing page 1 sets the next page to 2 and re-enables
            // loading; showing page 3 keeps it at 3 and disables loading, so further scrolling
            // requests nothing.
            currentLoadedPage = currentPage;
            if (totalPages > currentPage) {
                currentLoadedPage = currentPage + 1;
                loading = true;
            } else {
                loading = false;
            }
            //update recyclerview
            adapter.notifyDataSetChanged();

            // The empty-state layout appears only when the first page is empty; an empty later
            // page leaves the list visible.
            if (currentPage == 1 && myModelList.size() == 0)
                displayNoMessages();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void displayUnreadCount(Integer count) {

        // this should do nothing

    }

    @Override
    public void displayStorageMessages(List<PushNotificationsMessagesData> messages) {
    }

    @Override
    public void displayStorageStarredMessages(List<PushNotificationsStarredData> messages) {

        // Stored starred items go through the same JSON conversion. They are always shown as page
        // 1, and the paging fields are left unchanged.
        String str = new Gson().toJson(messages);
        List<PushNotificationsMessagesData> myModelList = new Gson().fromJson(str, new TypeToken<List<PushNotificationsMessagesData>>() {
        }.getType());

        try {
            messagesemptylayout.setVisibility(View.GONE);
            rvmessages.setVisibility(View.VISIBLE);
            adapter.setMessagesList(myModelList, 1);
            //update recyclerview
            adapter.notifyDataSetChanged();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void starClicked(PushNotificationsMessagesData message, Integer position) {
        // Passes the message id, its current star state and its row position to the logic;
        // messageIsStarred below updates that row in the adapter.
        logic.starMessage(message.getId(), message.getStarred(), position);
    }

    @Override
    public void messageIsStarred(PushNotificationsMessagesData message, int position) {
        adapter.changeStarMessage(message, position);
    }

    @Override
    public String getDisplayableTime(String dateString) {
        return logic.getDisplayableTime(dateString);
    }

    @Override
    public void showMessagesDetails(PushNotificationsMessagesData messageToOpen) {


        // The read update and the adapter change are skipped for messages already read, so opening
        // a read message only shows its details.
        if (!messageToOpen.getRead()) {
            //only update data and view if it isn't already read
            logic.markMsgAsRead(messageToOpen);
            //change read and update display
            adapter.markAsRead(messageToOpen.getId());
        }

        // Details open only when the host is MessagesTabActivity; in any other host the tap only
        // marks the message read.
        if (requireActivity() instanceof MessagesTabActivity) {
            ((MessagesTabActivity) requireActivity()).showMessageDetailsFragment(
                    new MessageDetailsModel(
                            messageToOpen.getPushNotificationLog().getData().getTitle(),
                            messageToOpen.getPushNotificationLog().getData().getMessage(),
                            adapter.extractSenderName(messageToOpen),
                            messageToOpen.getClinicianRequestedPromsAsQueryString(),
                            messageToOpen.getUrl(),
                            messageToOpen.getUrlTitle()
                    )
            );
        }

    }

    @Override
    public void sendPromIds(String ids) {
        // Opens the symptoms questionnaire and passes the given id string as its PROM_IDS extra.
        Intent i = new Intent(getActivity(), MySymptomsQuestionnaireActivity.class);
        i.putExtra(MySymptomsQuestionnaireActivity.PROM_IDS, ids);
        startActivity(i);
    }

    @Override
    public void promsClicked() {
        // The decision is left to the logic; nothing is shown here directly.
        logic.checkCondition();

    }

    @Override
    public void displayMessage(String message) {
        // Shows the message only when the fragment is attached, its view is visible, and its tab
        // is the one the user sees; the progress bar is hidden first so it does not stay on
        // screen.
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            hideProgressBar();
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), message);
        }

    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE rather than GONE keeps the progress layout's space in the hierarchy.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Every time the tab becomes visible with its view, setupUI sets a new adapter and the
        // starred messages are requested again. Before the view exists, onCreateView does both.
        if (isVisibleToUser && getView() != null) {
            // On every visible switch with an existing view, the screen is logged, a new adapter
            // is attached, and the starred messages are requested again. The flag then tells
            // onCreateView not to repeat the request.
            setUpFireBase();
            setupUI();
            logic.viewReadyStarred();
            isViewShown = true;
        } else {
            isViewShown = false;
        }
    }

    private void setUpFireBase() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        // Records this tab under the screen name "Messages Starred" in Firebase Analytics.
        firebaseAnalytics.setCurrentScreen(requireActivity(), "Messages Starred", "Messages Starred");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void askIfUserWantsToGoToCondition() {
        displayPopUp(conditionpopuptitle, conditionpopupdescription);
    }

    public void displayPopUp(String conditionpopuptitle, String conditionpopupdescription) {
        // The parameters shadow the string fields of the same names. OK uses the bound ok string
        // and Cancel the platform string, and this fragment receives the button callbacks.
        ConfirmationPopUp popUp = ConfirmationPopUp.newInstance(ok, getString(android.R.string.cancel), conditionpopuptitle, conditionpopupdescription);
        popUp.setConfirmationListener(this);
        popUp.show(getChildFragmentManager(), "CONDITION");

    }

    @Override
    public void okButtonClicked(@Nullable String callback) {
        intentToNavDrawerCondition();
    }

    private void intentToNavDrawerCondition() {
        ((NavDrawerActivity) context).setFrom(Constants.FROM.MESSAGE);
    }

    @Override
    public void cancelButtonClicked() {
    }

    @Override
    public void showProms() {

    }


}
