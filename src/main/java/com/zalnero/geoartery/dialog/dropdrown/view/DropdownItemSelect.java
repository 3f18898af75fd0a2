package com.zalnero.geoartery.dialog.dropdrown.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A row of a list that leads to a further list; the picked row is highlighted.
 */
public class DropdownItemSelect extends TextView {

    public DropdownItemSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(CharSequence text, boolean selected) {
        setText(text);
        setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#F2F2F2"));
        setTextColor(selected ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
    }
}
