/*
 * Drives the Courses tab against the test backend through ContentHost's sign-in and tapping
 * helpers: a free course enrols and lands on My activities, a paid course is refused with a toast
 * and no enrolment, a course screen's experts text is read, and a category card is reached by
 * scrolling the category list. Each test signs in a fresh unique account, so the enrolment list
 * DtxApi reads back belongs to that test alone and starts empty.
 */
package nhs.ibd.com.nhsibd.features.programmes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import backend.DtxApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoursesTest {

    @Test
    public void aPatientEnrolsInAFreeCourseFromTheCoursesTab() {
        String email = AppHost.uniqueEmail("learner");
        NavDrawerActivity main = ContentHost.signIn(email);

        NavDrawerActivity mine = ContentHost.enrolInSleepCourse(main);

        // My activities fills in after the server answers, so the test waits for the day heading
        // before reading the screen; the assertion's message is the full list of visible texts, so
        // a failure shows what was on screen.
        AppHost.await(() -> AppHost.visibleTexts(mine).contains("Day 1 of 3"));
        assertTrue(AppHost.visibleTexts(mine).toString(), AppHost.visibleTexts(mine).contains("Sleep better in 3 days"));
        // Exactly one enrolment record is kept, compared in the exact string form DtxApi lists.
        assertEquals(List.of("1:ongoing"), DtxApi.enrolments(email));
    }

    @Test
    public void aPaidCourseIsNotEnrolledWithoutASubscription() {
        String email = AppHost.uniqueEmail("unpaid");
        NavDrawerActivity main = ContentHost.signIn(email);
        main.findViewById(R.id.bnv_support).performClick();
        ContentHost.tap(main, "Eating well with IBD");
        Activity course = AppHost.follow(main);

        ContentHost.start(course, "Eating well with IBD");
        // The refusal arrives as a toast after the server answers, so the test waits for any toast
        // before taking the latest one.
        AppHost.await(() -> ShadowToast.shownToastCount() > 0);

        Toast toast = ShadowToast.getLatestToast();
        assertTrue(AppHost.visibleTexts(course).contains("Eating well with IBD"));
        // The message is read from the toast's own layout (toast_msg), not from a plain toast
        // text.
        assertEquals("This course needs a subscription.", ((TextView) toast.getView().findViewById(R.id.toast_msg)).getText().toString());
        // An empty list shows the refusal left no enrolment on the server.
        assertEquals(List.of(), DtxApi.enrolments(email));
    }

    @Test
    public void aCourseShowsItsLastTwoParagraphsAsTheExpertsText() {
        NavDrawerActivity main = ContentHost.signIn(AppHost.uniqueEmail("reader"));
        main.findViewById(R.id.bnv_support).performClick();
        ContentHost.tap(main, "Eating well with IBD");
        Activity course = AppHost.follow(main);

        // The experts text is only set once the course has loaded, and the heading matching the
        // title marks that point.
        AppHost.await(() -> "Eating well with IBD".contentEquals(((TextView) course.findViewById(R.id.tvheading)).getText()));
        // The two paragraphs come back joined by a blank line.
        assertEquals("Written with the hospital's IBD dietitians.\n\nReviewed by people living with IBD.",
                ((TextView) course.findViewById(R.id.experts_texts)).getText().toString());
    }

    /** A category that the CMS serves without a picture is listed and opens. */
    @Test
    public void aCategoryWithoutAPictureIsListedAndOpens() {
        NavDrawerActivity main = ContentHost.signIn(AppHost.uniqueEmail("plaincat"));
        main.findViewById(R.id.bnv_support).performClick();
        View[] card = new View[1];
        // The category list and its layout manager may not exist until the Courses tab has built
        // them, so each poll finds them again; scrolling to position 2 makes the third card get
        // laid out, so findViewByPosition can return it.
        AppHost.await(() -> {
            RecyclerView cards = main.findViewById(R.id.rvcategories);
            if (cards == null || cards.getLayoutManager() == null) return false;
            cards.scrollToPosition(2);
            return (card[0] = cards.getLayoutManager().findViewByPosition(2)) != null;
        });
        assertEquals("Stress", ((TextView) card[0].findViewById(R.id.tvcategoryname)).getText().toString());

        // Opening through this card's "Show all" proves the card without a picture is wired to its
        // category screen.
        card[0].findViewById(R.id.show_all_tv).performClick();
        Activity category = AppHost.follow(main);

        AppHost.awaitText(category.getWindow().getDecorView(), "Stress");
    }
}
