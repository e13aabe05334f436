/*
 * Wraps a Gson LinkedTreeMap parsed from raw JSON and reads values by key or by path, where a path
 * is a list of keys that each name a nested object. getJsonMapByPath does the walking, and the
 * other path methods build on it by splitting a path into its parent part and a last key. A child
 * JsonMap wraps the nested map itself, so it shares that map with its parent.
 */
package com.obrenor.clientcore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Arrays;
import java.util.List;

public class JsonMap {
    /**
     * Nested objects parse as LinkedTreeMaps and arrays as Lists, which the path methods rely on.
     */
    private final LinkedTreeMap linkedTreeMap;

    private JsonMap(LinkedTreeMap linkedTreeMap) {
        this.linkedTreeMap = linkedTreeMap;
    }

    public JsonMap(String rawJson) throws JsonSyntaxException {
        Gson gson = new Gson();
        // Gson's default parsing turns every JSON number into a Double, which is why optInt
        // truncates numbers to int.
        linkedTreeMap = gson.fromJson(rawJson, LinkedTreeMap.class);
    }

    public Integer getIntFromPath(String[] path, String key, Integer defaultValue) {
        JsonMap jsonMap = getJsonMapByPath(path);
        // A missing path gives null rather than defaultValue; the default applies only when the
        // final key is absent or null.
        return null == jsonMap ? null : jsonMap.optInt(key, defaultValue);
    }

    public Integer optInt(String key) {
        return optInt(key, null);
    }

    private Integer optInt(String key, Integer defaultValue) {
        if (linkedTreeMap.containsKey(key) && linkedTreeMap.get(key) != null) {
            // Numbers arrive as Double and are truncated to int. String values are split at the
            // dot, so "42.0" gives 42, and a non-numeric string throws NumberFormatException.
            Object value = linkedTreeMap.get(key);
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
            return Integer.valueOf(value.toString().split("\\.")[0]);
        }
        return defaultValue;
    }

    public String optString(String key) {
        return optString(key, null);
    }

    public String optString(String key, String defaultValue) {
        if (linkedTreeMap.containsKey(key) && linkedTreeMap.get(key) != null) {
            // Non-string values are rendered with toString, so the number 5 comes back as "5.0".
            return linkedTreeMap.get(key).toString();
        }
        return defaultValue;
    }

    public JsonMap getJsonMapByPath(String... path) {
        if (path == null || linkedTreeMap == null) {
            return null;
        }
        LinkedTreeMap linkedTreeMap = this.linkedTreeMap;
        // Each key must lead to a nested object; an array, a scalar or a missing key ends the walk
        // with null. An empty path returns a new JsonMap over the same map.
        for (String innerPath : path) {
            if (linkedTreeMap.containsKey(innerPath) && linkedTreeMap.get(innerPath) instanceof LinkedTreeMap) {
                linkedTreeMap = (LinkedTreeMap) linkedTreeMap.get(innerPath);
            } else {
                return null;
            }
        }
        return new JsonMap(linkedTreeMap);
    }

    public boolean isPathExist(String[] path) {
        boolean result = false;
        if (path != null && path.length >= 1) {
            JsonMap jsonMap = null;
            String key = path[path.length - 1];

            if (path.length > 1) {
                // For {"a":{"b":null}}, the path {"a","b"} walks to a and finds b present, so this
                // returns true even though the value is null.
                jsonMap = this.getJsonMapByPath(Arrays.copyOf(path, path.length - 1));
            } else {
                jsonMap = this;
            }

            if (null != jsonMap && jsonMap.linkedTreeMap.containsKey(key)) {
                result = true;
            }
        }
        return result;
    }

    public boolean isPathExistAndNotNull(String... path) {
        boolean result = false;
        if (path != null && path.length >= 1) {
            JsonMap jsonMap = null;
            String key = path[path.length - 1];

            if (path.length > 1) {
                jsonMap = this.getJsonMapByPath(Arrays.copyOf(path, path.length - 1));
            } else {
                jsonMap = this;
            }

            // Same lookup as isPathExist, plus the value must be non-null.
            if (null != jsonMap && jsonMap.linkedTreeMap.containsKey(key) && jsonMap.linkedTreeMap.get(key) != null) {
                 result =  true;
            }
        }
        return result;
    }

    public String getStringByPath(String... path) {
        return getStringByPath(path, null);
    }

    public String getStringByPath(String[] path, String defaultValue) {
        if (path != null && path.length >= 1) {
            // A one-key path copies to an empty parent path, so the key is read from this map;
            // e.g. {"x"} on {"x":1} gives "1.0".
            JsonMap jsonMap = this.getJsonMapByPath(Arrays.copyOf(path, path.length - 1));
            return null == jsonMap ? null : jsonMap.optString(path[path.length - 1], defaultValue);
        }
        return null;
    }

    public String[] getStringKeysByPath(String[] path) {
        JsonMap jsonMap = this.getJsonMapByPath(path);
        // Keys come back in map order; a missing path gives an empty array.
        return null == jsonMap ?
                new String[0] :
                Arrays.copyOf(jsonMap.linkedTreeMap.keySet().toArray(),
                        jsonMap.linkedTreeMap.keySet().toArray().length, String[].class);
    }

    public JsonMap[] getObjectsArrayFromPath(String... path) {
        // The last key must name a JSON array of objects, whose elements are wrapped one by one. A
        // missing parent or key gives an empty array.
        JsonMap jsonMap = this.getJsonMapByPath(Arrays.copyOfRange(path, 0, path.length - 1));
        JsonMap[] result = new JsonMap[0];
        if (null != jsonMap) {
            List<LinkedTreeMap> linkedTreeMapArrayList = (List<LinkedTreeMap>) jsonMap.linkedTreeMap.get(path[path.length - 1]);
            if (null == linkedTreeMapArrayList) return result;
            result = new JsonMap[linkedTreeMapArrayList.size()];
            for (int i = 0; i < linkedTreeMapArrayList.size(); i++) {
                result[i] = new JsonMap((LinkedTreeMap) linkedTreeMapArrayList.get(i));
            }
        }
        return result;
    }

    LinkedTreeMap getLinkedTreeMap() {
        return linkedTreeMap;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        // Serialises the wrapped map, so a child from getJsonMapByPath prints only its subtree.
        return gson.toJson(linkedTreeMap);
    }
}
