package com.zalnero.geoartery.dialog.dropdrown.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A row of the last list, whose pick ends the choice; the picked row is marked.
 */
public class DropdownItemFinally extends TextView {

    public DropdownItemFinally(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(CharSequence text, boolean selected) {
        setText(selected ? "✓ " + text : text);
        setTextColor(selected ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
    }
}
