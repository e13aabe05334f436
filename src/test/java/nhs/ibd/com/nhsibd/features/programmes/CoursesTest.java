package nhs.ibd.com.nhsibd.features.programmes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import backend.DtxApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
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
    public void aPatientEnrolsInAFreeCourseFromTheCoursesTab() {
        String email = AppHost.uniqueEmail("learner");
        NavDrawerActivity main = ContentHost.signIn(email);

        NavDrawerActivity mine = ContentHost.enrolInSleepCourse(main);

        AppHost.await(() -> AppHost.visibleTexts(mine).contains("Day 1 of 3"));
        assertTrue(AppHost.visibleTexts(mine).toString(), AppHost.visibleTexts(mine).contains("Sleep better in 3 days"));
        assertEquals(List.of("1:ongoing"), DtxApi.enrolments(email));
    }
}
