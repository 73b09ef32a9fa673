/*
 * Looks up areas by id in a static list that is parsed lazily from the ts_code_area.json asset.
 * getSingleton loads the list before it returns the single instance, and findCodeArea then scans
 * it linearly.
 */
package com.telrelor.defangdriver.gps;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CodeAreaUtils {

    private volatile static List<CodeArea> codeAreaList = new ArrayList<>();

    private CodeAreaUtils() {
    }

    /**
     * While the list is empty, each call reads the asset again, so an empty asset or one that
     * parses to no entries is retried on every lookup.
     */
    private static List<CodeArea> getCodeAreaList() {
        if (codeAreaList != null && codeAreaList.size() != 0) {
            return codeAreaList;
        }

        String json = ResourceUtils.readAssets2String("ts_code_area.json");
        if (!json.equals("")) {
            codeAreaList = GsonUtils.fromJson(json, new TypeToken<List<CodeArea>>() {
            }.getType());
        }

        return codeAreaList;
    }


    /**
     * Returns the first entry whose id matches, or null. area_id must not be null, because equals
     * is called on it.
     */
    public CodeArea findCodeArea(String area_id) {
        List<CodeArea> list = getCodeAreaList();
        if (list.isEmpty()) return null;

        for (CodeArea codeArea : list) {
            if (area_id.equals(codeArea.getArea_id())) {
                return codeArea;
            }
        }

        return null;
    }

    /**
     * 第二种单例模式 , 静态内部类
     */
    public static class CodeAreaUtilsHolder {
        private volatile static CodeAreaUtils singleton = new CodeAreaUtils();
    }

    public static CodeAreaUtils getSingleton() {
        getCodeAreaList(); //初始化
        return CodeAreaUtilsHolder.singleton;
    }
}
