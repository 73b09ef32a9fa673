// Stands in for Android-PickerView (PickerOptions): what the builders set and the picker dialogs read.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String titleText = "";
    public String submitText = "确定";
    public String cancelText = "取消";
    public int titleColor = Color.BLACK;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleBgColor = 0xFFF5F5F5;
    public int bgColor = Color.WHITE;
    public int textColorCenter = 0xFF2A2A2A;
    public int titleSize = 18;
    public int subCalSize = 17;
    public int contentTextSize = 18;
    public boolean outSideCancelable = true;
    public boolean isDialog;
    public boolean cyclic;
    // kept; the platform wheel draws its own divider, labels and mask
    public int dividerColor = 0xFFD5D5D5;
    public int backgroundId;
    public boolean centerLabel = true;

    // options picker
    public int option1;
    public int option2;
    public boolean restoreItem;

    // time picker
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
}
