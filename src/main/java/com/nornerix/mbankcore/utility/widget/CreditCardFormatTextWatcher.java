/*
 * Regroups the card field after every edit by stripping the text to digits and inserting a space
 * before every fourth digit, then writing the result back. The watcher holds its EditText so it
 * can move the cursor, and the isFormatting flag shields the rewrite from triggering itself.
 */
package com.nornerix.mbankcore.utility.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a card number grouped in fours while it is typed, e.g. "4111111111111111" is shown as
 * "4111 1111 1111 1111". Only digits are kept.
 */
public class CreditCardFormatTextWatcher implements TextWatcher {

    private static final char SEPARATOR = ' ';
    private static final int GROUP_SIZE = 4;

    private final EditText editText;
    /**
     * Set while afterTextChanged rewrites the Editable, because s.replace fires this watcher again
     * re-entrantly; without the flag the call would recurse.
     */
    private boolean isFormatting;

    public CreditCardFormatTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isFormatting) {
            return;
        }
        isFormatting = true;
        // Dropping every non-digit, including spaces added earlier, lets each pass regroup from
        // scratch, so a deleted digit shifts all later groups. No length cap applies, so a 20th
        // digit still starts a new group.
        String digits = s.toString().replaceAll("[^0-9]", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Example: at i = 4 the separator goes in before the fifth digit, giving "4111 1".
            if (i > 0 && i % GROUP_SIZE == 0) {
                formatted.append(SEPARATOR);
            }
            formatted.append(digits.charAt(i));
        }
        // Skipping an unchanged text avoids a needless edit and cursor move.
        if (!formatted.toString().equals(s.toString())) {
            s.replace(0, s.length(), formatted.toString());
            // The cursor always lands at the end, even after an edit in the middle.
            editText.setSelection(s.length());
        }
        isFormatting = false;
    }
}
