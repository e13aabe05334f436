/*
 * Shows the "all messages" tab: a paged list of push-notification messages that a Dagger-injected
 * logic object fills through the MessagesViewInterface callbacks. onCreateView binds the views,
 * builds the RecyclerView and its end-of-list scroll listener, injects the logic, and asks it for
 * data. Replies arrive in displayMessageslist or displayStorageMessages, which fill the adapter
 * and set the paging fields (currentLoadedPage, loading) that the scroll listener reads before it
 * asks for the next page. From onStart to onStop the fragment listens on EventBus for unread-count
 * changes, which reload page one. Tapping a message marks it read and passes a details model to
 * the host activity. Tapping proms starts a condition check that can show a confirmation popup
 * leading to the nav drawer.
 */
package nhs.ibd.com.nhsibd.features.Messages.AllMessages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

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
import nhs.ibd.com.nhsibd.features.NavDrawer.events.UnreadCountUpdateEvent;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllMessagesFragment extends Fragment implements MessagesViewInterface, ConfirmationListener {
    /**
     * Null until initDependencies runs in onCreateView, so the scroll listener and callbacks must
     * not reach it before then.
     */
    @Inject
    @Named("allMessagesLogicImp")
    MessagesLogicInterface logic;
    @BindView(R.id.messagesRV)
    RecyclerView rvmessages;
    @BindView(R.id.progressBarLayout)
    RelativeLayout progressBarLayout;
    @BindView(R.id.messagesemptylayout)
    RelativeLayout messagesemptylayout;
    @BindView(R.id.rootView)
    RelativeLayout rootView;

    /**
     * Rebuilt by setupRecyclerViews each time setupUI runs, including from setUserVisibleHint, so
     * any rows held before are dropped.
     */
    MessagesRecyclerAdapter adapter;
    Context context;
    ConfirmationPopUp confirmationPopup;

    @BindString(R.string.conditionpopuptitle)
    String conditionpopuptitle;
    @BindString(R.string.conditionpopupdescription)
    String conditionpopupdescription;
    @BindString(R.string.ok)
    String ok;

    /**
     * True only while more pages remain; the scroll listener clears it before asking for a page,
     * so reaching the end asks only once until the next reply sets it again.
     */
    private boolean loading = true;
    /**
     * Scroll metrics are overwritten on every scroll event; totalpages keeps the page count from
     * the last reply.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount,totalpages;
    int currentLoadedPage = 1; // next page to request when the list is scrolled to its end

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.messages_all_fragment, container, false);
        // Binding must come first, because setupUI and onScrollSetup use rvmessages.
        ButterKnife.bind(this, view);
        setupUI();
        onScrollSetup();
        // Injection runs after setupUI because MessagesDIModule is given the context that setupUI
        // stores.
        initDependencies();
        // Skipped when setUserVisibleHint has already marked the view shown, since that path calls
        // viewReady itself.
        if (!isViewShown) {
            logic.viewReady();
        }
        return view;
    }

    private void onScrollSetup() {

        rvmessages.addOnScrollListener( new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Throws if no layout manager is set; setupRecyclerViews always installs a
                // LinearLayoutManager, so the cast above holds.
                visibleItemCount = Objects.requireNonNull(layoutManager).getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                if (loading) {
                    // Example: 10 items, first visible at 6, 4 on screen gives 6 + 4 = 10 >= 10,
                    // so the next page is requested; a list shorter than the screen also matches.
                    if ((visibleItemCount + pastVisiblesItems) >=totalItemCount) {
                        // Cleared before the request so that the many scroll events fired near the
                        // end do not send the same page again.
                        loading =false;
                        logic.saveMessages(currentLoadedPage);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the view so that logic callbacks arriving after the view is destroyed do not
        // reach this fragment.
        logic.setViewInterface(null);
    }

    private void setupUI() {
        // Holds the activity; it is null if the fragment is not attached.
        context = getActivity();
        setHasOptionsMenu(false);
        setupRecyclerViews();
    }

    private void setupRecyclerViews() {
        rvmessages.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MessagesRecyclerAdapter(context, this, 0);
        rvmessages.setAdapter(adapter);
    }

    private void initDependencies() {
        // The application context is cast to NhsApplication, so a different application class
        // throws ClassCastException; the build injects the logic field.
        DaggerMessagesComponent.builder().netComponent(((NhsApplication) requireActivity().getApplicationContext()).getNetComponent()).messagesDIModule(new MessagesDIModule(this, context)).build().inject(this);
    }

    @Override
    public void displayMessageslist(final List<PushNotificationsMessagesData> messages,final int totalpages,final Integer currentpages) {

        try {

            // When the reply reports a single page, the list is cleared so the new data replaces
            // the old rows instead of being appended.
            if (totalpages == 1) {
                adapter.clearMessagesList();
            }

            messagesemptylayout.setVisibility(View.GONE);
            rvmessages.setVisibility(View.VISIBLE);

            this.totalpages = totalpages;

            // Example: totalpages 3 and currentpages 1 give currentLoadedPage 2 and loading true;
            // with currentpages 3 the page stays 3 and loading is false, so scrolling asks for
            // nothing more.
            this.currentLoadedPage = currentpages;

            if (totalpages > currentpages) {
                this.currentLoadedPage = currentpages + 1;
                loading = true;
            } else {
                loading = false;
            }
            adapter.setMessagesList(messages,currentpages);

            // Only an empty first page shows the empty layout, which reverses the visibility set
            // above; an empty later page keeps the list.
            if (currentpages == 1 && messages.size() == 0) {
                displayNoMessages();
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events posted while the fragment is stopped are not received, because registration lasts
        // only from onStart to onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery keeps adapter work on the UI thread; any unread-count change reloads the first
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUnreadMessageCount(UnreadCountUpdateEvent event) {
        logic.saveMessages(1);
    }

    @Override
    public void displayNoMessages() {
        messagesemptylayout.setVisibility(View.VISIBLE);
        rvmessages.setVisibility(View.GONE);
    }

    @Override
    public void starClicked(PushNotificationsMessagesData messages, Integer position) {
        // Passes the current starred flag so that logic can decide the new state; logic reports
        // back through messageIsStarred with the same position.
        logic.starMessage(messages.getId(), messages.getStarred(),position);
    }

    @Override
    public void messageIsStarred(PushNotificationsMessagesData message, int position) {
        adapter.changeStarMessage(message, position);
    }

    @Override
    public void displayMessage(String message) {
        // Messages are dropped unless the fragment is added, visible and hinted as user-visible,
        // so a tab that is off screen shows no toast.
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
        // INVISIBLE keeps the layout's space, whereas GONE would collapse it.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Set only when the tab becomes visible after its view exists; onCreateView reads it.
     */
    private boolean isViewShown = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before onCreateView; then getView is null and onCreateView loads the
        // data instead. Otherwise the UI is rebuilt, the screen is logged and data is requested
        // again.
        if (isVisibleToUser) {
            if (getView() != null) {
                isViewShown = true;
                setupUI();
                setUpFireBase();
                logic.viewReady();
            } else {
                isViewShown = false;
            }
        }
    }

    private void setUpFireBase() {
        // Reports the screen name to Firebase Analytics each time the tab becomes visible.
        FirebaseAnalytics.getInstance(requireActivity()).setCurrentScreen(requireActivity(), "Messages All", "Messages All");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getDisplayableTime(String time) {
        return logic.getDisplayableTime(time);
    }

    @Override
    public void sendPromIds(String promids) {
        // Opens the questionnaire and passes the prom ids string unchanged as an extra.
        Intent intent = new Intent(getActivity(), MySymptomsQuestionnaireActivity.class);
        intent.putExtra(MySymptomsQuestionnaireActivity.PROM_IDS, promids);
        startActivity(intent);
    }

    @Override
    public void showProms() {

    }

    @Override
    public void promsClicked() {
        // The check may call askIfUserWantsToGoToCondition, which shows the popup.
        logic.checkCondition();
    }

    @Override
    public void askIfUserWantsToGoToCondition() {
        displayPopUp(conditionpopuptitle, conditionpopupdescription);
    }

    @Override
    public void showMessagesDetails(PushNotificationsMessagesData item) {
        // Only unread items are handled: logic records the read, and the adapter updates the row
        // at once without waiting for a reload.
        if (!item.getRead()) {
            logic.markMsgAsRead(item);
            adapter.markAsRead(item.getId());
        }

        // Details open only when the host is MessagesTabActivity; with any other host the item is
        // still marked read but nothing opens.
        if (requireActivity() instanceof MessagesTabActivity) {
            ((MessagesTabActivity) requireActivity()).showMessageDetailsFragment(new MessageDetailsModel(item.getPushNotificationLog().getData().getTitle(), item.getPushNotificationLog().getData().getMessage(), adapter.extractSenderName(item), item.getClinicianRequestedPromsAsQueryString(),item.getUrl() ,item.getUrlTitle()));
        }
    }

    public void displayPopUp(String title, String description) {
        // Kept in a field so that okButtonClicked can dismiss it; it is shown under the tag
        // "CONDITION" in the child fragment manager.
        confirmationPopup = ConfirmationPopUp.newInstance(ok, getString(android.R.string.cancel), title, description);
        confirmationPopup.setConfirmationListener(this);
        confirmationPopup.show(getChildFragmentManager(), "CONDITION");
    }

    @Override
    public void okButtonClicked(String content) {
        // Dismisses the popup first, then opens the nav drawer with FROM_KEY set to MESSAGE.
        confirmationPopup.dismiss();
        intentToNavDrawerCondition();
    }

    private void intentToNavDrawerCondition() {
        Intent intent = new Intent(getActivity(), NavDrawerActivity.class);
        intent.putExtra(Constants.FROM_KEY, Constants.FROM.MESSAGE);
        startActivity(intent);
    }

    @Override
    public void cancelButtonClicked() {

    }

    @Override
    public void displayStarredMessageslist(List<PushNotificationsStarredData> messages, int totalPages, Integer page) {

    }

    @Override
    public void displayStorageStarredMessages(List<PushNotificationsStarredData> messages) {

    }

    @Override
    public void displayStorageMessages(List<PushNotificationsMessagesData> messages) {
        // Stored messages replace the list as page one; the paging fields and loading are left
        // unchanged.
        try {
            messagesemptylayout.setVisibility(View.GONE);
            rvmessages.setVisibility(View.VISIBLE);
            adapter.clearMessagesList();
            adapter.setMessagesList(messages, 1);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    @Override
    public void displayUnreadCount(Integer unreadcount) {

    }
}
