package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.content.DialogInterface;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Stand-in for AndroidPicker's DatePicker (com.github.gzuliyujiang.wheelpicker): the user picks a
 * year, then a month, then a day, each from a list limited to the range and labelled by the
 * formatter, and the listener gets the date. The real picker's wheel layout holds the range and
 * formatter; here getWheelLayout returns the picker itself, which holds them.
 */
public class DatePicker {

    private static final String[] TITLES = {"选择年份", "选择月份", "选择日期"};

    private final Activity mActivity;
    private DateEntity mStart;
    private DateEntity mEnd;
    private DateEntity mDefault;
    private DateFormatter mFormatter;
    private OnDatePickedListener mListener;

    public DatePicker(Activity activity) {
        mActivity = activity;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        mListener = listener;
    }

    public DatePicker getWheelLayout() {
        return this;
    }

    /**
     * @param defaultValue the date shown as chosen when each list opens
     */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        mStart = start;
        mEnd = end;
        mDefault = defaultValue;
    }

    public void setDateFormatter(DateFormatter formatter) {
        mFormatter = formatter;
    }

    public void show() {
        pick(0, 0, 0);
    }

    /**
     * Shows the list of level 0 (years), 1 (months of year) or 2 (days of year-month), keeping
     * only the values inside the range.
     */
    private void pick(final int level, final int year, final int month) {
        int first;
        int last;
        int chosen;
        if (level == 0) {
            first = mStart.getYear();
            last = mEnd.getYear();
            chosen = mDefault.getYear();
        } else if (level == 1) {
            first = year == mStart.getYear() ? mStart.getMonth() : 1;
            last = year == mEnd.getYear() ? mEnd.getMonth() : 12;
            chosen = mDefault.getMonth();
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, 1);
            first = year == mStart.getYear() && month == mStart.getMonth() ? mStart.getDay() : 1;
            last = year == mEnd.getYear() && month == mEnd.getMonth() ? mEnd.getDay()
                    : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            chosen = mDefault.getDay();
        }
        String[] labels = new String[last - first + 1];
        for (int i = 0; i < labels.length; i++) {
            int value = first + i;
            // With no formatter set this throws NullPointerException, while the library's wheels
            // then show the plain numbers.
            labels[i] = level == 0 ? mFormatter.formatYear(value)
                    : level == 1 ? mFormatter.formatMonth(value) : mFormatter.formatDay(value);
        }
        final int base = first;
        ChoiceDialog.show(mActivity, TITLES[level], labels, chosen >= first && chosen <= last ? chosen - first : -1,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int value = base + which;
                        if (level == 0) {
                            pick(1, value, 0);
                        } else if (level == 1) {
                            pick(2, year, value);
                        } else {
                            // A listener that was never set throws here, unlike the library's
                            // picker, which skips it.
                            mListener.onDatePicked(year, month, value);
                        }
                    }
                });
    }
}
