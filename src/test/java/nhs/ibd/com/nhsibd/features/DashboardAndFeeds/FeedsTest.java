/*
 * Checks the news feed in two places. From Today's show-all button, a chosen item opens a web page
 * whose URL starts with BuildConfig.CMS_URL. From the team screen, opened straight by intent,
 * tapping an item after the connection is lost shows the no-network dialog. Both tests sign in
 * with a new address through ContentHost and find the item by its title.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.BuildConfig;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent;
import nhs.ibd.com.nhsibd.features.more.MoreTab;
import nhs.ibd.com.nhsibd.features.programmes.ContentHost;
import nhs.ibd.com.nhsibd.shared.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedsTest {

    @Test
    public void aPatientOpensAllTheNewsFromTodayAndReadsAnItem() {
        NavDrawerActivity main = ContentHost.signIn(AppHost.uniqueEmail("news"));

        // The test waits until the show-all button is shown, so the click lands on a visible view.
        AppHost.await(() -> main.findViewById(R.id.show_all_feeds_btn).isShown());
        main.findViewById(R.id.show_all_feeds_btn).performClick();
        ContentHost.tap(main, "New IBD clinic opening hours");
        // Opening an item first brings up a dialog, and "Proceed" leads on to the page.
        AppHost.clickText(ContentHost.dialog(), "Proceed");
        Activity page = AppHost.follow(main);

        WebView web = page.findViewById(R.id.webview);
        assertEquals(BuildConfig.CMS_URL + "/uploads/news/clinic-hours.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void offlineANewsItemInTheTeamScreenSaysThereIsNoNetwork() {
        NavDrawerActivity main = ContentHost.signIn(AppHost.uniqueEmail("news"));
        Activity team = AppHost.open(new Intent(main, MeAndMyTeamAllActivityParent.class)
                .putExtra(Constants.WHICH_FRAGMENT, Constants.TEAM.FEED));
        AppHost.awaitText(team.getWindow().getDecorView(), "New IBD clinic opening hours");
        // the phone loses its connection, and Android tells the app so
        shadowOf((ConnectivityManager) team.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Clearing the shadow's network info is not enough on its own: the broadcast tells the
        // app, and idling the main looper delivers it before the tap.
        team.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        ContentHost.tap(team, "New IBD clinic opening hours");

        assertTrue(MoreTab.dialogShows(team.getString(R.string.no_network_title)));
    }
}
