/*
 * Holds one process-wide map of registration values built up over several steps: callers add
 * entries with put, read the live map with get and empty it with clear.
 */
package com.telrelor.defangdriver.ui.activity.register;

import java.util.HashMap;
import java.util.Map;

public class RegisterData {

    private Map<String, String> registerMap;
    public volatile static RegisterData instance;
    public static boolean isRequestBankDara;
    public static boolean isRequestInitCarDara;

    private RegisterData(){
        registerMap = new HashMap<>();
    }

    /**
     * Double-checked locking on the volatile field creates the single instance once, even when
     * threads race.
     */
    public static RegisterData getInstance(){
        if (instance == null) {
            synchronized (RegisterData.class) {
                if (instance == null) {
                    instance = new RegisterData();
                }
            }
        }

        return instance;
    }

    /**
     * putAll overwrites keys already present, so later values replace earlier ones.
     */
    public void put(Map<String, String> map){
        registerMap.putAll(map);
    }

    public Map<String, String> get(){
        return registerMap;
    }

    public void clear(){
        registerMap.clear();
    }
}
