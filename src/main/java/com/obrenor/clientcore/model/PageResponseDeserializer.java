/*
 * Gson deserializer that turns a paginated JSON response into a PageResponse. It rewraps the
 * element as a JsonMap and reads the page-level fields. It then passes each object found under
 * "_embedded" → "data" → the configured array name to the supplied PageResponseBaseDeserializer,
 * along with the configured data class, and collects the results in response order. The href
 * values under "_links" become a PageResponse.Links, which PageResponse parses later for the order
 * and the cursors.
 */
package com.obrenor.clientcore.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.obrenor.clientcore.utils.JsonMap;
import com.obrenor.utils.logger.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public class PageResponseDeserializer<DataType> implements JsonDeserializer<PageResponse<DataType>> {

    private static final String TAG = PageResponseDeserializer.class.getName();
    private final String embeddedDataName;
    private final PageResponseBaseDeserializer<?> jsonDataDeserializer;
    private final Class dataTypeClass;

    public PageResponseDeserializer(String embeddedDataName, PageResponseBaseDeserializer<?> jsonDataDeserializer, Class dataTypeClass) {
        this.embeddedDataName = embeddedDataName;
        this.jsonDataDeserializer = jsonDataDeserializer;
        this.dataTypeClass = dataTypeClass;
    }

    /**
     * Returns null instead of throwing when the JSON text cannot be reparsed, so callers must
     * check for a null page.
     */
    @Override
    public PageResponse<DataType> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonMap jsonMap;
        try {
            jsonMap = new JsonMap(json.toString());
        } catch (JsonSyntaxException e) {
            Log.logDebug(TAG, "got bad syntax json " + json.toString());
            return null;
        }

        int pageSize = jsonMap.optInt("page_size");
        String cursor = jsonMap.optString("cursor");
        // The filter is taken from the "event_type" key.
        String filter = jsonMap.optString("event_type");

        // The array name comes from the constructor, so one class serves any entity list, such as
        // conversations under "_embedded.data.<name>".
        JsonMap[] jsonDataObjects = jsonMap.getObjectsArrayFromPath("_embedded", "data", embeddedDataName);
        Collection<DataType> data = new ArrayList<>();
        for (JsonMap jsonDataObject: jsonDataObjects) {
            // The delegate returns an object of unknown type, and the unchecked cast to DataType
            // only holds if dataTypeClass and the delegate agree with this deserializer's type
            // argument.
            DataType newEntity = (DataType) jsonDataDeserializer.deserialize(jsonDataObject, dataTypeClass, context);
            data.add(newEntity);
        }

        // Each link is the "href" string nested under its own key, for example "_links.next.href".
        JsonMap linksJsonMap = jsonMap.getJsonMapByPath("_links");
        String self = linksJsonMap.getStringByPath("self", "href");
        String next = linksJsonMap.getStringByPath("next", "href");
        String prev = linksJsonMap.getStringByPath("prev", "href");
        PageResponse.Links links = new PageResponse.Links(self, next, prev);

        return new PageResponse<>(pageSize, cursor, filter, data, links);
    }
}
