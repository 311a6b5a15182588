/*
 * Builds the app's prompts and pickers: an exit confirmation, an address sheet, three date pickers
 * and delayed soft-keyboard show/hide helpers. Each picker writes its result back into the
 * TextView or EditText it was given, so callers pass the view and read its text afterwards. The
 * range picker formats dates as yyyy-MM-dd through getFormatDate, and parseTrailingDate reads them
 * back from the same views when the picker reopens. DateInRangeDecorator labels the arrival and
 * departure cells. The address picker keeps the last chosen indices in static fields shared by
 * every caller.
 */
package com.velvarel.andy.mobile.presentation.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.xupeng.addresspicker.AddressPicker;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DialogUtils {
    /**
     * Asks before leaving; only the positive button finishes the given activity, and the negative
     * one leaves it running.
     */
    public static void checkExit(Activity activity) {
        new MaterialDialog.Builder(activity)
                .title(R.string.dialog_exit_title)
                .content(R.string.dialog_exit_content)
                .positiveText(R.string.dialog_exit_btn_positive)
                .negativeText(R.string.dialog_exit_btn_negative)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        activity.finish();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                    }
                }).show();
    }


    /**
     * Province, city and district indices of the last completed address pick, shared by every call
     * in the process; -1 means nothing has been picked yet.
     */
    private static int mLastProvince = -1;
    private static int mLastCity = -1;
    private static int mLastDistrict = -1;

    /**
     * Opens the address sheet and, on completion, writes the address into editText with the cursor
     * after it, switches the field to postal-address text input and raises the keyboard so typing
     * continues the address.
     */
    public static void pickAddress(Activity activity, final EditText editText) {
        AddressPicker.Builder builder = AddressPicker.createBuilder(activity, activity.getFragmentManager())
                .setHeight(320)
                .setListener(new AddressPicker.AddressPickerListener() {
                    @Override
                    public void onDismiss(AddressPicker actionSheet) {

                    }

                    @Override
                    public void onSelectedComplete(String address, int province, int city, int district) {
                        // Stored before the view is touched so the next call reopens the sheet at
                        // this location.
                        mLastProvince = province;
                        mLastCity = city;
                        mLastDistrict = district;


                        editText.setText(address);
                        editText.setSelection(address.length());
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
                        DialogUtils.showIME(editText);
                    }
                });
        // The previous location is restored only when all three indices are set;
        // onSelectedComplete sets all three together, so they are either all -1 or all chosen.
        if (mLastProvince != -1 && mLastCity != -1 && mLastDistrict != -1) {
            builder.setLocation(mLastProvince, mLastCity, mLastDistrict);
        }
        builder.show();
    }


    /**
     * Toggles the soft keyboard after 300 ms on a Timer thread, which gives the window time to
     * settle after a picker closes; because it toggles, a keyboard that is already showing gets
     * hidden.
     */
    public static void showIME(final EditText editText) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 300);
    }

    /**
     * Hides the keyboard for editText's window after the same 300 ms delay; the window token is
     * read when the timer fires, not when this is called.
     */
    public static void hideIME(final EditText editText) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 300);
    }

    /**
     * Shows a single-date calendar from now to one year ahead and writes the confirmed day into
     * tvDate as yyyy-MM-dd. The decorator here never gets a start or end, so cells show only their
     * day number.
     */
    public static void pickSingleDate(final Activity activity, final TextView tvDate) {
        final CalendarPickerView dialogView = (CalendarPickerView) activity.getLayoutInflater().inflate(R.layout.layout_dialog_date_picker, null, false);

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        AlertDialog theDialog = new AlertDialog.Builder(activity) //
                .setTitle(activity.getString(R.string.dialog_single_date_picker)) //
                .setView(dialogView) //
                .setPositiveButton(activity.getString(R.string.dialog_date_picker_ok), (dialogInterface, which) -> {
                    tvDate.setText(sdf.format(dialogView.getSelectedDate()));
                    dialogInterface.dismiss();
                }) //
                .setNegativeButton(activity.getString(R.string.dialog_date_picker_cancel), (dialogInterface, which) -> dialogInterface.dismiss()).create();

        // The calendar's dimensions are adjusted only after the dialog is on screen.
        theDialog.setOnShowListener(dialogInterface -> dialogView.fixDialogDimens());

        theDialog.show();

        final DateInRangeDecorator dateInRangeDecorator = new DateInRangeDecorator(activity);

        // The calendar ends one year from now, and the preselected day is now plus 24 hours, the
        // same clock time tomorrow.
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        Date today = new Date();
        today.setTime(today.getTime() + 24 * 60 * 60 * 1000);
        dialogView.setDecorators(Collections.singletonList((CalendarCellDecorator) dateInRangeDecorator));
        // The calendar is filled after show(), once the view already sits inside the dialog.
        dialogView.init(new Date(), nextYear.getTime()) //
                .inMode(CalendarPickerView.SelectionMode.SINGLE) //
                .withSelectedDate(today);

    }

    /**
     * Picks an arrival/departure range, writes both ends as labelled text into the two views, and
     * reopens on the range those views already hold.
     */
    public static void pickDate(final Activity activity, final TextView tvDateFirst, final TextView tvDateLast) {
        final CalendarPickerView dialogView = (CalendarPickerView) activity.getLayoutInflater().inflate(R.layout.layout_dialog_date_picker, null, false);

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        AlertDialog theDialog = new AlertDialog.Builder(activity) //
                .setTitle(activity.getString(R.string.dialog_date_picker)) //
                .setView(dialogView) //
                .setPositiveButton(activity.getString(R.string.dialog_date_picker_ok), (dialogInterface, which) -> {
                    // On confirm the first selected day is the arrival. With one day, departure is
                    // the next day; with more than six, departure is capped at the seventh (index
                    // 6), so ten selected days give the seventh as departure; otherwise it is the
                    // last selected day.
                    List<Date> selectedDates = dialogView.getSelectedDates();
                    tvDateFirst.setText(getFormatDate(activity, R.string.text_package_date_arrive, sdf.format(selectedDates.get(0))));
                    if (selectedDates.size() == 1) {
                        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar leave = Calendar.getInstance();
                        leave.setTime(selectedDates.get(0));
                        leave.add(Calendar.DAY_OF_MONTH, 1);
                        String dateLeave = sdf3.format(leave.getTime());
                        tvDateLast.setText(getFormatDate(activity, R.string.text_package_date_leave, dateLeave));
                    } else if (selectedDates.size() > 6) {
                        tvDateLast.setText(getFormatDate(activity, R.string.text_package_date_leave, sdf.format(selectedDates.get(6))));
                    } else {
                        tvDateLast.setText(getFormatDate(activity, R.string.text_package_date_leave, sdf.format(selectedDates.get(selectedDates.size() - 1))));
                    }
                    dialogInterface.dismiss();
                }) //
                .setNegativeButton(activity.getString(R.string.dialog_date_picker_cancel), (dialogInterface, which) -> dialogInterface.dismiss()).create();

        theDialog.setOnShowListener(dialogInterface -> dialogView.fixDialogDimens());

        theDialog.show();

        final DateInRangeDecorator dateInRangeDecorator = new DateInRangeDecorator(activity);

        final Calendar today = Calendar.getInstance();

        // Preselects the dates parsed from the two texts. If either parse fails, or the range no
        // longer fits the calendar, today and tomorrow are used instead.
        List<Date> dates = new ArrayList<>();
        try {
            // Both texts end with a yyyy-MM-dd date written by getFormatDate; text that does not
            // parse lands in the catch below.
            Date start = parseTrailingDate(sdf, tvDateFirst.getText());
            Date end = parseTrailingDate(sdf, tvDateLast.getText());
            Calendar last = Calendar.getInstance();
            last.add(Calendar.YEAR, 1);
            // A range the calendar can no longer show (a past arrival, or a departure on or
            // after its last day) is not preselected.
            if (start.before(sdf.parse(sdf.format(new Date())))
                    || !end.before(sdf.parse(sdf.format(last.getTime())))) {
                // Thrown only to reach the fallback in the catch; the exception itself is not read
                // there.
                throw new ParseException(tvDateLast.getText().toString(), 0);
            }

            dates.add(start);
            dates.add(end);

            dateInRangeDecorator.setStart(start);
            dateInRangeDecorator.setEnd(end);
        } catch (ParseException e) {
            // Fallback range is today to tomorrow. This moves today forward a day, so in this path
            // the calendar's last day is a year after tomorrow.
            dates.add(today.getTime());
            dateInRangeDecorator.setStart(today.getTime());
            today.add(Calendar.DAY_OF_MONTH, 1);
            dates.add(today.getTime());
            dateInRangeDecorator.setEnd(today.getTime());
        }

        // Reused as the calendar's upper bound: one year after now, or after tomorrow when the
        // fallback ran.
        today.add(Calendar.YEAR, 1);


        dialogView.setDecorators(Collections.singletonList((CalendarCellDecorator) dateInRangeDecorator));
        // The first shown day is the current moment, which is why a past arrival was rejected
        // above.
        dialogView.init(new Date(), today.getTime()) //
                .inMode(CalendarPickerView.SelectionMode.RANGE) //
                .withSelectedDates(dates);


        // Keeps the arrival and departure labels in step with the selection while the dialog is
        // open.
        dialogView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {

            @Override
            public void onDateSelected(Date date) {
                List<Date> selectedDates = dialogView.getSelectedDates();
                // Past seven days the labels go to the first and seventh day, matching what the
                // confirm button writes, and a toast warns the user; the selection itself is left
                // as it is, and the decorator list is set again.
                if (selectedDates.size() > 7) {
                    dateInRangeDecorator.setStart(selectedDates.get(0));
                    dateInRangeDecorator.setEnd(selectedDates.get(6));

                    dialogView.setDecorators(Collections.singletonList((CalendarCellDecorator) dateInRangeDecorator));
                    // No toast once the activity is finishing.
                    if (!activity.isFinishing())
                        Toast.makeText(activity, activity.getString(R.string.message_hotel_date_range_larger_than_7), Toast.LENGTH_SHORT).show();

                } else if (selectedDates.size() > 1) {
                    dateInRangeDecorator.setStart(selectedDates.get(0));
                    dateInRangeDecorator.setEnd(selectedDates.get(selectedDates.size() - 1));
                } else {
                    // With one day or none selected there is no range, so both labels are cleared.
                    dateInRangeDecorator.setStart(null);
                    dateInRangeDecorator.setEnd(null);
                }
            }

            @Override
            public void onDateUnselected(Date date) {
                // Same rule as onDateSelected, without the seven-day cap.
                List<Date> selectedDates = dialogView.getSelectedDates();
                if (selectedDates.size() > 1) {
                    dateInRangeDecorator.setStart(selectedDates.get(0));
                    dateInRangeDecorator.setEnd(selectedDates.get(selectedDates.size() - 1));
                } else {
                    dateInRangeDecorator.setStart(null);
                    dateInRangeDecorator.setEnd(null);
                }
            }
        });
    }

    /**
     * Parses the date that ends text, as written by getFormatDate.
     */
    private static Date parseTrailingDate(SimpleDateFormat sdf, CharSequence text) throws ParseException {
        // Parses only the last pattern-length characters, 10 for yyyy-MM-dd, so a label followed
        // by a date yields just the date; text no longer than that is parsed whole.
        String s = text.toString();
        int len = sdf.toPattern().length();
        return sdf.parse(s.length() > len ? s.substring(s.length() - len) : s);
    }

    /**
     * Year-first date picker limited to yearFrom through yearTo; it opens on the date already in
     * editText and writes the pick back as yyyy-MM-dd.
     */
    public static void pickDate(final Activity activity, final int yearFrom, final int yearTo, final String title, final TextView editText) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = editText.getText().toString();
        Calendar date = Calendar.getInstance();
        // Empty or unparseable text leaves the picker on the current date; the ParseException is
        // swallowed.
        if (!TextUtils.isEmpty(dateStr)) {
            try {
                Date oldDate = sdf.parse(dateStr);
                date.setTime(oldDate);
            } catch (ParseException e) {

            }
        }

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    // monthOfYear is zero-based, like the Calendar.MONTH value passed in below, so
                    // it goes straight into GregorianCalendar.
                    Date date1 = new GregorianCalendar(year, monthOfYear, dayOfMonth).getTime();
                    editText.setText(sdf.format(date1));
                },
                date.get(Calendar.YEAR), // Initial year selection
                date.get(Calendar.MONTH), // Initial month selection
                date.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );

        dpd.vibrate(false);
        dpd.setYearRange(yearFrom, yearTo);
        dpd.showYearPickerFirst(true);
        dpd.setAccentColor(Color.parseColor("#FDB347"));
        dpd.setTitle(title);
        dpd.show(activity.getFragmentManager(), "DatePickerDialog");

    }


    /**
     * Labels the arrival and departure cells of the range calendar; start and end may be null, and
     * then a cell shows only its day number.
     */
    public static class DateInRangeDecorator implements CalendarCellDecorator {
        private Context context;
        private Date end;
        private Date start;


        public DateInRangeDecorator(Context context) {
            this.context = context;
        }

        public void setEnd(Date end) {
            this.end = end;
        }

        public void setStart(Date start) {
            this.start = start;
        }

        /**
         * Each cell gets its day number; on the start or end day a second line carries the label,
         * with the number at half size and the label at 0.7. End is checked last, so when both
         * fall on one day the departure label wins.
         */
        @Override
        public void decorate(CalendarCellView calendarCellView, Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            String dateString = Integer.toString(calendar.get(Calendar.DAY_OF_MONTH));
            SpannableString string = new SpannableString(dateString);

            if (isSameDay(start, date)) {
                string = new SpannableString(dateString + "\n" + context.getString(R.string.text_hotel_title_date_arrive));
                string.setSpan(new RelativeSizeSpan(0.5f), 0, dateString.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                string.setSpan(new RelativeSizeSpan(0.7f), dateString.length(), string.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (isSameDay(end, date)) {
                string = new SpannableString(dateString + "\n" + context.getString(R.string.text_hotel_title_date_leave));
                string.setSpan(new RelativeSizeSpan(0.5f), 0, dateString.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                string.setSpan(new RelativeSizeSpan(0.7f), dateString.length(), string.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            calendarCellView.setText(string);
            calendarCellView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        }

        /**
         * Compares year, month and day in the default time zone, ignoring time of day; either date
         * being null gives false.
         */
        private boolean isSameDay(Date date1, Date date2) {
            boolean isSame = false;

            if (date1 != null && date2 != null) {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(date1);

                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(date2);

                isSame = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                        && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                        && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
            }

            return isSame;
        }
    }


    /**
     * Fills resId's format with text, then colours the last text.length() characters with the
     * highlight colour and the rest with the item colour, which only lines up when the format puts
     * text at its end. For a 16-character result with a 10-character date, characters 0–5 get the
     * item colour and 6–15 the highlight.
     */
    public static SpannableString getFormatDate(Context context, int resId, String text) {
        String string = context.getString(resId, text);
        int priceLen = String.valueOf(text).length();
        SpannableString spannableString = new SpannableString(string);
        int textOrange = AndroidUtils.getColor(context, R.color.orange_highlight);
        int textBlack = AndroidUtils.getColor(context, R.color.drawer_item);
        spannableString.setSpan(new ForegroundColorSpan(textBlack), 0, string.length() - priceLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(textOrange), string.length() - priceLen, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
