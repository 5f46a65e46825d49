/*
 * Converts a UserStorage to and from JSON with Gson. Null input to stringToSomeObject gives null
 * without parsing.
 */
package com.ixretro.database.data.user;

import com.google.gson.Gson;

public class UserStorageTypeConverter {
    Gson gson = new Gson();

    public UserStorage stringToSomeObject(String data) {
        if (data == null) {
            return null;
        }

        return gson.fromJson(data, UserStorage.class);
    }

    public String someObjectToString(UserStorage someObjects) {
        return gson.toJson(someObjects);
    }
}
