/*
 * Converts a StoragePkgCfg to and from a JSON string with Gson. A null string returns null before
 * reaching the parser.
 */
package com.ixretro.database.data.user;

import com.google.gson.Gson;

public class StoragePkgCfgTypeConverter {
    Gson gson = new Gson();

    public StoragePkgCfg stringToSomeObject(String data) {
        if (data == null) {
            return null;
        }

        return gson.fromJson(data, StoragePkgCfg.class);
    }

    public String someObjectToString(StoragePkgCfg someObjects) {
        return gson.toJson(someObjects);
    }
}
