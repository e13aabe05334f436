package nhs.ibd.com.nhsibd.features.DashboardAndFeeds;

import static org.junit.Assert.assertTrue;

import java.util.List;

import backend.DtxApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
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
public class ReportsTest {

    @Test
    public void aPatientWhoDidTodaysActivityOpensReportsFromMore() {
        String email = AppHost.uniqueEmail("reports");
        NavDrawerActivity main = ContentHost.enrolInSleepCourse(ContentHost.signIn(email));
        ContentHost.tap(main, "5 to 7 hours");
        ContentHost.swipeRight(main.findViewById(R.id.rvquestionsanswers), 0, () -> !DtxApi.completions(email).isEmpty());

        main.findViewById(R.id.bnv_profile).performClick();
        ContentHost.tap(main, "Reports");
        AppHost.await(() -> AppHost.visibleTexts(main).contains("How many hours do you usually sleep?"));
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Sam, here are your reports") && texts.contains("Sleep"));
    }

    @Test
    public void aPatientWithoutCoursesSeesThatThereAreNoReportsYet() {
        NavDrawerActivity main = ContentHost.signIn(AppHost.uniqueEmail("noreports"));

        main.findViewById(R.id.bnv_profile).performClick();
        ContentHost.tap(main, "Reports");

        AppHost.await(() -> AppHost.visibleTexts(main).contains("You have no reports yet"));
        assertTrue(AppHost.visibleTexts(main).contains("You have no reports yet"));
    }
}
