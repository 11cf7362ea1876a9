/*
 * Converts any object to JSON text through one Gson instance that is built once and reused by
 * every call.
 */
package com.android.util;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * The object as JSON text.
     */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }
}
