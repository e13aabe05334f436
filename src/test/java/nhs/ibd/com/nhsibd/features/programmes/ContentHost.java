package nhs.ibd.com.nhsibd.features.programmes;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import backend.ConditionApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;


/** What the content tests (library, feed, courses, reports) share: a phone that is online, a signed-in patient. */
public final class ContentHost {

    private ContentHost() {
    }

    /** Registers a patient and signs in (AppHost: the phone is online). */
    public static NavDrawerActivity signIn(String email) {
        AppHost.registerUser(email, "Secret123");
        return AppHost.signIn(email, "Secret123");
    }

    /** As {@link #signIn}, for a patient whose condition (Crohn's disease) is on record, as the questionnaires (PROMs) need. */
    public static NavDrawerActivity signInWithCondition(String email) {
        AppHost.registerUser(email, "Secret123");
        ConditionApi.record(email, 1, "2019-01-02");
        return AppHost.signIn(email, "Secret123");
    }

    /**
     * From the main screen: Courses tab, the Sleep category's "Show all", the course, "Continue",
     * "Proceed", and "Not now" for the reminder; returns the screen the app opens next (My activities).
     */
    public static NavDrawerActivity enrolInSleepCourse(NavDrawerActivity main) {
        main.findViewById(R.id.bnv_support).performClick();
        tap(main, "Show all");
        Activity category = AppHost.follow(main);
        tap(category, "Sleep better in 3 days");
        Activity course = AppHost.follow(category);
        start(course, "Sleep better in 3 days");
        return (NavDrawerActivity) AppHost.follow(course);
    }

    /**
     * On a course's screen: waits until the course is shown (its loader gone, its title in the
     * heading: the Continue button shows from the start, but enrols the course the screen has
     * loaded), then "Continue", "Proceed", and "Not now" for the reminder.
     */
    public static void start(Activity course, String title) {
        TextView heading = course.findViewById(R.id.tvheading);
        AppHost.await(() -> !course.findViewById(R.id.progressBarLayout).isShown() && title.contentEquals(heading.getText()));
        course.findViewById(R.id.btncontinue).performClick();
        AppHost.clickText(dialog(), "Proceed");
        tap(course, "Not now");
    }

    /** Waits until the screen shows {@code text} (as {@link AppHost#clickText} finds it), scrolling its lists down as the user would, then taps it. */
    public static void tap(Activity activity, String text) {
        View screen = activity.getWindow().getDecorView();
        AppHost.await(() -> {
            try {
                AppHost.findText(screen, text);
                return true;
            } catch (AssertionError notYet) {
                scroll(screen);
                return false;
            }
        });
        AppHost.clickText(screen, text);
    }

    /** Swipes the list's row at {@code position} to the right, as a finger would, and lets the app work until {@code done} holds. */
    public static void swipeRight(RecyclerView list, int position, BooleanSupplier done) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() / 10f;
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++)
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 50L, MotionEvent.ACTION_MOVE, x + step * list.getWidth() * 0.08f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 600, MotionEvent.ACTION_UP, x + list.getWidth() * 0.8f, y, 0));
        AppHost.await(done);
    }

    /**
     * On the questionnaire card of the list {@code proms}: picks one choice for each question, as
     * the card turns to it ("(2 of 8)"), then swipes the card right and lets the app work until
     * {@code done} holds.
     */
    public static void answerQuestionnaire(RecyclerView proms, BooleanSupplier done, String... choices) {
        for (int i = 0; i < choices.length; i++) {
            AppHost.awaitText(proms, "(" + (i + 1) + " of " + choices.length + ")");
            AppHost.clickText(proms, choices[i]);
        }
        swipeRight(proms, 0, done);
    }

    private static void scroll(View view) {
        if (!view.isShown()) return;
        if (view instanceof RecyclerView) view.scrollBy(0, view.getHeight() / 2);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scroll(((ViewGroup) view).getChildAt(i));
    }

    /** The view of the dialog showing, once the app has shown one. */
    public static View dialog() {
        AppHost.await(() -> {
            try {
                return AppHost.dialog() != null;
            } catch (AssertionError e) {
                return false;
            }
        });
        return AppHost.dialog();
    }
}
