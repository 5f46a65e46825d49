/*
 * Turns a list of AIPersonSomeInfoBean into JSON text and back, using one shared Gson instance. A
 * null string reads back as an empty, unmodifiable list.
 */
package com.ixretro.database.data.message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixretro.database.ai.AIPersonSomeInfoBean;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class AIPersonDataBeanTypeConverter {

    Gson gson = new Gson();

    public List<AIPersonSomeInfoBean> stringToSomeObjectList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken keeps the generic element type, so Gson builds the list items as
        // AIPersonSomeInfoBean objects.
        Type listType = new TypeToken<List<AIPersonSomeInfoBean>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    public String someObjectListToString(List<AIPersonSomeInfoBean> someObjects) {
        return gson.toJson(someObjects);
    }
}
