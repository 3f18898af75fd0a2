/*
 * Shows the dropdown content panel. It starts GONE and becomes VISIBLE only through
 * onButtonChecked, which the attached DropdownButton calls on each check change. The caller sets
 * callbacks and row lists with the chained setters, then calls show() to build the content. show()
 * does not itself reveal the panel. A pick in the first list either finishes the choice, or, when
 * a DoubleRow callback is set, filters the second list by parentId and keeps the panel open. A
 * pick in the second list finishes. Finishing sets the button text and closes through hide().
 * Before opening, DropdownUtils closes any other panel that is open.
 */
package com.zalnero.geoartery.dialog.dropdrown.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.zalnero.geoartery.databinding.AdapterSingleRowBinding;
import com.zalnero.geoartery.databinding.DropdownColumnViewBinding;
import com.zalnero.geoartery.databinding.DropdownItemFinallyBinding;
import com.zalnero.geoartery.databinding.DropdownItemSelectBinding;
import com.zalnero.geoartery.dialog.dropdrown.concat.DropdownI;
import com.zalnero.geoartery.dialog.dropdrown.pojo.DropdownItemObject;
import com.zalnero.geoartery.dialog.dropdrown.utils.DropdownUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel a DropdownButton opens: one list, two lists (the second filtered by the first) or a
 * caller's own layout. It stays hidden until its button is checked; a pick in the last list
 * calls back, puts the row's text on the button and closes the panel.
 */
public class DropdownColumnView extends FrameLayout {
    private final DropdownColumnViewBinding binding;
    private DropdownButton button;

    private DropdownI.SingleRow singleRow;
    private DropdownI.DoubleRow doubleRow;
    private DropdownI.RandomView random;
    private int randomLayoutId;

    private final List<DropdownItemObject> singleList = new ArrayList<>();
    private final List<DropdownItemObject> doubleList = new ArrayList<>();
    /**
     * This holds the subset of doubleList currently shown. The second list's adapter keeps a
     * reference to this same list, so refiltering in place plus notifyDataSetChanged updates the
     * screen.
     */
    private final List<DropdownItemObject> doubleShown = new ArrayList<>();
    private DropdownItemObject singleSelected;
    private DropdownItemObject doubleSelected;

    public DropdownColumnView(Context context) {
        this(context, null);
    }

