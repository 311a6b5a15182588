/*
 * Builds a departure-city picker screen. The located-city line comes from the "lastCity" argument,
 * and below it a ListView shows a bundled string array of cities as sorted rows with a letter
 * heading before each new initial. Taps on the located line and taps on a city row both go through
 * pickCity to whatever listener setListener installed. The two click handlers clear each other's
 * mark, so at most one pick looks selected at a time.
 */
package com.velvarel.andy.mobile.presentation.common.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alexvasilkov.android.commons.utils.Views;
import com.github.promeg.pinyinhelper.Pinyin;
import com.velvarel.andy.mobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lets the user pick a departure city. The city located for the user (argument "lastCity") is
 * offered on top, followed by all cities sorted by pinyin under their initial letters. Each pick is
 * reported to the {@link CityPickListener} and marked; closing the picker is left to the host.
 */
public class CityPickerFragment extends BaseFragment {

    /**
     * Told of every city the user picks.
     */
    public interface CityPickListener {
        void onCityPicked(String cityName);
    }

    /**
     * Stays null until setListener is called; picks made while it is null go nowhere, because
     * pickCity skips the call.
     */
    private CityPickListener listener;
    private TextView tvLocatedCity;
    private ListView lvCities;

    public void setListener(CityPickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_city_picker, container, false);
        tvLocatedCity = Views.find(view, R.id.tv_located_city);
        lvCities = Views.find(view, R.id.lv_cities);

        // A fragment created without an arguments Bundle is treated the same as one with no
        // located city.
        final String lastCity = getArguments() != null ? getArguments().getString("lastCity") : null;
        if (TextUtils.isEmpty(lastCity)) {
            // Nothing located yet: the line says so and cannot be picked.
            tvLocatedCity.setText(getString(R.string.text_locating));
        } else {
            tvLocatedCity.setText(getString(R.string.format_located_city, lastCity));
            // The listener is attached only when a city is known, so the "locating" text does
            // nothing when tapped.
            tvLocatedCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clearChoices only resets the list's choice state, and requestLayout makes
                    // the rows lay out again so the cleared mark shows before the located line is
                    // marked.
                    lvCities.clearChoices();
                    lvCities.requestLayout();
                    tvLocatedCity.setActivated(true);
                    pickCity(lastCity);
                }
            });
        }

        // The adapter is final so the item click handler below can read the tapped entry from it.
        final CityAdapter adapter = new CityAdapter(inflater, buildEntries(
                getResources().getStringArray(R.array.array_picker_cities)));
        lvCities.setAdapter(adapter);
        lvCities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unmarks the located line so that the tapped city row is the only mark.
                tvLocatedCity.setActivated(false);
                // Only city rows reach this handler, because the adapter reports header rows as
                // disabled and the ListView does not report clicks on them.
                pickCity(adapter.getItem(position).text);
            }
        });
        return view;
    }

    private void pickCity(String cityName) {
        if (listener != null) {
            listener.onCityPicked(cityName);
        }
    }

    /**
     * Sorts the cities by their pinyin (Latin names sort as written) and puts a letter entry before
     * each group with a new initial.
     */
    private static List<Entry> buildEntries(String[] cities) {
        // Sorts a copy, because Arrays.asList writes through to the resource array it wraps.
        List<String> sorted = new ArrayList<>(Arrays.asList(cities));
        Collections.sort(sorted, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                // Compares the uppercase pinyin keys, not the city names, so a city keyed BEIJING
                // sorts before one keyed SHANGHAI.
                return sortKey(lhs).compareTo(sortKey(rhs));
            }
        });
        List<Entry> entries = new ArrayList<>();
        String lastInitial = null;
        for (String city : sorted) {
            String key = sortKey(city);
            // A city whose key is empty is grouped under "#".
            String initial = key.length() > 0 ? key.substring(0, 1) : "#";
            // This relies on the list being sorted, which keeps equal initials next to each other.
            // lastInitial starts null, so the first city always opens a heading. For example, the
            // keys BAODING, BEIJING and SHANGHAI produce the rows B, Baoding, Beijing, S,
            // Shanghai.
            if (!initial.equals(lastInitial)) {
                entries.add(new Entry(initial, true));
                lastInitial = initial;
            }
            entries.add(new Entry(city, false));
        }
        return entries;
    }

    /**
     * Syllables are joined with no separator, and uppercasing lets Latin names compare regardless
     * of case.
     */
    private static String sortKey(String city) {
        return Pinyin.toPinyin(city, "").toUpperCase();
    }

    /**
     * The city list is local, so there is no loading, retry or error state to show.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    protected String getPageName() {
        // BaseFragment reports this name to the analytics on resume and pause.
        return "CityPickerPage";
    }

    /**
     * One list row: either a heading letter or a city name, as isHeader tells.
     */
    private static final class Entry {
        final String text;
        final boolean isHeader;

        Entry(String text, boolean isHeader) {
            this.text = text;
            this.isHeader = isHeader;
        }
    }

    /**
     * Letter entries are headings: they use their own row layout and cannot be picked.
     */
    private static final class CityAdapter extends BaseAdapter {

        private static final int TYPE_HEADER = 0;
        private static final int TYPE_CITY = 1;

        private final LayoutInflater inflater;
        private final List<Entry> entries;

        CityAdapter(LayoutInflater inflater, List<Entry> entries) {
            this.inflater = inflater;
            this.entries = entries;
        }

        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public Entry getItem(int position) {
            return entries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // This must match the two values getItemViewType returns, so the ListView keeps
            // separate recycled views for headings and cities.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return entries.get(position).isHeader ? TYPE_HEADER : TYPE_CITY;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Returning false makes the ListView ask isEnabled for each row instead of treating
            // every row as clickable.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return !entries.get(position).isHeader;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused without checking its layout, which works because the
            // ListView hands back only views of the same item view type. Both row layouts must
            // have a TextView as their root.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = (TextView) inflater.inflate(getItemViewType(position) == TYPE_HEADER
                        ? R.layout.layout_city_picker_header : R.layout.layout_city_picker_item, parent, false);
            }
            textView.setText(entries.get(position).text);
            return textView;
        }
    }
}
