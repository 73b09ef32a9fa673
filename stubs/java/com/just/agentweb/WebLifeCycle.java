// Stands in for AgentWeb's WebLifeCycle: passes the screen's lifecycle on to its WebView.
package com.just.agentweb;

import android.webkit.WebView;

public class WebLifeCycle {
    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onDestroy() {
        webView.destroy();
    }
}
