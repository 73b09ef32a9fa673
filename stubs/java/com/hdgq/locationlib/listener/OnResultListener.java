// Stand-in for the national freight platform's location SDK (no platform here); see the README's stubs/ table.
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

/**
 * Stand-in for the freight platform location SDK's result callback (com.hdgq.locationlib).
 */
public interface OnResultListener {

    void onSuccess(List<ShippingNoteInfo> list);

    void onFailure(String errorCode, String errorMsg);
}
