/*
 * Checks the messaging client inside the app's host. One test checks that the client exists right
 * after start-up without connecting, and that building again returns the same instance. The other
 * checks that a DTMF event parsed from JSON survives a Parcel round trip inside a push-event
 * holder.
 */
package com.obrenor.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Parcel;

import com.obrenor.clientcore.model.PushEventInfo;
import com.obrenor.clientcore.model.events.DTMFEvent;
import com.obrenor.clientcore.model.events.IncomingEventsParser;

import nhs.ibd.com.nhsibd.AppRunner;

import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class NexmoClientBuilderTest {

    @Test
    public void theAppBuildsTheClientOnceAtStartWithNoServerAndItStaysDisconnected() {
        Application app = RuntimeEnvironment.getApplication();

        // AppRunner clears the client's static field before each test, so a non-null result here
        // means the starting application built it.
        NexmoClient client = NexmoClient.get();

        assertNotNull(client);
        assertFalse(client.isConnected());
        assertSame(client, new NexmoClient.Builder().build(app));
    }

    @Test
    public void aDtmfEventKeepsItsDigitAndDurationWhenItsPushIsParcelled() throws Exception {
        DTMFEvent event = IncomingEventsParser.parseDTMFEvent(new JSONObject(
                "{\"id\":3,\"from\":\"MEM-1\",\"cid\":\"CON-1\",\"body\":{\"digit\":\"5\",\"duration\":250}}"));
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new PushEventInfo(null, null, null, event), 0);
        // Rewinding to the start lets readParcelable read back what was just written.
        parcel.setDataPosition(0);

        PushEventInfo read = parcel.readParcelable(PushEventInfo.class.getClassLoader());

        assertEquals(event, read.getEvent());
    }
}
