/*
 * Integer ids for the data binding variables named _all and click.
 */
package com.leo.xiepei;

public class BR {
  public static final int _all = 0;
  public static final int click = 1;
  
}
