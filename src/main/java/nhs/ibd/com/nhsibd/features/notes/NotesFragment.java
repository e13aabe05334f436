/*
 * Shows the user's notes as a paged list in an activity, with an empty-state panel, a progress
 * overlay and an offline banner, and opens AddNotesActivity from the add button. onCreate binds
 * the views and injects the logic object, then wires the list, toolbar, scroll paging, click
 * handler and analytics; the logic object later calls back through NotesViewInterface. Each
 * onResume asks the logic to reload, and so does each NotesEvent posted while the activity is
 * between onStart and onStop; a reload shows stored notes first and then server pages. The scroll
 * listener and displayNotes share currentLoadedPage and loading, so once a page is requested no
 * further one is requested until a page arrives and reports that more remain.
 */
package nhs.ibd.com.nhsibd.features.notes;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.notes.add_notes.AddNotesActivity;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotesFragment extends NhsBaseActivity implements NotesViewInterface, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Set to this activity in onCreate before dependencies are built, since NotesDIModule and the
     * adapter both take it.
     */
    Context context;

    @Inject
    NotesLogicInterface logic;

    @BindView(R.id.imagebackLL)
    CustomToolbarLayout customToolbar;

    @BindView(R.id.networklayout)
    RelativeLayout networklayout;

    @BindView(R.id.rootView)
    ViewGroup rootView;

    @BindView(R.id.notesRV)
    RecyclerView rvmessages;

    @BindView(R.id.progress_bar_layout)
    RelativeLayout progressBarLayout;

    @BindView(R.id.notesemptylayout)
    ViewGroup noNotesLayout;

    @BindView(R.id.addNoteBTN)
    AppCompatButton addNoteBTN;

    NotesRecyclerAdapter adapter;

    /**
     * Next page number to request when the list is scrolled to its end; displayNotes moves it past
     * each received page while pages remain.
     */
    int currentLoadedPage = 1;
    /**
     * Scroll measurements refreshed on every scroll event, plus the page count from the last
     * server response.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount, totalpages;
    /**
     * Gate for the paging request: it starts true, is cleared as soon as a request goes out, and
     * is set again only by displayNotes when more pages remain.
     */
    private boolean loading = true;

    private Unbinder binder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes_fragment);
        // Views must be bound before any setup method below touches them.
        binder = ButterKnife.bind(this);
        context = this;


        // Must run before setupToolbar and onScrollSetup, which call the injected logic, and after
        // context is set, because the module takes it.
        initDependencies();
        setupUI();
        setupToolbar();
        onScrollSetup();
        initOnClickListener();
        setUpFirebase();

    }

    private void setupToolbar() {
        // The result comes back through setProvidedInfoModel, and only while a view is attached to
        // the logic.
        logic.provideInfoModel();
    }

    @Override
    public void setProvidedInfoModel(InfoModel infoModel) {
        setToolbarData(getString(R.string.info_title_notes), infoModel);
    }

    private void initOnClickListener() {
        addNoteBTN.setOnClickListener(v -> {
            Intent i = new Intent(context, AddNotesActivity.class);
            startActivity(i);
        });
    }

    private void onScrollSetup() {
        rvmessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    // Example: 5 children visible from position 15 in a 20-item list gives 5 + 15
                    // >= 20, so the request fires; 10 children from position 5 gives 15 < 20 and
                    // nothing happens.
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // Load the next page once the end of the list is reached
                    if (loading && (visibleItemCount + pastVisiblesItems >= totalItemCount)) {
                        // Cleared before the call so that further scroll events during the request
                        // don't ask for the same page again.
                        loading = false;
                        logic.saveMessages(currentLoadedPage);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binder.unbind();
        // Detaching the view makes the logic's pending callbacks skip their UI updates, since each
        // one checks for null.
        logic.setViewInterface(null);
    }

    private void setupUI() {

        setupRecyclerViews();

    }

    private void setupRecyclerViews() {

        LinearLayoutManager llManager = new LinearLayoutManager(context);
        rvmessages.setLayoutManager(llManager);
        adapter = new NotesRecyclerAdapter(context, this, 0);
        rvmessages.setAdapter(adapter);

    }


    private void initDependencies() {
        NotesDIModule notesDIModule = new NotesDIModule(this, context);

        // Builds the notes component on the application's shared network component and injects
        // logic into this activity.
        DaggerNotesComponent.builder()
                .netComponent(((NhsApplication) context.getApplicationContext()).getNetComponent())
                .notesDIModule(notesDIModule)
                .build()
                .inject(this);
    }

    @Override
    public void displayStoredNotesList(List<NotesResponse> notesList) {
        try {
            noNotesLayout.setVisibility(View.GONE);
            rvmessages.setVisibility(View.VISIBLE);
            // Stored notes replace the whole list and are handed over as page 1.
            adapter.clearNotesList();
            adapter.setNotesList(notesList, 1);
            if (notesList.size() == 0) {
                displayNoNotes();
            }

        } catch (NullPointerException e) {
            // A NullPointerException, for example from a null list, is only printed, and the views
            // stay as they were set up to that point.
            e.printStackTrace();
        }
    }

    @Override
    public void displayNotes(List<NotesResponse> notesList, Integer TotalPages, Integer CurrentPage) {
        try {
            // A single-page response replaces the list contents; when there are more pages, each
            // page goes to the adapter without being cleared here.
            if (TotalPages == 1) {
                adapter.clearNotesList();
            }
            noNotesLayout.setVisibility(View.GONE);
            rvmessages.setVisibility(View.VISIBLE);
            totalpages = TotalPages;
            currentLoadedPage = CurrentPage;
            // Example: TotalPages 3 and CurrentPage 1 set the next page to 2 and reopen paging;
            // CurrentPage 3 leaves it at 3 and stops paging.
            if (totalpages > currentLoadedPage) {
                currentLoadedPage++;
                loading = true;
            } else {
                loading = false;
            }
            adapter.setNotesList(notesList, CurrentPage);
            // Only an empty first page means there are no notes; an empty later page changes
            // nothing.
            if (CurrentPage == 1 && notesList.size() == 0) {
                displayNoNotes();
            }
        } catch (NullPointerException e) {
            // A null TotalPages or CurrentPage fails on unboxing and also ends up here.
            e.printStackTrace();
        }
    }

    @Override
    public void displayNoNotes() {
        // The empty-state layout is filled with the notes icon and texts on each call, and then
        // replaces the list on screen.
        TextView noNotesTitle = noNotesLayout.findViewById(R.id.tvnofeed);
        TextView noNotesDescription = noNotesLayout.findViewById(R.id.tvnofeedtext);
        ImageView ivNoNotes = noNotesLayout.findViewById(R.id.ivnofeed);

        Drawable checkCircle = ContextCompat.getDrawable(context, R.drawable.icon_empty_notes);
        ivNoNotes.setImageDrawable(checkCircle);
        noNotesTitle.setText(R.string.notes_not_found_title);
        noNotesDescription.setText(R.string.notes_not_found_text);
        noNotesLayout.setVisibility(View.VISIBLE);
        rvmessages.setVisibility(View.GONE);
    }

    @Override
    public void displayMessage(String message) {
        // A message ends a load, so the progress overlay is hidden first.
        hideProgressBar();
        MessagesDisplayer.INSTANCE.displayInfo(context, message);
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        logic.viewReady();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed only between onStart and onStop, so NotesEvents posted while the activity is
        // stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onNotesEvent(NotesEvent event) {
        // Reloads stored and server notes, as onResume does.
        logic.viewReady();
    }

    private void setUpFirebase() {
        // Reports this screen to analytics under a fixed screen name and the class's simple name.
        FirebaseAnalytics.getInstance(context)
                .setCurrentScreen(this, "(My Care) Notes", NotesFragment.class.getSimpleName());
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        // The banner is shown only while offline; reconnecting hides it without reloading.
        if (!isConnected) {
            showLayout();
        } else {
            hideLayout();
        }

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
