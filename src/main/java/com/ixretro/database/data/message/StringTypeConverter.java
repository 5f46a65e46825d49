package com.ixretro.database.data.message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Stores a list of strings (a message's labels) in one text column as a JSON array.
 */
public class StringTypeConverter {
    Gson gson = new Gson();

    /**
     * A null column gives an immutable empty list.
     */
    public List<String> stringToSomeObjectList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<String>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    /**
     * A null list becomes the text "null", which reads back as null.
     */
    public String someObjectListToString(List<String> someObjects) {
        return gson.toJson(someObjects);
    }
}
