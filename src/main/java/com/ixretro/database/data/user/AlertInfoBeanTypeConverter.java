/*
 * Converts one AlertInfoBean to and from a JSON string with Gson. A null string returns null
 * instead of being passed to the parser.
 */
package com.ixretro.database.data.user;

import com.google.gson.Gson;

public class AlertInfoBeanTypeConverter {
    Gson gson = new Gson();

    public AlertInfoBean stringToSomeObject(String data) {
        if (data == null) {
            return null;
        }

        return gson.fromJson(data, AlertInfoBean.class);
    }

    public String someObjectToString(AlertInfoBean someObjects) {
        return gson.toJson(someObjects);
    }
}
