/*
 * Shows a toggle for one dropdown. A tap flips the checked state; each real change recolours the
 * label and shows or hides the underline. The change is passed first to the attached
 * DropdownColumnView and then to an optional listener. The column view links itself through
 * attach, so setChecked(false), called from either side, both closes the panel and resets the
 * button.
 */
package com.zalnero.geoartery.dialog.dropdrown.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnero.geoartery.databinding.DropdownButtonBinding;

/**
 * The filter-bar button of one dropdown. A tap toggles it; checked means its dropdown is open.
 */
public class DropdownButton extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(DropdownButton button, boolean isChecked);
    }

    private final DropdownButtonBinding binding;
    private boolean checked;
    private OnCheckedChangeListener listener;
    private DropdownColumnView columnView;

    public DropdownButton(Context context) {
        this(context, null);
    }

    public DropdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = DropdownButtonBinding.inflate(LayoutInflater.from(context), this);
        // Every tap goes through setChecked, so taps reach the column view and the listener by the
        // same route as calls from code.
        setOnClickListener(v -> setChecked(!checked));
        showState();
    }

    public void setText(CharSequence text) {
        binding.textView.setText(text);
    }

    public CharSequence getText() {
        return binding.textView.getText();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the same state returns early. This stops hide() from re-firing callbacks when
        // the button is already unchecked.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        showState();
        // The panel is opened or closed before the listener runs, so the listener sees the panel
        // already in its new state.
        if (columnView != null) {
            columnView.onButtonChecked(checked);
        }
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    void attach(DropdownColumnView columnView) {
        this.columnView = columnView;
    }

    private void showState() {
        binding.textView.setTextColor(checked ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
        // INVISIBLE keeps the underline's space, so the button's height stays the same when it is
        // toggled.
        binding.bottomLine.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    }
}
