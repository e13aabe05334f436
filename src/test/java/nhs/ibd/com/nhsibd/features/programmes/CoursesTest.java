package nhs.ibd.com.nhsibd.features.programmes;

import android.app.Activity;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoursesTest {

    @Test
    public void aPatientEnrolsInAFreeCourse() {
        String email = AppHost.uniqueEmail("learner");
        NavDrawerActivity main = ContentHost.signIn(email);
        org.robolectric.shadows.ShadowLog.stream = System.out;
        main.findViewById(R.id.bnv_support).performClick();
        AppHost.await(() -> AppHost.visibleTexts(main).contains("Sleep"));
        System.out.println("COURSES " + AppHost.visibleTexts(main));
        ContentHost.tap(main, "Show all");
        Activity category = AppHost.follow(main);
        AppHost.await(() -> AppHost.visibleTexts(category).contains("Sleep better in 3 days"));
        System.out.println("CATEGORY " + AppHost.visibleTexts(category));
        ContentHost.tap(category, "Sleep better in 3 days");
        Activity course = AppHost.follow(category);
        AppHost.await(() -> AppHost.visibleTexts(course).contains("Sleep better in 3 days"));
        System.out.println("COURSE " + AppHost.visibleTexts(course));
        course.findViewById(R.id.btncontinue).performClick();
        System.out.println("POPUP " + AppHost.visibleTexts(course));
        AppHost.clickText(ContentHost.dialog(), "Proceed");
        ContentHost.tap(course, "Not now");
        Activity mine = AppHost.follow(course);
        AppHost.await(() -> AppHost.visibleTexts(mine).contains("Your bedtime routine"));
        System.out.println("MINE " + AppHost.visibleTexts(mine) + backend.DtxApi.enrolments(email));
    }
}
