/*
 * Converts a DeviceConfBean to and from a JSON string with Gson. A null string yields null without
 * reaching the parser.
 */
package com.ixretro.database.data.user;

import com.google.gson.Gson;
import com.ixretro.database.data.main.DeviceConfBean;

public class DeviceConfBeanTypeConverter {
    Gson gson = new Gson();

    public DeviceConfBean stringToSomeObject(String data) {
        if (data == null) {
            return null;
        }

        return gson.fromJson(data, DeviceConfBean.class);
    }

    public String someObjectToString(DeviceConfBean someObjects) {
        return gson.toJson(someObjects);
    }
}
