/*
 * Converts a list of TocoLinkAddr to and from JSON with Gson. A null string becomes an empty
 * immutable list, not null.
 */
package com.ixretro.database.data.user;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class TocoLinkAddrDataBeanTypeConverter {
    Gson gson = new Gson();

    public List<TocoLinkAddr> stringToSomeObjectList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        // The TypeToken subclass keeps the generic list type, so Gson creates TocoLinkAddr
        // elements rather than maps.
        Type listType = new TypeToken<List<TocoLinkAddr>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    public String someObjectListToString(List<TocoLinkAddr> someObjects) {
        return gson.toJson(someObjects);
    }
}
