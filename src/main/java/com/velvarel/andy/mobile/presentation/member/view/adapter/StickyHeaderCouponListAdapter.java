/*
 * Backs a sticky-header ListView of coupons grouped by type. Each run of same-type coupons forms a
 * section, and its header shows the order amount cap and the selected coupon sum for that type.
 * The constructor derives the section start positions, then builds one HeaderData per section from
 * the caller's per-type OrderCouponState map, seeding the shared selectedIds set from each state's
 * coupon ids. Row holders toggle selection on click and write the new sum and id list straight
 * back into that same OrderCouponState, so the caller reads results through the map,
 * getSelectedIds and getSelectedCouponValue. Each section tracks its bound header holder, so a
 * click refreshes only the header of its own section.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.member.model.CouponModel;
import com.velvarel.andy.mobile.presentation.member.model.OrderCouponState;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StickyHeaderCouponListAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {

    private static final String TAG = StickyHeaderCouponListAdapter.class.getSimpleName();

    private final Activity activity;
    private LayoutInflater mInflater;
    private List<CouponModel> coupons;
    /**
     * Start position of each section in coupons, in ascending order; entry i is where section i
     * begins.
     */
    private int[] mSectionIndices;
    /**
     * Header state parallel to mSectionIndices, with one entry per section.
     */
    private HeaderData[] mSectionData;

    Map<Integer, OrderCouponState> orderCouponStateMap;
    /**
     * Coupon ids selected across all sections. It is seeded from the state map, changed by row
     * clicks, and read on every row bind to set the radio button.
     */
    Set<Integer> selectedIds = new HashSet<>();
    /**
     * Ids whose value has already been added to selectedCouponValue.
     */
    Set<Integer> countedIds = new HashSet<>();
    /**
     * Running total of selected coupon values across all types. It grows when a usable selected
     * row is first bound or when a row is checked, and shrinks when a row is unchecked.
     */
    int selectedCouponValue;

    /**
     * The two section arrays must be built in this order because getSectionData reads
     * mSectionIndices. Coupons are expected to be grouped by type, since a type that appears again
     * later opens a second section.
     */
    public StickyHeaderCouponListAdapter(Activity activity,
                                         List<CouponModel> coupons,
                                         Map<Integer, OrderCouponState> orderCouponStateMap) {
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
        this.coupons = coupons;
        this.orderCouponStateMap = orderCouponStateMap;
        mSectionIndices = getSectionIndices();
        mSectionData = getSectionData();
    }


    /**
     * Opens a section at each index whose type differs from the previous coupon's. For example,
     * types [1,1,2,2,2,3] give [0,2,5], and an empty list gives an empty array.
     */
    private int[] getSectionIndices() {
        List<Integer> sectionIndices = new ArrayList<Integer>();
        int lastType = -1;
        for (int i = 0; i < coupons.size(); i++) {
            if (coupons.get(i).getType() != lastType) {
                lastType = coupons.get(i).getType();
                sectionIndices.add(i);
                Log.i(TAG, "[getSectionIndices] i = " + i + ", lastType = " + lastType);
            }
        }
        int[] sections = new int[sectionIndices.size()];
        for (int i = 0; i < sectionIndices.size(); i++) {
            sections[i] = sectionIndices.get(i);
        }
        return sections;
    }

    /**
     * orderCouponStateMap must hold an entry for every section's type; otherwise getOrderAmount is
     * called on null and throws. A state whose coupon id list is null adds nothing to selectedIds.
     */
    private HeaderData[] getSectionData() {
        Log.i(TAG, "[getSectionData] mSectionIndices.length = " + mSectionIndices.length);
        HeaderData[] mSectionData = new HeaderData[mSectionIndices.length];
        for (int sectionIndex = 0; sectionIndex < mSectionIndices.length; sectionIndex++) {
            int position = mSectionIndices[sectionIndex];
            int orderType = coupons.get(position).getType();
            OrderCouponState orderCouponState = orderCouponStateMap.get(orderType);

            HeaderData headerData = new HeaderData();
            headerData.type = orderType;
            headerData.resId = getResIdByOrderType(orderType);
            headerData.maxValue = orderCouponState.getOrderAmount();
            headerData.selectValue = orderCouponState.getCouponValue();
            if (orderCouponState.getCouponIds() != null) {
                selectedIds.addAll(orderCouponState.getCouponIds());
            }
            mSectionData[sectionIndex] = headerData;
        }
        return mSectionData;
    }

    /**
     * Types 1 and 2 have their own label resources; every other type uses the common label.
     */
    private int getResIdByOrderType(int orderType) {
        int resId;
        switch (orderType) {
            case 1:
                resId = R.string.text_hotel_coupon_max_value;
                break;
            case 2:
                resId = R.string.text_car_coupon_max_value;
                break;
            default:
                resId = R.string.text_common_coupon_max_value;
                break;
        }
        return resId;
    }

    public Map<Integer, OrderCouponState> getOrderCouponStateMap() {
        return orderCouponStateMap;
    }

    public int getSelectedCouponValue() {
        return selectedCouponValue;
    }


    /**
     * The order follows HashSet iteration, not list order or selection order.
     */
    public int[] getSelectedIds() {
        int[] ids = new int[selectedIds.size()];
        int i = 0;
        for (int id : selectedIds) {
            ids[i++] = id;
        }
        return ids;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_item_coupon, parent, false);
            holder = new ViewHolder(convertView, position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.position = position;
        // The holder may have been recycled from another row, so position and section are reset
        // before binding.
        holder.headerData = mSectionData[getSectionForPosition(position)];
        holder.bindData(coupons.get(position));
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_item_coupon_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // A recycled header holder may still be linked to the section it showed before. Unlinking
        // it there stops that section's requestUpdate from overwriting text that now belongs to
        // this section.
        HeaderData headerData = mSectionData[getSectionForPosition(position)];
        for (HeaderData data : mSectionData) {
            if (data.viewHolder == holder) {
                data.viewHolder = null;
            }
        }
        headerData.viewHolder = holder;
        holder.bind(headerData);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // All rows in one section return the same id, which is how the sticky list groups them
        // under a single header.
        return getSectionForPosition(position);
    }

    @Override
    public Object[] getSections() {
        // The HeaderData objects serve as the section objects for SectionIndexer.
        return mSectionData;
    }

    @Override
    public int getPositionForSection(int section) {
        if (mSectionIndices.length == 0) {
            return 0;
        }

        // Out-of-range sections are clamped. With starts [0,2,5], section 7 maps to position 5 and
        // section -1 maps to position 0.
        if (section >= mSectionIndices.length) {
            section = mSectionIndices.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return mSectionIndices[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns one less than the index of the first section that starts after position. With
        // starts [0,2,5], position 3 stops at 5 and yields 1, while position 6 passes every start
        // and yields 2. With no sections it returns -1.
        for (int i = 0; i < mSectionIndices.length; i++) {
            if (position < mSectionIndices[i]) {
                return i - 1;
            }
        }
        return mSectionIndices.length - 1;
    }

    int getColor(int colorRes) {
        int color;
        // From API 23 the theme-aware overload is called with no theme; earlier versions only have
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color = activity.getResources().getColor(colorRes, null);
        } else {
            color = activity.getResources().getColor(colorRes);
        }
        return color;
    }

    /**
     * Per-section header state: the type, the label resource, the order amount shown as the cap,
     * the current selected sum, and the header holder currently showing this section, if any.
     */
    class HeaderData implements Comparable {

        int type;
        int resId;
        int maxValue;
        int selectValue;
        HeaderViewHolder viewHolder;

        public HeaderData() {
        }

        /**
         * viewHolder is set in getHeaderView and cleared when that view shows another section;
         * without a bound header there is nothing to refresh.
         */
        public void requestUpdate() {
            if (viewHolder != null) {
                viewHolder.update(selectValue);
            }
        }

        @Override
        public int compareTo(@NonNull Object another) {
            HeaderData headerData = (HeaderData) another;
            // Orders sections by type, ascending.
            return type > headerData.type ? 1 : (type == headerData.type ? 0 : -1);
        }
    }

    /**
     * Row holder. Clicks on the whole row and on its radio button both go to onClick.
     */
    class ViewHolder implements View.OnClickListener {

        int position;
        boolean isChecked;
        HeaderData headerData;

        @Bind(R.id.rb_is_check)
        RadioButton rbIsChecked;
        @Bind(R.id.tv_coupon_state)
        TextView tvCouponState;
        @Bind(R.id.iv_coupon_icon)
        ImageView ivCouponIcon;
        @Bind(R.id.tv_coupon_name)
        TextView tvCouponName;
        @Bind(R.id.tv_coupon_expire)
        TextView tvCouponExpire;
        @Bind(R.id.tv_coupon_limit)
        TextView tvCouponLimit;
        @Bind(R.id.tv_coupon_note)
        TextView tvCouponNote;

        int couponId;
        int couponValue;
        int couponType;

        /**
         * position and headerData are set when the row view is first inflated; getView reassigns
         * them before every bind.
         */
        public ViewHolder(View view, int position) {
            this(view, false);
            this.position = position;
            this.headerData = mSectionData[getSectionForPosition(position)];
        }

        /**
         * ButterKnife.bind must run first, because the listener calls below use the bound
         * rbIsChecked.
         */
        public ViewHolder(View view, boolean isChecked) {
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            rbIsChecked.setOnClickListener(this);
            this.isChecked = isChecked;
        }

        /**
         * It only disables the row; passing true leaves the row as it is.
         */
        public void setEnable(boolean isEnable) {
            if (!isEnable) {
                rbIsChecked.setEnabled(false);
                tvCouponState.setTextColor(getColor(R.color.drawer_subtitle));
            }
        }

        public void bindData(CouponModel coupon) {
            couponId = coupon.getId();
            // The amount must be an integer string, or parseInt throws NumberFormatException.
            couponValue = Integer.parseInt(coupon.getAmount());
            couponType = coupon.getType();

            tvCouponName.setText(coupon.getName());
            tvCouponExpire.setText(activity.getString(R.string.format_coupon_expire, coupon.getExpireDate()));
            tvCouponLimit.setText(coupon.getAmount());
            tvCouponNote.setText(coupon.getNote());

            switch (coupon.getType()) {
                case 1:
                    ivCouponIcon.setImageResource(R.mipmap.img_coupon_type_hotel);
                    break;
                case 2:
                    ivCouponIcon.setImageResource(R.mipmap.img_coupon_type_car);
                    break;
                default:
                    ivCouponIcon.setImageResource(R.mipmap.img_coupon_type_common);
                    break;
            }

            // checkDateExpired returns true while the coupon is still usable, so this branch
            // covers expired or unparsable dates. The radio button still shows the selection but
            // stays disabled, and the coupon's value is not counted.
            if (!checkDateExpired(coupon.getExpireDate())) {
                rbIsChecked.setEnabled(false);
                rbIsChecked.setChecked(selectedIds.contains(couponId));
                tvCouponState.setTextColor(getColor(R.color.drawer_subtitle));
            } else {
                rbIsChecked.setEnabled(true);
                tvCouponState.setTextColor(getColor(R.color.drawer_item));
                if (selectedIds.contains(couponId)) {
                    rbIsChecked.setChecked(true);
                    // countedIds allows the add only once per id, because getView rebinds the same
                    // coupon every time its row scrolls back into view.
                    if (countedIds.add(couponId)) {
                        selectedCouponValue += couponValue;
                    }
                } else {
                    rbIsChecked.setChecked(false);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Disabled rows, such as expired coupons, ignore clicks from both the row and the
            // radio button.
            if (!rbIsChecked.isEnabled()) {
                return;
            }
            // The new state is derived from selectedIds, which acts as the source of truth;
            // setChecked then forces the radio button to match it.
            isChecked = !selectedIds.contains(couponId);
            rbIsChecked.setChecked(isChecked);
            OrderCouponState orderCouponState = orderCouponStateMap.get(headerData.type);
            if (isChecked) {
                if (!selectedIds.contains(couponId)) {
                    selectedIds.add(couponId);
                    // Marking the id as counted keeps a later bindData from adding the same value
                    // a second time.
                    countedIds.add(couponId);
                    selectedCouponValue += couponValue;
                    headerData.selectValue += couponValue;
                    headerData.requestUpdate();
                    // The section sum and the id list are written back into the caller's shared
                    // OrderCouponState.
                    orderCouponState.setCouponValue(headerData.selectValue);
                    orderCouponState.getCouponIds().add(couponId);
                }

            } else {
                if (selectedIds.contains(couponId)) {
                    selectedIds.remove(couponId);
                    selectedCouponValue -= couponValue;
                    headerData.selectValue -= couponValue;
                    headerData.requestUpdate();
                    orderCouponState.setCouponValue(headerData.selectValue);
                    orderCouponState.getCouponIds().remove(couponId);
                }
            }
        }

        /**
         * Formats and reparses today so the time of day is dropped, then compares it with the
         * yyyy-MM-dd date. It returns true when today is on or before that date; a date equal to
         * today gives compareTo 0 and therefore true. A parse failure leaves the result false.
         */
        private boolean checkDateExpired(String date) {
            boolean isTimeLegal = false;
            Date today = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Date dateArrive = df.parse(df.format(today));
                Date dateLeave = df.parse(date);
                isTimeLegal = (dateArrive.compareTo(dateLeave) != 1);
            } catch (ParseException e) {
            }

            return isTimeLegal;
        }
    }


    /**
     * Header holder. bind fills all three texts, while update refreshes only the selected sum
     * after a click.
     */
    class HeaderViewHolder {

        @Bind(R.id.tv_coupon_max_value_label)
        TextView tvCouponMaxValueLabel;
        @Bind(R.id.tv_coupon_max_value)
        TextView tvCouponMaxValue;
        @Bind(R.id.tv_selected_coupon_value)
        TextView tvSelectedCouponValue;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(HeaderData data) {
            tvCouponMaxValueLabel.setText(activity.getString(data.resId));
            tvCouponMaxValue.setText(String.valueOf(data.maxValue));
            tvSelectedCouponValue.setText(String.valueOf(data.selectValue));
        }

        public void update(int selectValue) {
            tvSelectedCouponValue.setText(String.valueOf(selectValue));
        }
    }


}
