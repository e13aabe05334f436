/*
 * Walks from the courses tab through Library and a topic to the What is IBD? article, and checks
 * the WebView was given the article's CMS address. Two tests then check the read progress bar.
 * finishLoading swaps in the WebView engine's sizing and content height, which Robolectric lacks,
 * fires page-finished, and lets a second pass. After that, scrolling half the range fills half the
 * bar. A page only half a screen taller than the view fills the bar only once scrolled to its end.
 */
package nhs.ibd.com.nhsibd.features.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewProvider;
import android.widget.ProgressBar;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.IntSupplier;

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
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LibraryTest {

    @Test
    public void aPatientOpensTheLibraryFromTheCoursesTabAndReadsAnArticle() {
        NavDrawerActivity main = ContentHost.signIn(AppHost.uniqueEmail("reader"));

        // bnv_support is the bottom bar item whose screen lists Library.
        main.findViewById(R.id.bnv_support).performClick();
        ContentHost.tap(main, "Library");
        ContentHost.tap(main, "Living with IBD");
        Activity articles = AppHost.follow(main);
        assertTrue(AppHost.visibleTexts(articles).contains("Talking to your employer"));
        ContentHost.tap(articles, "What is IBD?");
        Activity article = AppHost.follow(articles);
        assertTrue(AppHost.visibleTexts(article).contains("4 MIN READ"));
        WebView page = article.findViewById(R.id.webview);
        // The expected address is built from BuildConfig.CMS_URL, so the check follows whatever
        // base the build sets.
        assertEquals(BuildConfig.CMS_URL + "/uploads/articles/what-is-ibd.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theReadBarFillsWithTheScrollOfAnArticleWhoseHeightTheWebViewMeasures() {
        Activity article = openWhatIsIbd("scroller");
        WebView page = article.findViewById(R.id.webview);
        ProgressBar bar = article.findViewById(R.id.timeprogressbar);
        // the page's script reaches the app from the page that is loading
        assertNotNull(shadowOf(page).getJavascriptInterface("AndroidFunction"));

        int scrollRange = finishLoading(page, 3);
        // Half the scroll range should map to half the bar's max. For example, a view h pixels
        // tall with 3 screens has a range of about 2h, and the scroll goes to h.
        page.scrollTo(0, scrollRange / 2);
        assertEquals(bar.getMax() / 2, bar.getProgress());
    }

    @Test
    public void anArticleALittleTallerThanTheScreenIsReadOnlyOnceScrolledToItsEnd() {
        Activity article = openWhatIsIbd("skimmer");
        WebView page = article.findViewById(R.id.webview);
        ProgressBar bar = article.findViewById(R.id.timeprogressbar);

        int scrollRange = finishLoading(page, 1.5f);
        // The range here is only about half a view, and the bar must still be empty before any
        // scroll, so loading alone does not count as reading.
        assertEquals(0, bar.getProgress());
        page.scrollTo(0, scrollRange);
        // Scrolling the whole range fills the bar to its max.
        assertEquals(bar.getMax(), bar.getProgress());
    }

    /**
     * Follows the same route as the first test, as a newly signed-in reader under the given name.
     */
    private static Activity openWhatIsIbd(String reader) {
        NavDrawerActivity main = ContentHost.signIn(AppHost.uniqueEmail(reader));
        main.findViewById(R.id.bnv_support).performClick();
        ContentHost.tap(main, "Library");
        ContentHost.tap(main, "Living with IBD");
        Activity articles = AppHost.follow(main);
        ContentHost.tap(articles, "What is IBD?");
        return AppHost.follow(articles);
    }

    /**
     * The page finishes loading {@code screens} times as tall as the view, and its script does not
     * call back within the second the screen waits; returns how far the page then scrolls. The
     * WebView's engine, which Robolectric leaves out, does what it does on a phone: it sizes the
     * view and measures the page (in CSS pixels).
     */
    private static int finishLoading(WebView page, float screens) {
        // mProvider is the WebView's engine field. The engine and its view delegate are kept so
        // every call other than the replaced ones is forwarded to them.
        WebViewProvider engine = ReflectionHelpers.getField(page, "mProvider");
        WebViewProvider.ViewDelegate views = engine.getViewDelegate();
        float density = page.getResources().getDisplayMetrics().density;
        // Content height in CSS pixels is the view height times screens, divided by density and
        // rounded. For example, at density 2 a 1000-pixel view with 3 screens gives 1500.
        IntSupplier cssHeight = () -> Math.round(page.getHeight() * screens / density);
        // setFrame is sent to View's own implementation through PrivateAccess, so layout gives the
        // WebView a real frame; other calls go to the kept delegate.
        Object sizing = Proxy.newProxyInstance(WebViewProvider.class.getClassLoader(), new Class<?>[] {WebViewProvider.ViewDelegate.class}, (proxy, method, args) ->
                method.getName().equals("setFrame") ? page.new PrivateAccess().super_setFrame((int) args[0], (int) args[1], (int) args[2], (int) args[3]) : method.invoke(views, args));
        // The engine proxy answers getViewDelegate with the sizing delegate and getContentHeight
        // with the computed height, and forwards everything else.
        ReflectionHelpers.setField(page, "mProvider", Proxy.newProxyInstance(WebViewProvider.class.getClassLoader(), new Class<?>[] {WebViewProvider.class}, (proxy, method, args) ->
                method.getName().equals("getViewDelegate") ? sizing : method.getName().equals("getContentHeight") ? cssHeight.getAsInt() : method.invoke(engine, args)));
        page.requestLayout();
        // Idling runs the requested layout, so getHeight is set before anything reads the height
        // supplier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Calls the screen's WebViewClient as the engine would when the page finishes, then lets
        // the one-second wait pass with no script callback.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Returns the scroll range in view pixels: content height times density, less the view
        // height. Continuing the example, 1500 × 2 − 1000 gives 2000.
        return (int) (cssHeight.getAsInt() * density) - page.getHeight();
    }
}
