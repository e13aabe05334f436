package com.obrenor.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // NhsApplication, which builds the client at start, is not in the build yet
public class NexmoClientBuilderTest {

    @Test
    public void theClientBuildsOnceWithNoServerAndStaysDisconnected() {
        Application app = RuntimeEnvironment.getApplication();

        NexmoClient client = new NexmoClient.Builder().build(app);

        assertNotNull(client);
        assertFalse(client.isConnected());
        assertSame(client, new NexmoClient.Builder().build(app));
    }
}
