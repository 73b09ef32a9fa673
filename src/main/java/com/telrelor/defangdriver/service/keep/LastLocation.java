/*
 * Previous-fix state that DownloadService's listener reads and overwrites for each stored fix.
 */
package com.telrelor.defangdriver.service.keep;

public class LastLocation {

    public static double longitude = 0;
    public static double latitude = 0;
    public static String locationTime; //yyyy-MM-dd HH:mm:ss

}
