package nhs.ibd.com.nhsibd.features.programmes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import backend.DtxApi;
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
public class MyActivitiesTest {

    @Test
    public void anEnrolledPatientAnswersTodaysActivityAndSwipesItDone() {
        String email = AppHost.uniqueEmail("daily");
        NavDrawerActivity mine = ContentHost.enrolInSleepCourse(ContentHost.signIn(email));

        ContentHost.tap(mine, "5 to 7 hours");
        ContentHost.swipeRight(mine.findViewById(R.id.rvquestionsanswers), 0, () -> !DtxApi.completions(email).isEmpty());

        assertTrue(AppHost.visibleTexts(mine).contains("Day 1 of 3"));
        assertEquals(List.of("11:1001:2"), DtxApi.completions(email));
    }
}
