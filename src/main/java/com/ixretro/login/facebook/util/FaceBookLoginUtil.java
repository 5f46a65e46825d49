/*
 * Gives one process-wide instance, created lazily with double-checked locking; the class holds no
 * other state or behavior.
 */
package com.ixretro.login.facebook.util;

public class FaceBookLoginUtil {
    static FaceBookLoginUtil INSTANCE;

    public static FaceBookLoginUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (FaceBookLoginUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FaceBookLoginUtil();
                }
            }
        }
        return INSTANCE;
    }

}
