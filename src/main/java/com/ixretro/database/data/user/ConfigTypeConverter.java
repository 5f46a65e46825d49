/*
 * Converts an Integer-keyed map to and from JSON with Gson. stringToMap and mapToString wrap the
 * two core methods, and stringToMap adds one step: it returns null for null input before any
 * parsing.
 */
package com.ixretro.database.data.user;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class ConfigTypeConverter {
    Gson gson = new Gson();

    public String fromMapToJson(Map<Integer, String> meaningOfLife) {
        return gson.toJson(meaningOfLife);
    }

    public Map<Integer, String> fromJsonToMap(String meaningOfLifeString) {
        // The TypeToken fixes Integer as the key type, so Gson turns the JSON object's keys back
        // into numbers.
        Type type = new TypeToken<Map<Integer, Object>>() {}.getType();
        return gson.fromJson(meaningOfLifeString, type);
    }

    public Map<Integer, String> stringToMap(String data) {
        if (data == null) {
            return null;
        }

        return fromJsonToMap(data);
    }

    public String mapToString(Map<Integer, String> someObjects) {
        return fromMapToJson(someObjects);
    }
}
