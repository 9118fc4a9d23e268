/*
 * Integer ids for the data-binding properties, turned back into their names by
 * DataBinderMapperImpl's InnerBrLookup.
 */
package com.daltenia.cricketlive;

public class BR {
  public static final int _all = 0;

  public static final int date = 1;

  public static final int fixture2 = 2;

  public static final int indpointitem = 3;

  public static final int livetv = 4;

  public static final int seriesItem = 5;
}
