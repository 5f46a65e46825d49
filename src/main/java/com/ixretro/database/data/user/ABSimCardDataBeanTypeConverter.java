/*
 * Converts a list of ABSimCard to and from a single JSON string with Gson, so the whole list can
 * be kept as one text value.
 */
package com.ixretro.database.data.user;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ABSimCardDataBeanTypeConverter {
    Gson gson = new Gson();

    public List<ABSimCard> stringToSomeObjectList(String data) {
        // A null string becomes an empty immutable list, never null.
        if (data == null) {
            return Collections.emptyList();
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ABSimCard objects instead of untyped maps.
        Type listType = new TypeToken<List<ABSimCard>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    public String someObjectListToString(List<ABSimCard> someObjects) {
        return gson.toJson(someObjects);
    }
}
