/*
 * Drives a custom plate-number keyboard on the page's keyboardView for one EditText. Two Keyboard
 * layouts are loaded from XML, and onKey edits the text at the cursor. After each edit the layout
 * is chosen by text length, so an empty field shows the province layout and any text shows the
 * letter layout. Callers use hideSoftInputMethod to keep the system keyboard down, and
 * showKeyboard, hideKeyboard and isShow to toggle the view.
 */
package com.telrelor.defangdriver.util;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.telrelor.defangdriver.R;

/**
 * 车牌号键盘：第一位为省份简称，其后为字母和数字。显示在页面中 id 为 keyboardView 的 KeyboardView 上
 */
public class KeyboardUtil {

    private final Activity activity;
    private final EditText editText;
    private final KeyboardView keyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard letterKeyboard;

    public KeyboardUtil(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        provinceKeyboard = new Keyboard(activity, R.xml.keyboard_plate_province);
        letterKeyboard = new Keyboard(activity, R.xml.keyboard_plate_letter);
        // The activity's layout must contain a KeyboardView with id keyboardView, or this lookup
        // returns null.
        keyboardView = activity.findViewById(R.id.keyboardView);
        // Starts on the layout that matches the existing text.
        keyboardView.setKeyboard(editText.length() == 0 ? provinceKeyboard : letterKeyboard);
        keyboardView.setEnabled(true);
        // Turns off the key preview popup.
        keyboardView.setPreviewEnabled(false);
        // listener is a field initializer, which runs before this constructor body, so it is
        // already set here.
        keyboardView.setOnKeyboardActionListener(listener);
    }

    private final KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            // The cursor position is read once and used by both delete and insert.
            int start = editText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                // The mode key switches layouts by hand without editing the text; the next edit
                // resets the layout by length.
                keyboardView.setKeyboard(keyboardView.getKeyboard() == provinceKeyboard ? letterKeyboard : provinceKeyboard);
                return;
            }
            if (primaryCode == Keyboard.KEYCODE_DONE) {
                hideKeyboard();
                return;
            }
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (start > 0) {
                    // Removes the character before the cursor; at position 0 nothing is deleted.
                    editable.delete(start - 1, start);
                }
            } else {
                // The key code is inserted as the character it encodes, so the XML keys carry
                // character codes.
                editable.insert(start, String.valueOf((char) primaryCode));
            }
            // 没有文字时输入省份简称，有文字后输入字母和数字
            keyboardView.setKeyboard(editable.length() == 0 ? provinceKeyboard : letterKeyboard);
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * 输入框获得焦点时不弹出系统键盘
     */
    public void hideSoftInputMethod() {
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the system keyboard hidden when the window gains
        // focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setShowSoftInputOnFocus exists from API 21; older versions block the system keyboard
            // by clearing the input type instead.
            editText.setShowSoftInputOnFocus(false);
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }
    }

    public void showKeyboard() {
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        // GONE also frees the space the keyboard took up.
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }
}
