// Stand-in for the KeepLive library; see the README's stubs/ table.
package com.fanjun.keeplive.config;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the KeepLive library's (com.fanjun.keeplive) notification click callback: called
 * when the user taps the foreground notification.
 */
public interface ForegroundNotificationClickListener {

    void foregroundNotificationClick(Context context, Intent intent);
}
