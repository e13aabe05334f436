package nhs.ibd.com.nhsibd.features.programmes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
public class SinglesTest {

    @Test
    public void aPatientDoesASingleFromTheSinglesTab() {
        String email = AppHost.uniqueEmail("single");
        NavDrawerActivity main = ContentHost.signIn(email);

        main.findViewById(R.id.bnv_support).performClick();
        ContentHost.tap(main, "Singles");
        ContentHost.tap(main, "Your bedtime routine");
        Activity single = AppHost.follow(main);
        ContentHost.tap(single, "More than 7 hours");
        ContentHost.swipeRight(single.findViewById(R.id.rvquestionsanswers), 0, () -> !DtxApi.completions(email).isEmpty());

        assertTrue(AppHost.visibleTexts(single).contains("Your bedtime routine"));
        assertEquals(List.of("11:1001:3"), DtxApi.completions(email));
    }
}
