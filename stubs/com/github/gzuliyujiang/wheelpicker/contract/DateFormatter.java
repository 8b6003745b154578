package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for AndroidPicker's DateFormatter: the labels a DatePicker shows for its choices.
 */
public interface DateFormatter {

    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
