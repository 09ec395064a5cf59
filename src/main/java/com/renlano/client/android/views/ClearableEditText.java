package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text editor of a list filter.
 */
public class ClearableEditText extends EditText {
    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
