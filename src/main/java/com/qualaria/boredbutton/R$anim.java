/*
 * Holds integer IDs for the app's animation resources, such as slide and rotate animations, with
 * one static field per name.
 */
package com.qualaria.boredbutton;

public final class R$anim {
  public static int rotate_animation = 0x7f01002e;
  public static int row_delete = 0x7f01002f;
  public static int slide_down = 0x7f010030;
  public static int slide_in_left = 0x7f010031;
  public static int slide_in_right = 0x7f010032;
  public static int slide_out_left = 0x7f010033;
  public static int slide_out_right = 0x7f010034;
  public static int slide_up = 0x7f010035;
}
