/*
 * Drives a custom on-screen keyboard for one EditText at a time using two CustomKeyboardView
 * instances in a container: one holds the number layout, the other swaps between the word and
 * symbol layouts. attachEditText picks the layout from the field's input type and must come first,
 * because key presses do nothing while editText is null. The shared listener turns key codes into
 * edits at the cursor or into layout changes. The flags numberMode, shifted and symbolsShown
 * record which layout and case are showing, and setUpperCase rewrites the word keyboard's letter
 * keys in place and passes the case to the view for its shift icon.
 */
package com.dravator.xinhuasdk.widget.keyboard;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.dravator.xinhuasdk.R;

import java.util.List;

/**
 * 此类实现了自定义键盘会用到的方法和变量的定义。具体操作在Dialog的工具类里。
 */
public class KhKeyboardView {
    public final View container;
    public final CustomKeyboardView numberView;
    public final CustomKeyboardView wordView;
    public final View header;
    /**
     * setUpperCase edits this keyboard's Key objects in place, so a case change persists across
     * layout switches.
     */
    public final Keyboard wordKeyboard;
    public final Keyboard symbolKeyboard;
    public EditText editText;
    /**
     * True while the number view is the visible one; the -2 key reads it to decide which way to
     * switch.
     */
    public boolean numberMode = true;
    /**
     * Whether the letter keys currently carry upper-case labels and codes; setUpperCase uses it to
     * apply the 32 offset only once per change.
     */
    public boolean shifted = false;
    /**
     * True while the word view shows the symbol layout instead of the word layout.
     */
    public boolean symbolsShown = false;

    public KhKeyboardView(Activity activity, View container) {

        this.container = container;

        Keyboard numberKeyboard = new Keyboard(activity, R.xml.keyboard_numbers);
        wordKeyboard = new Keyboard(activity, R.xml.keyboard_word);
        symbolKeyboard = new Keyboard(activity, R.xml.keyboard_symbols);
        // Both views must exist in the container under these ids and be CustomKeyboardView, or the
        // cast fails.
        numberView = (CustomKeyboardView) container.findViewById(R.id.keyboard_view);
        wordView = (CustomKeyboardView) container.findViewById(R.id.keyboard_view_2);

        numberView.setKeyboard(numberKeyboard);
        numberView.setEnabled(true);
        numberView.setPreviewEnabled(false);
        // The listener field is assigned by its initializer before this constructor body runs, so
        // it is already non-null here although it is declared further down.
        numberView.setOnKeyboardActionListener(listener);

        wordView.setKeyboard(wordKeyboard);
        wordView.setEnabled(true);
        // Preview starts on for the word view; onPress then turns it on or off per key.
        wordView.setPreviewEnabled(true);
        wordView.setOnKeyboardActionListener(listener);

        header = container.findViewById(R.id.keyboard_header);
    }

