package com.velvarel.andy.mobile.presentation.common.view.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.velvarel.andy.mobile.R;

/**
 * Spinner adapter over a string array, using the app's compact spinner item and drop-down rows.
 * Position i shows items[i].
 */
public class SpinnerArrayAdapter extends ArrayAdapter<String> {

    public SpinnerArrayAdapter(Activity activity, String[] items) {
        super(activity, R.layout.layout_spinner_array_item, items);
        setDropDownViewResource(R.layout.layout_spinner_array_dropdown_item);
    }
}
