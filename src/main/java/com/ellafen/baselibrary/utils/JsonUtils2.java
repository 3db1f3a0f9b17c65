/*
 * Reads typed values from JSON text or from a JSONObject through org.json, returning a default
 * instead of throwing. Every public getter funnels into optFromObject, and the string variants
 * first parse the text in optFromString. A type code picks which JSONObject getter runs, and its
 * result is cast back to the caller's type. Missing keys, values that cannot be coerced, malformed
 * text, and empty or null inputs all yield the default, with parse and lookup errors printed as
 * stack traces. formatJsonWithIndent separately pretty-prints text that begins with an object or
 * an array.
 */
package com.ellafen.baselibrary.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc  : utils about json
 * </pre>
 */
public final class JsonUtils2 {

    /**
     * Type codes passed from the public getters to optFromObject to choose the getter; any other
     * code returns the default.
     */
    private static final byte TYPE_BOOLEAN = 0;
    private static final byte TYPE_INT = 1;
    private static final byte TYPE_LONG = 2;
    private static final byte TYPE_DOUBLE = 3;
    private static final byte TYPE_STRING = 4;
    private static final byte TYPE_JSON_OBJECT = 5;
    private static final byte TYPE_JSON_ARRAY = 6;

    private JsonUtils2() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Rejects null or empty text or key before parsing, so the JSONObject constructor only sees
     * non-empty input. A parse failure is printed and the default is returned.
     */
    private static <T> T optFromString(String jsonString, String key, T defValue, byte type) {
        if (jsonString == null || jsonString.length() == 0) {
            return defValue;
        }
        if (key == null || key.length() == 0) {
            return defValue;
        }
        try {
            return optFromObject(new JSONObject(jsonString), key, defValue, type);
        } catch (JSONException e) {
            e.printStackTrace();
            return defValue;
        }
    }

    /**
     * Getter exceptions, such as a missing key or an incompatible value, are caught and mapped to
     * defValue. The org.json getters coerce where they can, so a numeric string such as "12"
     * satisfies the int getter.
     */
    @SuppressWarnings("unchecked")
    private static <T> T optFromObject(JSONObject jsonObject, String key, T defValue, byte type) {
        if (jsonObject == null) {
            return defValue;
        }
        if (key == null || key.length() == 0) {
            return defValue;
        }
        try {
            Object object;
            if (type == TYPE_BOOLEAN) {
                object = jsonObject.getBoolean(key);
            } else if (type == TYPE_INT) {
                object = jsonObject.getInt(key);
            } else if (type == TYPE_LONG) {
                object = jsonObject.getLong(key);
            } else if (type == TYPE_DOUBLE) {
                object = jsonObject.getDouble(key);
            } else if (type == TYPE_STRING) {
                object = jsonObject.getString(key);
            } else if (type == TYPE_JSON_OBJECT) {
                object = jsonObject.getJSONObject(key);
            } else if (type == TYPE_JSON_ARRAY) {
                object = jsonObject.getJSONArray(key);
            } else {
                return defValue;
            }
            // The value comes back boxed and is cast unchecked to T. The typed wrappers then unbox
            // it, so the type code passed must match the wrapper's return type.
            return (T) object;
        } catch (JSONException e) {
            e.printStackTrace();
            return defValue;
        }
    }

    /**
     * Plain instanceof checks: null and JSON text held in a String both give false.
     */
    public static <T> boolean isJSONArray(final T input) {
        return input instanceof JSONArray;
    }

    public static <T> boolean isJSONObject(final T input) {
        return input instanceof JSONObject;
    }

    public static String formatJson(String json) {
        return formatJsonWithIndent(json, 4);
    }

    /**
     * json must not be null, because only JSONException is caught.
     */
    public static String formatJsonWithIndent(String json, int indentSpaces) {
        try {
            int size = json.length();
            // Only the first non-whitespace character decides the result: '{' parses as an object,
            // '[' as an array, and anything else returns the text unchanged. For example, "
            // [1,2]" is printed as an array indented by indentSpaces per level.
            for (int i = 0; i < size; i++) {
                char ch = json.charAt(i);
                if (ch == '{') {
                    return new JSONObject(json).toString(indentSpaces);
                } else if (ch == '[') {
                    return new JSONArray(json).toString(indentSpaces);
                } else if (!Character.isWhitespace(ch)) {
                    return json;
                }
            }
        } catch (JSONException e) {
            // Text that starts like JSON but fails to parse falls through and is returned as
            // given, and so is empty or whitespace-only text.
            e.printStackTrace();
        }
        return json;
    }

