/*
 * Gson helpers that build a new Gson per call: parse into a given class, parse into a list of
 * maps, and serialise.
 */
package com.telrelor.defangdriver.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * JSON 转换
 */
public class JsonUtils {

    /**
     * 解析失败时返回 null
     */
    public static Object transformToBean(String json, Class<?> cls) {
        try {
            // Only JsonSyntaxException is caught and turned into null.
            return new Gson().fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static List<Map<String, Object>> json2ListMap(String json) {
        // The TypeToken keeps the generic type. Syntax errors are not caught here, and Gson reads
        // numbers in these maps as Double.
        return new Gson().fromJson(json, new TypeToken<List<Map<String, Object>>>() {
        }.getType());
    }

    public static String objToJsonStr(Object obj) {
        return new Gson().toJson(obj);
    }
}
