/*
 * Builds a loading dialog with no title bar and a transparent window that shows the given message;
 * callers show and dismiss it themselves.
 */
package com.telrelor.defangdriver.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.telrelor.defangdriver.R;

/**
 * 加载中的提示框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String msg) {
        super(context);
        // The title feature has to be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_loading_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.tvLoadingMsg)).setText(msg);
        // Only touches outside are blocked; the back key can still cancel it, since setCancelable
        // keeps its default.
        setCanceledOnTouchOutside(false);
    }
}
