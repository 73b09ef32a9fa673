// Stands in for Android-PickerView (OptionsPickerView): one or two option columns, the second
// listing the options under the first column's choice.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker picker1;
    private final NumberPicker picker2;
    private List<T> items1;
    private List<List<T>> items2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        picker1 = addColumn();
        picker2 = addColumn();
        picker2.setVisibility(View.GONE);
        picker1.setOnValueChangedListener((picker, oldVal, newVal) ->
                fillSecond(this.options.restoreItem ? 0 : picker2.getValue()));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        picker2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        apply();
    }

    public void setSelectOptions(int option1) {
        options.option1 = option1;
        apply();
    }

    public void setSelectOptions(int option1, int option2) {
        options.option1 = option1;
        options.option2 = option2;
        apply();
    }

    private void apply() {
        if (items1 != null) {
            setValues(picker1, texts(items1), options.option1);
            fillSecond(options.option2);
        }
    }

    private void fillSecond(int selected) {
        if (items2 != null) {
            int first = picker1.getValue();
            setValues(picker2, texts(first < items2.size() ? items2.get(first) : Collections.<T>emptyList()), selected);
        }
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected void onSubmit(View v) {
        // Only two columns exist here, so the third index is always 0, unlike the library, which
        // has a third wheel.
        options.optionsSelectListener.onOptionsSelect(picker1.getValue(), items2 == null ? 0 : picker2.getValue(), 0, v);
    }
}
