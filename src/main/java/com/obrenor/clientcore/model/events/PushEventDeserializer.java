/*
 * Turns push-notification data (a string map whose "nexmo" entry holds a JSON payload) into
 * client-side results. Each public entry point first parses that entry into a JSONObject through
 * one shared helper, which returns null for a missing map, a missing entry or malformed JSON. The
 * payload is then either wrapped as a NexmoPushPayload, reduced to PushEventInfo, or dispatched by
 * its "event_type" to the listener as a message, member or custom event. The class holds no state
 * and cannot be instantiated.
 */
package com.obrenor.clientcore.model.events;

import com.obrenor.clientcore.IPushEventListener;
import com.obrenor.clientcore.model.NexmoPushPayload;
import com.obrenor.clientcore.model.PushEventInfo;
import com.obrenor.clientcore.model.enums.EMemberState;
import com.obrenor.clientcore.model.enums.EMessageState;
import com.obrenor.clientcore.model.enums.EMessageType;
import com.obrenor.clientcore.model.enums.ENexmoPushTemplate;
import com.obrenor.clientcore.model.enums.EPushEvent;
import com.obrenor.utils.logger.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushEventDeserializer {

    private static final String TAG = PushEventDeserializer.class.getName();
    private static final String NEXMO_CLIENT_EVENT = "nexmo";
    private static final String NEXMO_CLIENT_EVENT_TYPE = "event_type";

    private PushEventDeserializer() {}

    public static boolean isNexmoClientPushMessage(Map<String, String> data) {
        Log.d(TAG, "PushEventDeserializer:isNexmoClientPushMessage() with data: " + data);
        // True only when the map exists and has a non-null value under the "nexmo" key; the
        // value's content is not checked here.
        return data != null && data.get(NEXMO_CLIENT_EVENT) != null;
    }

    public static NexmoPushPayload parseNexmoPushEvent(Map<String, String> data){
        JSONObject eventJson = getJsonObjectFromPushData(data);

        if (eventJson != null) {
            JSONObject customData = eventJson.optJSONObject("custom_data");
            // optJSONObject gives null when "custom_data" is missing or not an object, which
            // selects the DEFAULT template; otherwise CUSTOM is chosen.
            ENexmoPushTemplate template = customData != null ? ENexmoPushTemplate.CUSTOM : ENexmoPushTemplate.DEFAULT;

            return new NexmoPushPayload(template, eventJson, customData);
        }

        return null;
    }

    public static PushEventInfo parsePushEventInfo(Map<String, String> data){
        JSONObject eventJson = getJsonObjectFromPushData(data);

        if (eventJson != null) {
            return IncomingEventsParser.parsePushEventInfo(eventJson);
        }

        return null;
    }

    /**
     * Returns null in three cases (null map, no "nexmo" value, or text that JSONObject cannot
     * parse) and logs each one; callers treat null as nothing to do.
     */
    private static JSONObject getJsonObjectFromPushData(Map<String, String> data) {
        if (data == null) {
            Log.w(TAG, "PushEventDeserializer:handleNexmoClientPushMessage() data is null");
            return null;
        }

        String eventPayload = data.get(NEXMO_CLIENT_EVENT);

        if (eventPayload == null) {
            Log.w(TAG, "PushEventDeserializer:handleNexmoClientPushMessage() didn't find a NexmoClient event");
            return null;
        }

        JSONObject eventJson;
        try {
            eventJson = new JSONObject(eventPayload);
        } catch (JSONException e) {
            Log.c(TAG, "PushEventDeserializer:handleNexmoClientPushMessage() couldn't create an eventJson", e);
            return null;
        }

        return eventJson;
    }

    public static void handleNexmoClientPushMessage(Map<String, String> data, IPushEventListener eventListener) {
        // Push info is resolved first; if it cannot be built, nothing is dispatched.
        PushEventInfo pushEventInfo = parsePushEventInfo(data);

        if (pushEventInfo == null) {
            return;
        }

        // The payload is parsed again here, separately from the parse inside parsePushEventInfo.
        JSONObject eventJson = getJsonObjectFromPushData(data);

        if (eventJson == null) {
            return;
        }

        // A missing "event_type" yields null, which is passed to EPushEvent.getPushEvent as is.
        String eventType = eventJson.optString(NEXMO_CLIENT_EVENT_TYPE, null);
        EPushEvent pushEvent = EPushEvent.getPushEvent(eventType);

        switch (pushEvent) {
            case INCOMING_TEXT_MESSAGE:
                // Text and image messages are parsed with state CREATED and their own message
                // types; custom events also receive the raw event type string.
                eventListener.onMessageEvent(IncomingEventsParser.parseTextMessageEvent(eventJson, EMessageState.CREATED, EMessageType.TEXT), pushEventInfo);
                break;
            case MEMBER_INVITED:
                eventListener.onMemberEvent(IncomingEventsParser.parseMemberEvent(eventJson, EMemberState.INVITED), pushEventInfo);
                break;
            case INCOMING_IMAGE_MESSAGE:
                eventListener.onMessageEvent(IncomingEventsParser.parseImageMessageEvent(eventJson, EMessageState.CREATED, EMessageType.IMAGE), pushEventInfo);
                break;
            case CUSTOM_MESSAGE:
                eventListener.onCustomEvent(IncomingEventsParser.parseCustomEvent(eventJson, eventType), pushEventInfo);
                break;
            // Any other push event is logged and dropped without calling the listener.
            default:
                Log.w(TAG, "PushEventDeserializer:handleNexmoClientPushMessage() eventType: " + eventType + " is unsupported");
                break;
        }
    }
}
