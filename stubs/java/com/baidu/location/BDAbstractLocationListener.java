// Stand-in for the Baidu location SDK, on android.location; see the README's stubs/ table.
package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's listener (com.baidu.location): receives each fix from a
 * LocationClient it is registered with.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    /**
     * Diagnostic messages come from the SDK's own positioning engine, which this stand-in does not
     * have, so none are sent.
     */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