    /**
     * Hide the custom keyboard and its header.
     */
    public final void hide() {
        try {
            // Each visible view is set to GONE along with the header; if neither is visible, the
            // header is left as it is.
            if (wordView.getVisibility() == View.VISIBLE) {
                header.setVisibility(View.GONE);
                wordView.setVisibility(View.GONE);
            }
            if (numberView.getVisibility() == View.VISIBLE) {
                header.setVisibility(View.GONE);
                numberView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void attachEditText(EditText editText) {
        try {
            this.editText = editText;
            int inputType = editText.getInputType();
            // The header is shown on every attach, before a layout is chosen.
            this.header.setVisibility(View.VISIBLE);
            // The full inputType value is compared, so only these exact values pick the number
            // keyboard. Any other value gets the word keyboard.
            switch (inputType) {
                case InputType.TYPE_CLASS_NUMBER:
                case InputType.TYPE_CLASS_PHONE:
                case InputType.TYPE_NUMBER_FLAG_DECIMAL:
                case InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL:
                    showNumberKeyboard();
                    break;
                default:
                    showWordKeyboard(true);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showWordKeyboard(boolean isUpper) {
        if (wordView != null && numberView != null) {
            try {
                this.numberMode = false;
                // A true argument resets the letters to lower case through setUpperCase(false),
                // while false keeps the current case, as the -2 key does.
                if (isUpper) {
                    setUpperCase(false);
                }
                wordView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE, so the hidden view still takes its space in the
                // layout.
                numberView.setVisibility(View.INVISIBLE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Show the number keyboard.
     */
    public final void showNumberKeyboard() {
        if (wordView != null && numberView != null) {
            try {
                this.numberMode = true;
                wordView.setVisibility(View.INVISIBLE);
                numberView.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public final void setUpperCase(boolean upper) {
        Keyboard keyboard = wordKeyboard;
        List<Keyboard.Key> keys = keyboard.getKeys();
        // The 32 offset moves a code between cases: 'a' is 97 and 'A' is 65. The shifted check
        // applies it only on a real change, so calling setUpperCase(true) twice leaves 'a' at 65,
        // not 33.
        if (upper) {
            for (Keyboard.Key key : keys) {
                if (key.label != null && "abcdefghijklmnopqrstuvwxyz".contains(key.label.toString().toLowerCase())) {
                    key.label = key.label.toString().toUpperCase();
                    if (!shifted) {
                        key.codes[0] = key.codes[0] - 32;
                    }
                }
            }
        } else {
            for (Keyboard.Key key : keys) {
                if (key.label != null && "abcdefghijklmnopqrstuvwxyz".contains(key.label.toString().toLowerCase())) {
                    key.label = key.label.toString().toLowerCase();
                    if (shifted) {
                        key.codes[0] = key.codes[0] + 32;
                    }
                }
            }
        }
        // Updated after the loops because they read the previous state.
        shifted = upper;
        // Every case change returns the view to the word layout, since setKeyboard below replaces
        // any symbol layout.
        symbolsShown = false;
        // setUpper comes before setKeyboard so that the redraw which follows picks the matching
        // shift drawable.
        wordView.setUpper(upper);
        wordView.setKeyboard(keyboard);
    }

    /**
     * Listener for the keyboard view.
     */
    private final KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {
            // On the word view, key preview is turned off for shift, delete and space and on for
            // every other key.
            if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                List<Keyboard.Key> keys = wordKeyboard.getKeys();
                wordView.setPreviewEnabled(false);
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
                wordView.setPreviewEnabled(false);
            } else if (primaryCode == 32) {//空格键
                wordView.setPreviewEnabled(false);
            } else {
                wordView.setPreviewEnabled(true);
            }
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            try {
                if (editText == null) {// 处理EditText已销毁的情况
                    return;
                }

                Editable editable = editText.getText();
                // Edits happen at the selection start, which is the cursor position.
                int start = editText.getSelectionStart();
                if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                    KhKeyboardView.this.hide();
                } else if (primaryCode == Keyboard.KEYCODE_DELETE || primaryCode == -35) {// 回退键(-5 键盘删除键)
                    // Removes the single character before the cursor: with "abc" and the cursor at
                    // 3, delete(2, 3) leaves "ab"; at position 0 nothing is removed.
                    if (editable != null && editable.length() > 0) {
                        if (start > 0) {
                            editable.delete(start - 1, start);
                        }
                    }
                } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                    if (shifted) {
                        setUpperCase(false);
                    } else {
                        setUpperCase(true);
                    }
                } else if (primaryCode == -2) {//切换数字键盘/字母键盘
                    // From number mode this shows the word view without changing case and forces
                    // the letter layout even if symbols were shown last; from word mode it shows
                    // the numbers.
                    if (numberMode) {
                        showWordKeyboard(false);
                        if (wordView != null) {
                            symbolsShown = false;
                            wordView.setKeyboard(wordKeyboard);
                        }
                    } else {
                        showNumberKeyboard();
                    }
                } else if (primaryCode == 90001) {//切换符号键盘
                    // Toggles the word view between the symbol and word layouts, and leaves the
                    // number view as it is.
                    if (symbolsShown) {//从符号键盘切换到普通键盘
                        if (wordView != null) {
                            symbolsShown = false;
                            wordView.setKeyboard(wordKeyboard);
                        }
                    } else {//从普通键盘切换到符号键盘
                        try {
                            if (wordKeyboard != null) {
                                symbolsShown = true;
                                wordView.setKeyboard(symbolKeyboard);
                            }
                        } catch (Exception ex) {
                            // ignore
                        }
                    }
                } else {
                    // Any other code is inserted as the character with that value, so 65 inserts
                    // "A"; this is why setUpperCase rewrites the letter codes.
                    char code = (char) primaryCode;
                    editable.insert(start, Character.toString(code));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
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
}
