// Stands in for Android-PickerView (OptionsPickerBuilder): sets up an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { options.titleText = text; return this; }

    public OptionsPickerBuilder setContentTextSize(int size) { options.contentTextSize = size; return this; }

    public OptionsPickerBuilder setTitleSize(int size) { options.titleSize = size; return this; }

    public OptionsPickerBuilder setSubCalSize(int size) { options.subCalSize = size; return this; }

    /**
     * The divider colour is stored but never drawn in this stub, whereas the library colours the
     * wheel dividers with it.
     */
    public OptionsPickerBuilder setDividerColor(int color) { options.dividerColor = color; return this; }

    public OptionsPickerBuilder setSelectOptions(int option1) { options.option1 = option1; return this; }

    public OptionsPickerBuilder setBgColor(int color) { options.bgColor = color; return this; }

    public OptionsPickerBuilder setTitleBgColor(int color) { options.titleBgColor = color; return this; }

    public OptionsPickerBuilder setTitleColor(int color) { options.titleColor = color; return this; }

    public OptionsPickerBuilder setCancelColor(int color) { options.cancelColor = color; return this; }

    public OptionsPickerBuilder setSubmitColor(int color) { options.submitColor = color; return this; }

    /**
     * Applied only on API 29 and above in this stub, whereas the library colours the centre text
     * on every version.
     */
    public OptionsPickerBuilder setTextColorCenter(int color) { options.textColorCenter = color; return this; }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { options.outSideCancelable = cancelable; return this; }

    /** true: changing the first column puts the second back on its first item. */
    public OptionsPickerBuilder isRestoreItem(boolean restore) { options.restoreItem = restore; return this; }

    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) { options.centerLabel = centerLabel; return this; }

    public OptionsPickerBuilder setBackgroundId(int backgroundId) { options.backgroundId = backgroundId; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
