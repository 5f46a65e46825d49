/*
 * Numeric, centred edit text capped at a code length, 6 by default, that passes its text to each
 * registered listener whenever an edit leaves it exactly that long. The length filter and the
 * completion check both use mLength, and setCodeLength updates the two together.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/** A verification code field of a fixed number of digits; when full it reports the code. */
public class ABVerifyEditText extends AppCompatEditText {

    public interface InputCompleteListener {
        void complete(String code);
    }

    public static final int DEFAULT_LENGTH = 6;

    private int mLength = DEFAULT_LENGTH;
    private final List<InputCompleteListener> mListeners = new ArrayList<>();

    public ABVerifyEditText(Context context) {
        this(context, null);
    }

    public ABVerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ABVerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setGravity(Gravity.CENTER);
        // The length filter rejects input beyond mLength, so the text never grows past the code
        // and full length is the largest value the watcher can see.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that ends at full length, including setDefaultContent with
                // a full code; deleting a digit and typing it again fires once more.
                if (s.length() == mLength) {
                    // Iterates over a copy, so a listener that adds another listener during the
                    // callback does not break the loop.
                    for (InputCompleteListener l : new ArrayList<>(mListeners)) {
                        l.complete(s.toString());
                    }
                }
            }
        });
    }

    public void setCodeLength(int length) {
        mLength = length;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void addInputCompleteListener(InputCompleteListener listener) {
        mListeners.add(listener);
    }

    /** Prefills the boxes, e.g. with a code the server sent back. */
    public void setDefaultContent(String content) {
        setText(content);
    }

    public String getContent() {
        // Gives an empty string instead of null when there is no text.
        return getText() == null ? "" : getText().toString();
    }
}
