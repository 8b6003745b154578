/*
 * Empty class with no members or behavior of its own.
 */
package com.leo.xiepei;

public class DataBindingTriggerClass {
}
