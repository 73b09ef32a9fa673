// Stand-in for JPush push SDK (no push service here); see the README's stubs/ table.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push SDK (cn.jpush.android.api.JPushInterface). The push service cannot
 * be reached, so the registration state is kept on the device: init records that push was
 * started, deleteAlias clears the alias this device is known by.
 */
public class JPushInterface {

    private static final String PREFS = "jpush_local";
    private static final String KEY_INITED = "inited";
    private static final String KEY_ALIAS = "alias";

    public static void init(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_INITED, true).apply();
    }

    /**
     * @param sequence the caller's number for this request; the push service would echo it in its
     *                 answer, which this stand-in does not send
     */
    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_ALIAS).apply();
    }
}
