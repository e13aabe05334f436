package com.obrenor.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import nhs.ibd.com.nhsibd.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class NexmoClientBuilderTest {

    @Test
    public void theAppBuildsTheClientOnceAtStartWithNoServerAndItStaysDisconnected() {
        Application app = RuntimeEnvironment.getApplication();

        NexmoClient client = NexmoClient.get();

        assertNotNull(client);
        assertFalse(client.isConnected());
        assertSame(client, new NexmoClient.Builder().build(app));
    }
}
