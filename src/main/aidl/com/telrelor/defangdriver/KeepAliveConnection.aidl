package com.telrelor.defangdriver;

interface KeepAliveConnection {
    void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString);
}
