/*
 * Carries a push template together with two JSON objects, one for event data and one for custom
 * data, all given once to the constructor and kept in final fields. The getters return the same
 * JSONObject references they hold, so a caller that changes a returned object changes this payload
 * too.
 */
package com.obrenor.clientcore.model;

import com.obrenor.clientcore.model.enums.ENexmoPushTemplate;

import org.json.JSONObject;

public class NexmoPushPayload {

    private final ENexmoPushTemplate pushTemplate;
    private final JSONObject eventData;
    private final JSONObject customData;

    public NexmoPushPayload(ENexmoPushTemplate pushTemplate, JSONObject eventData, JSONObject customData) {
        this.pushTemplate = pushTemplate;
        this.eventData = eventData;
        this.customData = customData;
    }

    public ENexmoPushTemplate getPushTemplate() {
        return pushTemplate;
    }

    public JSONObject getEventData() {
        return eventData;
    }

    public JSONObject getCustomData() {
        return customData;
    }
}