    /*---- 布尔值 ----*/

    public static boolean getBooleanFromString(String jsonString, String key) {
        // Boolean getters default to false when no default is given.
        return getBooleanFromString(jsonString, key, false);
    }

    public static boolean getBooleanFromString(String jsonString, String key, boolean defValue) {
        return optFromString(jsonString, key, defValue, TYPE_BOOLEAN);
    }

    public static boolean getBooleanFromObject(JSONObject jsonObject, String key) {
        return getBooleanFromObject(jsonObject, key, false);
    }

    public static boolean getBooleanFromObject(JSONObject jsonObject, String key, boolean defValue) {
        return optFromObject(jsonObject, key, defValue, TYPE_BOOLEAN);
    }

    /*---- 浮点值 ----*/
    public static double getDoubleFromString(String jsonString, String key) {
        // Numeric getters without a default use -1, so a stored -1 and a missing key return the
        // same value.
        return getDoubleFromString(jsonString, key, -1d);
    }

    public static double getDoubleFromString(String jsonString, String key,
                                             double defDoubleValue) {
        return optFromString(jsonString, key, defDoubleValue, TYPE_DOUBLE);
    }

    public static double getDoubleFromObject(JSONObject jsonObject, String key) {
        return getDoubleFromObject(jsonObject, key, -1d);
    }

    public static double getDoubleFromObject(JSONObject jsonObject, String key,
                                             double defDoubleValue) {
        return optFromObject(jsonObject, key, defDoubleValue, TYPE_DOUBLE);
    }

    /*---- 整数 ----*/

    public static int getIntFromString(String jsonString, String key) {
        return getIntFromString(jsonString, key, -1);
    }

    public static int getIntFromString(String jsonString, String key, int defIntValue) {
        return optFromString(jsonString, key, defIntValue, TYPE_INT);
    }

    public static int getIntFromObject(JSONObject jsonObject, String key) {
        return getIntFromObject(jsonObject, key, -1);
    }

    public static int getIntFromObject(JSONObject jsonObject, String key, int defIntValue) {
        return optFromObject(jsonObject, key, defIntValue, TYPE_INT);
    }

    /*---- jsonarray ----*/
    public static JSONArray getJSONArrayFromString(String jsonString, String key,
                                                   JSONArray defJsonArray) {
        // The array and object getters have no overload without a default; passing a null default
        // makes null the failure result.
        return optFromString(jsonString, key, defJsonArray, TYPE_JSON_ARRAY);
    }

    public static JSONArray getJSONArrayFromObject(JSONObject jsonObject, String key,
                                                   JSONArray defJsonArray) {
        return optFromObject(jsonObject, key, defJsonArray, TYPE_JSON_ARRAY);
    }

    /*---- jsonobject ----*/
    public static JSONObject getJSONObjectFromString(String jsonString, String key,
                                                     JSONObject defJsonObject) {
        return optFromString(jsonString, key, defJsonObject, TYPE_JSON_OBJECT);
    }

    public static JSONObject getJSONObjectFromObject(JSONObject jsonObject, String key, JSONObject defJsonObject) {
        return optFromObject(jsonObject, key, defJsonObject, TYPE_JSON_OBJECT);
    }

    /*---- 长整型 ----*/

    public static long getLongFromString(String jsonString, String key) {
        return getLongFromString(jsonString, key, -1L);
    }

    public static long getLongFromString(String jsonString, String key, long defLongValue) {
        return optFromString(jsonString, key, defLongValue, TYPE_LONG);
    }

    public static long getLongFromObject(JSONObject jsonObject, String key) {
        return getLongFromObject(jsonObject, key, -1L);
    }

    public static long getLongFromObject(JSONObject jsonObject, String key, long defLongValue) {
        return optFromObject(jsonObject, key, defLongValue, TYPE_LONG);
    }

    /*---- 字符串 ----*/

    public static String getStringFromString(String jsonString, String key) {
        // String getters default to the empty string.
        return getStringFromString(jsonString, key, "");
    }

    public static String getStringFromString(String jsonString, String key, String defStringValue) {
        return optFromString(jsonString, key, defStringValue, TYPE_STRING);
    }

    public static String getStringFromObject(JSONObject jsonObject, String key) {
        return getStringFromObject(jsonObject, key, "");
    }

    public static String getStringFromObject(JSONObject jsonObject, String key,
                                             String defStringValue) {
        return optFromObject(jsonObject, key, defStringValue, TYPE_STRING);
    }

}
