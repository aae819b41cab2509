package com.nornerix.mbankcore;

/**
 * Maps six names to fixed integers: _all is 0, and the other five fields hold the distinct values
 * 1 to 5.
 */
public class BR {
  public static final int _all = 0;
  public static final int bankingeservice = 2;
  public static final int paymentdetailModel = 3;
  public static final int receivemodel = 1;
  public static final int receivemoneydetails = 5;
  public static final int topupmodel = 4;
}
