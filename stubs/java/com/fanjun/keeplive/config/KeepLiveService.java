// Stand-in for the KeepLive library; see the README's stubs/ table.
package com.fanjun.keeplive.config;

/**
 * Stand-in for the KeepLive library's (com.fanjun.keeplive) work callback: onWorking when the
 * keep-alive work starts, onStop when it ends.
 */
public interface KeepLiveService {

    void onWorking();

    void onStop();
}
