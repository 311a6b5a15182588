/*
 * Stand-in for the AddressPicker library (com.xupeng.addresspicker, not served here): a bottom
 * dialog with three lists (province, city, district) over a small region list shipped with it.
 * Picking a district and pressing OK reports the joined address and the three indexes.
 */
package com.xupeng.addresspicker;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker dialog. Build and show it with {@link #createBuilder(Context, FragmentManager)}.
 */
public class AddressPicker extends DialogFragment {

    private static final String ARG_HEIGHT = "height";
    private static final String ARG_PROVINCE = "province";
    private static final String ARG_CITY = "city";
    private static final String ARG_DISTRICT = "district";

    /**
     * The shipped region list: provinces, each with its cities, each with its districts.
     */
    private static final String[] PROVINCES = {"广东省", "北京市", "上海市", "香港特别行政区", "澳门特别行政区"};
    private static final String[][] CITIES = {
            {"广州市", "深圳市", "珠海市"},
            {"北京市"},
            {"上海市"},
            {"香港岛", "九龙", "新界"},
            {"澳门半岛", "氹仔", "路环"}
    };
    private static final String[][][] DISTRICTS = {
            {{"天河区", "越秀区", "海珠区"}, {"福田区", "南山区", "罗湖区"}, {"香洲区", "斗门区", "金湾区"}},
            {{"东城区", "西城区", "朝阳区", "海淀区"}},
            {{"黄浦区", "徐汇区", "浦东新区"}},
            {{"中西区", "湾仔区", "东区"}, {"油尖旺区", "深水埗区", "九龙城区"}, {"沙田区", "荃湾区", "元朗区"}},
            {{"花地玛堂区", "圣安多尼堂区", "大堂区"}, {"嘉模堂区"}, {"圣方济各堂区"}}
    };

    public interface AddressPickerListener {
        void onDismiss(AddressPicker actionSheet);

        void onSelectedComplete(String address, int province, int city, int district);
    }

    private AddressPickerListener listener;
    private int province;
    private int city;
    private int district;

    private ListView lvProvince;
    private ListView lvCity;
    private ListView lvDistrict;

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        province = clamp(args.getInt(ARG_PROVINCE), PROVINCES.length);
        city = clamp(args.getInt(ARG_CITY), CITIES[province].length);
        district = clamp(args.getInt(ARG_DISTRICT), DISTRICTS[province][city].length);

        Context context = getActivity();
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout lists = new LinearLayout(context);
        lists.setOrientation(LinearLayout.HORIZONTAL);
        lvProvince = createList(context, lists);
        lvCity = createList(context, lists);
        lvDistrict = createList(context, lists);
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelectedComplete(getAddress(), province, city, district);
                }
                dismiss();
            }
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                province = position;
                city = 0;
                district = 0;
                fillCities();
            }
        });
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                city = position;
                district = 0;
                fillDistricts();
            }
        });
        lvDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                district = position;
            }
        });

        fill(lvProvince, PROVINCES, province);
        fillCities();

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (args.getInt(ARG_HEIGHT) * density));
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss(this);
        }
    }

    private void fillCities() {
        fill(lvCity, CITIES[province], city);
        fillDistricts();
    }

    private void fillDistricts() {
        fill(lvDistrict, DISTRICTS[province][city], district);
    }

    /**
     * Province, city and district joined, without repeating a city named like its province.
     */
    private String getAddress() {
        StringBuilder sb = new StringBuilder(PROVINCES[province]);
        if (!CITIES[province][city].equals(PROVINCES[province])) {
            sb.append(CITIES[province][city]);
        }
        sb.append(DISTRICTS[province][city][district]);
        return sb.toString();
    }

    private static ListView createList(Context context, LinearLayout parent) {
        ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        parent.addView(listView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return listView;
    }

    private static void fill(ListView listView, String[] items, int checked) {
        List<String> list = new ArrayList<>();
        for (String item : items) {
            list.add(item);
        }
        listView.setAdapter(new ArrayAdapter<>(listView.getContext(),
                android.R.layout.simple_list_item_activated_1, list));
        listView.setItemChecked(checked, true);
        listView.setSelection(checked);
    }

    private static int clamp(int index, int size) {
        return index >= 0 && index < size ? index : 0;
    }

    /**
     * Collects the options of the picker and shows it.
     */
    public static class Builder {

        private final FragmentManager fragmentManager;
        private int height = 300;
        private int province;
        private int city;
        private int district;
        private AddressPickerListener listener;

        Builder(Context context, FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /**
         * Height of the dialog in dp.
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setListener(AddressPickerListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Indexes selected when the dialog opens; out-of-range indexes fall back to the first
         * entry.
         */
        public Builder setLocation(int province, int city, int district) {
            this.province = province;
            this.city = city;
            this.district = district;
            return this;
        }

        public AddressPicker show() {
            AddressPicker picker = new AddressPicker();
            Bundle args = new Bundle();
            args.putInt(ARG_HEIGHT, height);
            args.putInt(ARG_PROVINCE, province);
            args.putInt(ARG_CITY, city);
            args.putInt(ARG_DISTRICT, district);
            picker.setArguments(args);
            picker.listener = listener;
            picker.show(fragmentManager, AddressPicker.class.getSimpleName());
            return picker;
        }
    }
}
