// Stands in for Android-PickerView (TimePickerView): year, month, day, hour, minute and second
// columns, the ones setType asks for shown, the days following the month.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
    private final int startYear;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private final NumberPicker second;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        // Only the years follow startDate and endDate here, whereas the library also trims the
        // months and days of the first and last year to those dates.
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        String[] labels = options.labels;
        year = addColumn();
        month = addColumn();
        day = addColumn();
        hour = addColumn();
        minute = addColumn();
        second = addColumn();
        setValues(year, texts(startYear, endYear, labels[0]), date.get(Calendar.YEAR) - startYear);
        setValues(month, texts(1, 12, labels[1]), date.get(Calendar.MONTH));
        fillDays(date.get(Calendar.DAY_OF_MONTH) - 1);
        setValues(hour, texts(0, 23, labels[3]), date.get(Calendar.HOUR_OF_DAY));
        setValues(minute, texts(0, 59, labels[4]), date.get(Calendar.MINUTE));
        setValues(second, texts(0, 59, labels[5]), date.get(Calendar.SECOND));
        year.setOnValueChangedListener((picker, oldVal, newVal) -> fillDays(day.getValue()));
        month.setOnValueChangedListener((picker, oldVal, newVal) -> fillDays(day.getValue()));
        NumberPicker[] columns = {year, month, day, hour, minute, second};
        for (int i = 0; i < columns.length; i++) {
            columns[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
    }

    private void fillDays(int selected) {
        Calendar firstOfMonth = new GregorianCalendar(startYear + year.getValue(), month.getValue(), 1);
        setValues(day, texts(1, firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH), options.labels[2]), selected);
    }

    private static String[] texts(int from, int to, String label) {
        String[] texts = new String[to - from + 1];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (from + i) + label;
        }
        return texts;
    }

    @Override
    protected void onSubmit(View v) {
        Calendar chosen = new GregorianCalendar(startYear + year.getValue(), month.getValue(), day.getValue() + 1,
                hour.getValue(), minute.getValue(), second.getValue());
        options.timeSelectListener.onTimeSelect(chosen.getTime(), v);
    }
}