    public DropdownColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The content is attached to this FrameLayout right away. Hiding the FrameLayout keeps the
        // content out of sight until the button is checked.
        binding = DropdownColumnViewBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }

    public DropdownColumnView setSingleRow(DropdownI.SingleRow singleRow) {
        this.singleRow = singleRow;
        return this;
    }

    public DropdownColumnView setDoubleRow(DropdownI.DoubleRow doubleRow) {
        this.doubleRow = doubleRow;
        return this;
    }

    public DropdownColumnView setRandom(DropdownI.RandomView random) {
        this.random = random;
        return this;
    }

    public DropdownColumnView setRandomView(int layoutId) {
        this.randomLayoutId = layoutId;
        return this;
    }

    /**
     * @param selected position of the row shown as picked, -1 for none
     */
    public DropdownColumnView setSingleRowList(List<DropdownItemObject> list, int selected) {
        singleList.clear();
        singleList.addAll(list);
        // Only a valid index selects a row; anything else means no pick. For example, with three
        // rows, selected = 3 or -1 both leave singleSelected null. The row kept is the same object
        // placed in singleList, which the identity checks in RowAdapter rely on.
        singleSelected = selected >= 0 && selected < list.size() ? list.get(selected) : null;
        return this;
    }

    /**
     * @param selected position of the row shown as picked, -1 for none
     */
    public DropdownColumnView setDoubleRowList(List<DropdownItemObject> list, int selected) {
        doubleList.clear();
        doubleList.addAll(list);
        doubleSelected = selected >= 0 && selected < list.size() ? list.get(selected) : null;
        return this;
    }

    public DropdownColumnView setButton(DropdownButton button) {
        this.button = button;
        button.attach(this);
        return this;
    }

    public ListView getLvSingleRow() {
        return binding.lvSingleRow;
    }

    /**
     * Builds the panel's content; the panel itself shows when its button is checked.
     */
    public void show() {
        // The third list is hidden on every show, because this panel fills at most two lists.
        binding.lvThreeRow.setVisibility(GONE);
        if (random != null && randomLayoutId != 0) {
            // A custom layout is used only when both a RandomView callback and a non-zero layout
            // id are set. It replaces the built-in lists. The view is inflated with false and then
            // added by addView, and the callback receives it once it is in place.
            binding.getRoot().setVisibility(GONE);
            View view = LayoutInflater.from(getContext()).inflate(randomLayoutId, this, false);
            addView(view);
            random.onRandom(view);
            return;
        }
        // The first list's row style depends on whether a second list follows: kind 1 when a
        // DoubleRow callback exists, kind 0 otherwise. Clicks index into singleList, which is the
        // same list the adapter displays.
        binding.lvSingleRow.setAdapter(new RowAdapter(singleList, doubleRow == null ? 0 : 1));
        binding.lvSingleRow.setOnItemClickListener((parent, view, position, id) -> onSinglePick(singleList.get(position)));
        if (doubleRow != null) {
            binding.lvDoubleRow.setVisibility(VISIBLE);
            filterDouble();
            binding.lvDoubleRow.setAdapter(new RowAdapter(doubleShown, 2));
            binding.lvDoubleRow.setOnItemClickListener((parent, view, position, id) -> onDoublePick(doubleShown.get(position)));
        } else {
            binding.lvDoubleRow.setVisibility(GONE);
        }
    }

    public void hide() {
        // Closing goes through the button when one is attached, so its checked state, colour and
        // listener stay in step. setChecked then calls back into onButtonChecked(false).
        if (button != null) {
            button.setChecked(false);
        } else {
            onButtonChecked(false);
        }
    }

    void onButtonChecked(boolean checked) {
        if (checked) {
            // DropdownUtils.show runs first. It hides any other open panel, whose closed() call
            // briefly clears the mask, and then makes the mask visible again and records this
            // panel as the open one.
            DropdownUtils.show(this);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            DropdownUtils.closed(this);
        }
    }

    private void onSinglePick(DropdownItemObject item) {
        singleSelected = item;
        // With two lists, a pick in the first one only narrows the second. Both adapters are
        // refreshed, so the radio mark moves and the second list shows the new subset, while the
        // panel stays open.
        if (doubleRow != null) {
            filterDouble();
            ((BaseAdapter) binding.lvSingleRow.getAdapter()).notifyDataSetChanged();
            ((BaseAdapter) binding.lvDoubleRow.getAdapter()).notifyDataSetChanged();
            doubleRow.onDoubleSingleChanged(item);
            return;
        }
        if (singleRow != null) {
            singleRow.onSingleChanged(item);
        }
        finish(item);
    }

    private void onDoublePick(DropdownItemObject item) {
        doubleSelected = item;
        // doubleRow is non-null here, because the second list gets its click listener only when a
        // DoubleRow callback exists.
        doubleRow.onDoubleChanged(item);
        finish(item);
    }

    private void finish(DropdownItemObject item) {
        if (button != null) {
            button.setText(item.text);
        }
        // The adapter is null if show() took the custom-layout branch; the check skips the refresh
        // in that case.
        BaseAdapter adapter = (BaseAdapter) binding.lvSingleRow.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        hide();
    }

    /**
     * The second list shows the rows whose parentId is the id of the row picked in the first.
     */
    private void filterDouble() {
        doubleShown.clear();
        for (DropdownItemObject item : doubleList) {
            // With no first-list pick, every second-list row is shown. Example: after picking a
            // row with id 2, rows with parentId 2 stay, while a row with parentId 5 or the default
            // -1 is dropped.
            if (singleSelected == null || item.parentId == singleSelected.id) {
                doubleShown.add(item);
            }
        }
    }

    /**
     * kind 0: a single list row; 1: a first-list row leading on; 2: a last-list row.
     */
    private class RowAdapter extends BaseAdapter {
        private final List<DropdownItemObject> items;
        private final int kind;

        RowAdapter(List<DropdownItemObject> items, int kind) {
            this.items = items;
            this.kind = kind;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DropdownItemObject item = items.get(position);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (kind == 0) {
                AdapterSingleRowBinding row = convertView == null
                        ? AdapterSingleRowBinding.inflate(inflater, parent, false) : AdapterSingleRowBinding.bind(convertView);
                row.tvTitle.setText(item.text);
                // The checks compare references, not ids, so a row shows as picked only if it is
                // the exact object stored as selected.
                row.rbSelect.setChecked(item == singleSelected);
                return row.getRoot();
            }
            if (kind == 1) {
                DropdownItemSelect row = convertView == null
                        ? DropdownItemSelectBinding.inflate(inflater, parent, false).getRoot() : (DropdownItemSelect) convertView;
                row.bind(item.text, item == singleSelected);
                return row;
            }
            DropdownItemFinally row = convertView == null
                    ? DropdownItemFinallyBinding.inflate(inflater, parent, false).getRoot() : (DropdownItemFinally) convertView;
            row.bind(item.text, item == doubleSelected);
            return row;
        }
    }
}
