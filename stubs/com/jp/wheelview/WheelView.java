/*
 * Stand-in for the WheelView library (com.jp.wheelview, not served here): a small selectable list
 * of text items instead of a drawn wheel. Tapping an item selects it and reports it through
 * endSelect; setDefault moves the selection without reporting.
 */
package com.jp.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A single-choice list of strings; the item index is the id given to the listener.
 */
public class WheelView extends ListView {

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    private final ArrayList<String> data = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private OnSelectListener onSelectListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_activated_1, data) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                return view;
            }
        };
        setAdapter(adapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onSelectListener != null) {
                    onSelectListener.endSelect(position, data.get(position));
                }
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Shows the given items with the first one selected.
     */
    public void setData(ArrayList<String> items) {
        replaceData(items);
        setDefault(0);
    }

    /**
     * Replaces the items, keeping the selected index while it still exists and falling back to the
     * first item otherwise.
     */
    public void resetData(ArrayList<String> items) {
        int selected = getCheckedItemPosition();
        replaceData(items);
        setDefault(selected >= 0 && selected < data.size() ? selected : 0);
    }

    /**
     * Selects the item at index and scrolls it into view. Listeners are not told; an index
     * outside the items is ignored.
     */
    public void setDefault(int index) {
        if (index < 0 || index >= data.size()) {
            return;
        }
        setItemChecked(index, true);
        setSelection(index);
    }

    private void replaceData(ArrayList<String> items) {
        data.clear();
        data.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
