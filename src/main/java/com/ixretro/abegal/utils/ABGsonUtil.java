/*
 * Wraps one shared Gson instance with default settings to turn objects into JSON and JSON back
 * into beans, lists and maps. The generic helpers get their target type from a Class, a Type, or a
 * TypeToken built at run time. The result is assigned to the caller's T without a check.
 */
package com.ixretro.abegal.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class ABGsonUtil {

    /**
     * No field-naming policy is set, so JSON keys must match Java field names exactly.
     */
    private static Gson gson = new GsonBuilder().create();
    public static <T> T fromJsonUnderScoreStyle(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * The map is typed Map<String,String> and then cast to whatever T the caller assigns it to,
     * with no check.
     */
    public static <T> T fronJson2Map(String json) {
        return gson.fromJson(json, new TypeToken<Map<String,String>>() {}.getType());
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static String gsonString(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }

    public static <T> T gsonToBean(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    public static <T> List<T> gsonToList(String gsonString, Class<T> cls) {
        List<T> list = null;
        if (gson != null) {
            // getParameterized builds List<cls> at run time, so each element is a real instance of
            // cls rather than a map.
            list = gson.fromJson(gsonString, TypeToken.getParameterized(List.class, cls).getType());
        }
        return list;
    }

    public static <T> List<Map<String, T>> gsonToListMaps(String gsonString) {
        List<Map<String, T>> list = null;
        if (gson != null) {
            // T is erased inside the anonymous TypeToken, so values are not converted to T. JSON
            // objects come back as maps and numbers as Double, so 3 reads as 3.0; gsonToMaps below
            // behaves the same way.
            list = gson.fromJson(gsonString, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        }
        return list;
    }

    public static <T> Map<String, T> gsonToMaps(String gsonString) {
        Map<String, T> map = null;
        if (gson != null) {
            map = gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
            }.getType());
        }
        return map;
    }
}
