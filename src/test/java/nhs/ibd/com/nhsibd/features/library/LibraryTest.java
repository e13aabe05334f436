package nhs.ibd.com.nhsibd.features.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
public class LibraryTest {

    @Test
    public void aPatientOpensTheLibraryFromTheCoursesTabAndReadsAnArticle() {
        NavDrawerActivity main = ContentHost.signIn(AppHost.uniqueEmail("reader"));

        main.findViewById(R.id.bnv_support).performClick();
        ContentHost.tap(main, "Library");
        ContentHost.tap(main, "Living with IBD");
        Activity articles = AppHost.follow(main);
        assertTrue(AppHost.visibleTexts(articles).contains("Talking to your employer"));
        ContentHost.tap(articles, "What is IBD?");
        Activity article = AppHost.follow(articles);
        assertTrue(AppHost.visibleTexts(article).contains("4 MIN READ"));
        WebView page = article.findViewById(R.id.webview);
        assertEquals(BuildConfig.CMS_URL + "/uploads/articles/what-is-ibd.html", shadowOf(page).getLastLoadedUrl());
    }
}
