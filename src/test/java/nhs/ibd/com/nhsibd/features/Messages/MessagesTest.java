package nhs.ibd.com.nhsibd.features.Messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import backend.BackendServer;
import backend.InboxMessage;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.more.ProfileTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessagesTest {

    @Test
    public void aMessageFromTheCareTeamIsBadgedThenReadAndStarredInTheInbox() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        BackendServer.sendTeamMessage(email, 103, "Your blood results", "Your results are normal, no change to your treatment.");

        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        BottomNavigationView bar = main.findViewById(R.id.bottom_nav_view);
        assertTrue("badge", AppHost.await(() -> bar.getBadge(R.id.bnv_profile) != null && bar.getBadge(R.id.bnv_profile).isVisible()));
        ProfileTab.open(main);
        assertTrue(AppHost.await(() -> AppHost.visibleTexts(main).contains("1 unread message")));

        Activity messages = ProfileTab.openRow(main, "Messages");
        View root = messages.getWindow().getDecorView();
        AppHost.await(() -> AppHost.visibleTexts(messages).contains("Your blood results"));
        AppHost.awaitText(root, "Claire Donovan");
        AppHost.clickText(root, "Your blood results");
        AppHost.awaitText(root, "Your results are normal, no change to your treatment.");
        assertTrue("read in the store", AppHost.await(() -> BackendServer.inbox(email).get(0).read()));

        messages.onBackPressed();
        messages.findViewById(R.id.ivstar).performClick();
        AppHost.await(() -> BackendServer.inbox(email).get(0).starred());
        AppHost.clickText(root, "Starred");
        AppHost.await(() -> AppHost.visibleTexts(messages).contains("Your blood results"));
        InboxMessage stored = BackendServer.inbox(email).get(0);
        assertTrue(stored.read() && stored.starred());
        assertEquals("Claire Donovan", stored.sender());
    }
}
