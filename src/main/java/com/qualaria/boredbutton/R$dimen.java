/*
 * Holds integer IDs of the dimension resources for activity margins and toolbar height.
 */
package com.qualaria.boredbutton;

public final class R$dimen {
  public static int activity_horizontal_margin = 0x7f070051;
  public static int activity_vertical_margin = 0x7f070052;
  public static int toolbar_height = 0x7f070398;
}
