package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for AndroidPicker's OnDatePickedListener: receives the date a DatePicker picked, with
 * the month counted from 1.
 */
public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
