/*
 * Date-and-time picker built from five wheels for year, month, day, hour and minute, with a title
 * line and confirm and cancel buttons. The view must be inflated from XML, because its wiring
 * happens in onFinishInflate. setGapHour and setMsgRes should be called before setDate, which
 * seeds the fields from a timestamp shifted by gapHour and keeps that as the earliest allowed
 * time. Wheel listeners turn indices back into field values and post messages to a handler that
 * refreshes the title, the wheel positions and the day count. Confirm passes a formatted string to
 * the listener only when the chosen time is after that minimum, and otherwise shows a toast.
 */
package com.velvarel.andy.mobile.presentation.common.view.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jp.wheelview.WheelView;
import com.velvarel.andy.mobile.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class WheelTimePicker extends LinearLayout {

    /**
     * Message codes for mHandler: refresh the title, reposition all wheels, rebuild the day wheel.
     */
    private static final int UPDATE_TITLE_MSG = 0x111;
    private static final int UPDATE_WHEEL = 0x112;
    private static final int UPDATE_UpdateDay_MSG = 0x113;

    private Activity mContext;

    private TextView mPickerTitle;

    private WheelView mWheelYear;
    private WheelView mWheelMonth;
    private WheelView mWheelDay;
    private WheelView mWheelHour;
    private WheelView mWheelMinute;

    /**
     * Current selection: mMonth is zero-based like Calendar.MONTH and mDay is one-based.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;

    /**
     * First year on the year wheel; the listener and updateWheel use the literal 2013 as the index
     * offset, so these must stay equal.
     */
    private final int START_YEAR = 2013;

    /**
     * The minute wheel shows 0 to 55 in steps of this value, so index 7 means 35 minutes.
     */
    private static final int MINUTE_GAP = 5;// 间隔分钟

    /**
     * Pads to two digits, so 5 becomes "05"; it is created in onFinishInflate.
     */
    NumberFormat nf;

    /**
     * Receives the confirmed time string; this class never calls onCancel, because cancel finishes
     * the Activity instead.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(String time);

        void onCancel();
    }


    OnTimeSelectedListener onTimeSelectedListener;

    public WheelTimePicker(Context context) {
        this(context, null);
    }

    public WheelTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnTimeSelectedListener getOnTimeSelectedListener() {
        return onTimeSelectedListener;
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        this.onTimeSelectedListener = onTimeSelectedListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The host context must be an Activity, or this cast fails; cancel uses it to close the
        // screen.
        mContext = (Activity) getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_wheel_time_picker, this);
        mPickerTitle = findViewById(R.id.picker_title);

        mWheelYear = findViewById(R.id.year);
        mWheelMonth = findViewById(R.id.month);
        mWheelDay = findViewById(R.id.day);
        mWheelHour = findViewById(R.id.hour);
        mWheelMinute = findViewById(R.id.minute);

        TextView mCancelBtn = findViewById(R.id.cancel);
        TextView mConfirmBtn = findViewById(R.id.confirm);

        mWheelYear.setOnSelectListener(mYearListener);
        mWheelMonth.setOnSelectListener(mMonthListener);
        mWheelDay.setOnSelectListener(mDayListener);
        mWheelHour.setOnSelectListener(mHourListener);
        mWheelMinute.setOnSelectListener(mMinuteListener);
        mConfirmBtn.setOnClickListener(v -> {
            // Rebuilds the picked time as a Calendar so it can be compared with minTime from
            // setDate.
            Calendar selectTime = Calendar.getInstance(Locale.CHINA);
            selectTime.set(Calendar.YEAR, mYear);
            selectTime.set(Calendar.MONTH, mMonth);
            selectTime.set(Calendar.DAY_OF_MONTH, mDay);
            selectTime.set(Calendar.HOUR_OF_DAY, mHour);
            selectTime.set(Calendar.MINUTE, mMinute);
            // Only strictly later times are accepted; any other time shows the toast whose text is
            // msgRes.
            if (selectTime.after(minTime)) {
                // The month goes back to one-based and the smaller fields are padded, so March 5
                // at 9:05 gives 03, 05, 09 and 05.
                String time = mContext.getString(R.string.picker_title, mYear, nf.format(mMonth + 1), nf.format(mDay), nf.format(mHour), nf.format(mMinute));
                Log.d(WheelTimePicker.class.getSimpleName(), time);
                if (onTimeSelectedListener != null) {
                    onTimeSelectedListener.onTimeSelected(time);
                }
            } else {
                Toast.makeText(mContext, msgRes, Toast.LENGTH_SHORT).show();
            }
        });
        // Cancel closes the host Activity rather than notifying the listener.
        mCancelBtn.setOnClickListener(v -> {
            mContext.finish();
        });
        // This is assigned after the click listeners, but it is only read when confirm is clicked,
        // which cannot happen before this method returns.
        nf = new DecimalFormat("00");
    }

    private WheelView.OnSelectListener mYearListener = new WheelView.OnSelectListener() {
        @Override
        public void endSelect(int id, String text) {
            // Index 0 is 2013, so index 12 gives 2025; a year change can alter February's length,
            // so the day wheel is rebuilt too.
            mYear = id + 2013;
            mHandler.sendEmptyMessage(UPDATE_TITLE_MSG);
            mHandler.sendEmptyMessage(UPDATE_UpdateDay_MSG);
        }

        @Override
        public void selecting(int id, String text) {

        }
    };

    private WheelView.OnSelectListener mMonthListener = new WheelView.OnSelectListener() {
        @Override
        public void endSelect(int id, String text) {
            // The index is already zero-based, matching Calendar.MONTH.
            mMonth = id;
            mHandler.sendEmptyMessage(UPDATE_TITLE_MSG);
            mHandler.sendEmptyMessage(UPDATE_UpdateDay_MSG);
        }

        @Override
        public void selecting(int id, String text) {

        }
    };

    private WheelView.OnSelectListener mDayListener = new WheelView.OnSelectListener() {
        @Override
        public void endSelect(int id, String text) {
            // Day labels start at 1, so index 0 is the 1st.
            mDay = id + 1;
            mHandler.sendEmptyMessage(UPDATE_TITLE_MSG);
        }

        @Override
        public void selecting(int id, String text) {

        }
    };

    private WheelView.OnSelectListener mHourListener = new WheelView.OnSelectListener() {
        @Override
        public void endSelect(int id, String text) {
            mHour = id;
            mHandler.sendEmptyMessage(UPDATE_TITLE_MSG);
        }

        @Override
        public void selecting(int id, String text) {

        }
    };

    private WheelView.OnSelectListener mMinuteListener = new WheelView.OnSelectListener() {
        @Override
        public void endSelect(int id, String text) {
            // Index 7 times 5 gives 35 minutes.
            mMinute = id * MINUTE_GAP;
            mHandler.sendEmptyMessage(UPDATE_TITLE_MSG);
        }

        @Override
        public void selecting(int id, String text) {

        }
    };

    /**
     * Rebuilds the day wheel to the length of the month in the picked year. A day past the new
     * end drops to 1; for example, the 31st becomes the 1st when switching to a 30-day month.
     */
    private void updateDay(int mMonth) {
        Calendar mUpDateDay = Calendar.getInstance();
        // start from the 1st so switching month does not roll over into the next one
        mUpDateDay.set(Calendar.DAY_OF_MONTH, 1);
        mUpDateDay.set(Calendar.YEAR, mYear);
        mUpDateDay.set(Calendar.MONTH, mMonth);
        // February 2024, for example, gives 29, so the day wheel gets 29 entries.
        int mActualDay = mUpDateDay.getActualMaximum(Calendar.DAY_OF_MONTH);
        mWheelDay.resetData(getDayData(mActualDay));
        if (mDay > mActualDay) {
            mWheelDay.setDefault(0);
            mDay = 1;
        } else {
            mWheelDay.setDefault(mDay - 1);
        }
    }

    /**
     * Earliest accepted time, set by setDate to the given time plus gapHour; it is null until
     * then.
     */
    Calendar minTime;

    /**
     * Hours added to the timestamp in setDate; it defaults to 0 and only takes effect if set
     * before setDate.
     */
    int gapHour;

    public void setGapHour(int gapHour) {
        this.gapHour = gapHour;
    }

    /**
     * String resource id for the toast shown when the picked time is not after minTime.
     */
    int msgRes;

    public void setMsgRes(int msgRes) {
        this.msgRes = msgRes;
    }

    /**
     * Uses the wheels found in onFinishInflate, so it must be called after inflation.
     */
    public void setDate(long date) {
        Calendar mCalendar = Calendar.getInstance(Locale.CHINA);
        mCalendar.setTimeInMillis(date);
        // Adding hours rolls the date forward as needed, so 22:30 plus 3 hours becomes 01:30 on
        // the next day.
        mCalendar.add(Calendar.HOUR_OF_DAY, gapHour);
        minTime = mCalendar;
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        mMinute = mCalendar.get(Calendar.MINUTE);

        mWheelYear.setData(getYearData());
        mWheelMonth.setData(getMonthData());
        // The day count comes from the shifted date's month, so it matches mYear and mMonth.
        mWheelDay.setData(getDayData(mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mWheelHour.setData(getHourData());
        mWheelMinute.setData(getMinuteData());
        // Wheel positions are set through the handler, after the data lists above are installed.
        mHandler.sendEmptyMessage(UPDATE_TITLE_MSG);
        mHandler.sendEmptyMessage(UPDATE_WHEEL);
    }

    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the view, and it handles messages there in the order they were sent.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_TITLE_MSG:
                    updateTitle();
                    break;
                case UPDATE_WHEEL:
                    updateWheel();
                    break;
                case UPDATE_UpdateDay_MSG:
                    // Passes the field, so the updateDay parameter always holds the current month.
                    updateDay(mMonth);
                    break;
                default:
                    break;
            }
        }
    };

    private void updateTitle() {
        mPickerTitle.setText(mContext.getString(R.string.picker_title, mYear, mMonth + 1, mDay, mHour, mMinute));
    }

    private void updateWheel() {
        mWheelYear.setDefault(mYear - 2013);
        mWheelMonth.setDefault(mMonth);
        mWheelDay.setDefault(mDay - 1);
        mWheelHour.setDefault(mHour);
        // A minute that is not a multiple of 5 rounds down on the wheel: 37 selects index 7 (35),
        // while mMinute stays 37 until the minute wheel is moved.
        mWheelMinute.setDefault(mMinute / MINUTE_GAP);
    }

    /**
     * Gives 88 labels, 2013 through 2100, and each list index equals the year minus 2013.
     */
    private ArrayList<String> getYearData() {
        ArrayList<String> mDataList = new ArrayList<>();
        final int END_YEAR = 2100;
        for (int i = START_YEAR; i <= END_YEAR; i++) {
            mDataList.add(i + "");
        }
        return mDataList;
    }

    private ArrayList<String> getMonthData() {
        ArrayList<String> mDataList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            mDataList.add(i + "");
        }
        return mDataList;
    }

    private ArrayList<String> getDayData(int endDay) {
        ArrayList<String> mDataList = new ArrayList<>();
        for (int i = 1; i <= endDay; i++) {
            mDataList.add(i + "");
        }
        return mDataList;
    }

    /**
     * Each hour's index equals the hour itself, from 0 to 23.
     */
    private ArrayList<String> getHourData() {
        ArrayList<String> mDataList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            mDataList.add(String.valueOf(i));
        }
        return mDataList;
    }

    private ArrayList<String> getMinuteData() {
        ArrayList<String> mDataList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            mDataList.add(String.valueOf(i * MINUTE_GAP));
        }
        return mDataList;
    }
}
