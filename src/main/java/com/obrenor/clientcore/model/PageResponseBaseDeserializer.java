package com.obrenor.clientcore.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.obrenor.clientcore.utils.JsonMap;

import java.lang.reflect.Type;

/**
 * Deserializer for one item of a page. PageResponseDeserializer hands it each embedded item as a
 * JsonMap that is already parsed; as a Gson JsonDeserializer it also reads a single item.
 */
public interface PageResponseBaseDeserializer<DataType> extends JsonDeserializer<DataType> {

    DataType deserialize(JsonMap jsonMap, Type typeOfT, JsonDeserializationContext context);
}
