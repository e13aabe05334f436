/*
 * Hosts the messages screen: a TabLayout and ViewPager kept in step, plus a frame that covers both
 * to show message details or a new-message form. onCreate binds views, reads the page to open and
 * injects the logic. Each onResume asks the logic for tab names, and setTabsNames rebuilds the
 * tabs and pager from those resource ids. Opening a fragment in the frame hides the tabs and
 * pager; back press, or leaving for the symptoms questionnaire, hides the frame and restores the
 * title. Losing the network shows networklayout, and regaining it hides it.
 */
package nhs.ibd.com.nhsibd.features.Messages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Message.Message;
import nhs.ibd.com.nhsibd.DataTypes.message_details.MessageDetailsModel;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Messages.di.DaggerMessagesTabComponent;
import nhs.ibd.com.nhsibd.features.Messages.di.MessageTabLogic;
import nhs.ibd.com.nhsibd.features.Messages.di.MessagesTabDIModule;
import nhs.ibd.com.nhsibd.features.Messages.di.MessagesTabView;
import nhs.ibd.com.nhsibd.features.Messages.message_details.view.MessageDetailsFragment;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.MySymptomsQuestionnaireActivity;
import nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.NewMessage.NewMessageFragment;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactoryKt;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

/**
 * Messages page main host activity. Displays a tab layout, and allows new fragments to be added
 */
public class MessagesTabActivity extends NhsBaseActivity implements
        ConnectivityReceiver.ConnectivityReceiverListener, MessagesTabView {


    /**
     * String resource ids for the tabs, in display order; null until setTabsNames runs.
     */
    private List<Integer> fragmentTitles = null;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.toolbar)
    CustomToolbarLayout customToolbar;

    @BindView(R.id.networklayout)
    RelativeLayout networklayout;

    @BindView(R.id.msgFragmentArea)
    FrameLayout msgFragmentArea;

    @Inject
    MessageTabLogic logic;

    /**
     * Pager index selected each time the tabs are rebuilt; it is 0 when the intent carries no
     * PAGE_TO_OPEN extra.
     */
    private int pageToOPen;

    @Inject
    InfoModelFactory infoModelFactory;

    Context context;

    private void setupToolbar() {
        setToolbarData(getString(R.string.message_title),
                infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.MESSAGES));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.messages_layout);
        // Views are bound before anything touches them, and injection follows so that logic exists
        // before onResume calls it.
        ButterKnife.bind(this);
        context = this;
        pageToOPen = getIntent().getIntExtra(DisableFieldClickListenerFactoryKt.PAGE_TO_OPEN, 0);
        initDependencies();

    }

    private void initDependencies() {
        // Casts the application context to NhsApplication to reach its net component, so the cast
        // fails if the application is of any other class.
        DaggerMessagesTabComponent.builder()
                .netComponent(((NhsApplication) getApplicationContext()).getNetComponent())
                .messagesTabDIModule(new MessagesTabDIModule(this)).build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the tabs and pager are rebuilt, and pageToOPen selected again,
        // whenever setTabsNames is called back.
        logic.getTabNames();
        setupToolbar();
    }

    @Override
    public void setTabsNames(List<Integer> fragmentTitles) {
        this.fragmentTitles = fragmentTitles;
        // Tabs are built before the pager because the pager's page listener updates tabLayout.
        setupTabLayout();
        setupViewPager();

        viewPager.setCurrentItem(pageToOPen);
    }

    private void setupTabLayout() {
        // Clearing tabs and listeners first keeps repeated rebuilds from stacking duplicates.
        tabLayout.removeAllTabs();
        for (int fragmentTitle : fragmentTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(fragmentTitle)));
        }
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps move the pager, and the page listener added in setupViewPager moves the
                // tab when the page changes, so the two stay in step both ways.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setupViewPager() {
        // A new adapter is made on every rebuild from the same id list that produced the tab
        // titles, so positions match.
        final MessagesPageAdapter adapter =
                new MessagesPageAdapter(getSupportFragmentManager(), fragmentTitles);
        viewPager.setAdapter(adapter);
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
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

    public void showMessageDetailsFragment(MessageDetailsModel model) {
        MessageDetailsFragment fragment = MessageDetailsFragment.newInstance(model);
        shouldShowMessageDetails(true);
        // replace drops whatever fragment the frame held, so only one is shown at a time.
        // commitAllowingStateLoss lets this run even after state is saved, but the change can then
        // be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.msgFragmentArea, fragment).commitAllowingStateLoss();
    }

    public void showNewMessageFragment(Message message) {
        NewMessageFragment fragment = NewMessageFragment.newInstance(message);
        shouldShowMessageDetails(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.msgFragmentArea, fragment).commitAllowingStateLoss();
    }

    public void navigateToSymptoms(String promIds) {
        // Without prom ids nothing happens, and the frame stays visible.
        if (promIds != null) {
            Intent myIntent = new Intent(this, MySymptomsQuestionnaireActivity.class);
            myIntent.putExtra(MySymptomsQuestionnaireActivity.PROM_IDS, promIds);
            startActivity(myIntent);
            // The frame is hidden after the questionnaire starts, so the tabs show when the user
            // comes back.
            shouldShowMessageDetails(false);
        }
    }

    /**
     * Hiding the frame also resets the toolbar title, since setTitle can change it while the frame
     * is shown.
     */
    private void shouldShowMessageDetails(boolean show) {

        if (show) {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            msgFragmentArea.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            msgFragmentArea.setVisibility(View.GONE);
            setTitleFromRes();
        }
    }

    public void setTitleFromRes() {
        customToolbar.setTitle(getString(R.string.message_title));
    }

    @Override
    public void setTitle(CharSequence title) {
        customToolbar.setTitle(title);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open frame; only when the tabs are showing does it fall through to
        // the base behaviour.
        if (msgFragmentArea.getVisibility() == View.VISIBLE) {
            shouldShowMessageDetails(false);
        } else {
            super.onBackPressed();
        }
    }
}
