package nhs.ibd.com.nhsibd.features.DashboardAndFeeds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.BuildConfig;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.programmes.ContentHost;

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

        AppHost.await(() -> main.findViewById(R.id.show_all_feeds_btn).isShown());
        main.findViewById(R.id.show_all_feeds_btn).performClick();
        ContentHost.tap(main, "New IBD clinic opening hours");
        AppHost.clickText(ContentHost.dialog(), "Proceed");
        Activity page = AppHost.follow(main);

        WebView web = page.findViewById(R.id.webview);
        assertEquals(BuildConfig.CMS_URL + "/uploads/news/clinic-hours.html", shadowOf(web).getLastLoadedUrl());
    }
}
