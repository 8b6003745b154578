package com.ly.framework;

public class BR {
  /**
   * Id 0 is reserved for "all variables".
   */
  public static final int _all = 0;
  
  /**
   * Variable id for the click binding; ids must stay unique within this class.
   */
  public static final int click = 1;
}
