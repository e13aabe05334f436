/*
 * Turns JSON into a Conversation through two entry points: one takes a JsonMap for the paging
 * deserializer, and one takes a Gson JsonElement. Both turn the input back into a JSON string and
 * parse it with a new Gson adapter for Conversation, so the @SerializedName rules on Conversation
 * decide the field mapping. On an IOException they print the stack trace and return null.
 */
package com.obrenor.clientcore.model.conversation;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.obrenor.clientcore.model.PageResponseBaseDeserializer;
import com.obrenor.clientcore.utils.JsonMap;

import java.io.IOException;
import java.lang.reflect.Type;

public class ConversationDeserializer implements PageResponseBaseDeserializer<Conversation> {

    private static final String TAG = ConversationDeserializer.class.getName();

    /**
     * Called by PageResponseDeserializer for each object in a page's embedded array; the type and
     * context arguments are not used.
     */
    @Override
    public Conversation deserialize(JsonMap jsonMap, Type typeOfT, JsonDeserializationContext context) {
        try {
            return new Gson().getAdapter(Conversation.class).fromJson(jsonMap.toString());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gson's own deserializer hook; it also ignores typeOfT and context and builds a fresh Gson
     * instance on every call.
     */
    @Override
    public Conversation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return new Gson().getAdapter(Conversation.class).fromJson(json.toString());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
