// Stand-in for the KeepLive library; see the README's stubs/ table.
package com.fanjun.keeplive.config;

/**
 * Stand-in for the KeepLive library's (com.fanjun.keeplive) foreground notification settings:
 * title, text, small icon and tap callback.
 */
public class ForegroundNotification {

    private final String title;
    private final String description;
    private final int iconRes;
    private final ForegroundNotificationClickListener foregroundNotificationClickListener;

    public ForegroundNotification(String title, String description, int iconRes,
                                  ForegroundNotificationClickListener foregroundNotificationClickListener) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.foregroundNotificationClickListener = foregroundNotificationClickListener;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIconRes() {
        return iconRes;
    }

    public ForegroundNotificationClickListener getForegroundNotificationClickListener() {
        return foregroundNotificationClickListener;
    }
}
