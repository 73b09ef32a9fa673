/*
 * Shows two modal dialogs built from custom layouts: a confirm dialog with cancel and OK buttons,
 * and a permission notice with a single OK button. Each method inflates its layout, fills in the
 * text views and blocks the usual ways of cancelling. On OK, it runs the caller's callback only
 * after dismissing the dialog.
 */
package com.telrelor.defangdriver.util.alert;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telrelor.defangdriver.R;

public class AlertUtil {

    //确认提示框，点击确定时回调
    public static void showAlter(Context ctx, String info, CallBack callBack) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ctx);
        LayoutInflater layoutInflater = LayoutInflater.from(ctx);
        View inflate = layoutInflater.inflate(R.layout.dialog_all_show, null);
        TextView info_tv = inflate.findViewById(R.id.dialog_info);
        Button btn_no = inflate.findViewById(R.id.dialog_btn_no);
        Button btn_yes = inflate.findViewById(R.id.dialog_btn_yes);
        info_tv.setText(info);
        alertDialog.setView(inflate);
        // Together with setCanceledOnTouchOutside below, this leaves the buttons as the only way
        // out, so neither the back key nor a tap outside closes the dialog.
        alertDialog.setCancelable(false);
        Dialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(false);
        // Cancel only closes the dialog and the caller is not told, so a caller waiting on the
        // choice hears nothing when the user refuses.
        btn_no.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        btn_yes.setOnClickListener((v) -> {
            // Dismissing first means the dialog is already closing when the callback runs, so the
            // callback can open another dialog or leave the screen.
            dialog.dismiss();
            callBack.onOkBack();
        });
        dialog.show();
    }

    //权限弹出提示框
    public static void showPermissionAlert(Context ctx, String title, String info, PerDialogCallback perDialogCallback) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ctx);
        LayoutInflater layoutInflater = LayoutInflater.from(ctx);
        View inflate = layoutInflater.inflate(R.layout.permissiont_dialog, null);
        TextView title_tv = inflate.findViewById(R.id.dialogTitle);
        TextView subTitle_tv = inflate.findViewById(R.id.dialogSubTitle);
        Button yes_btn = inflate.findViewById(R.id.dialogBtnYes);
        title_tv.setText(title);
        subTitle_tv.setText(info);
        alertDialog.setView(inflate);
        alertDialog.setCancelable(false);
        Dialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(false);
        yes_btn.setOnClickListener((v) -> {
            dialog.dismiss();
            perDialogCallback.onOkClick();
        });
        dialog.show();
    }

    public interface PerDialogCallback {
        void onOkClick();
    }

}
