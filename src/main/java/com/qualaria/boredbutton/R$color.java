/*
 * Holds integer IDs of the app's color resources, with one static field per color name.
 */
package com.qualaria.boredbutton;

public final class R$color {
  /**
   * The four cashVault* IDs are consecutive, from 0x7f06006d to 0x7f060070.
   */
  public static int cashVaultPieText = 0x7f06006d;
  public static int cashVaultProgress = 0x7f06006e;
  public static int cashVaultProgressBg = 0x7f06006f;
  public static int cashVaultProgressDot = 0x7f060070;
  public static int colorAccent = 0x7f060076;
  public static int colorPrimary = 0x7f060077;
  public static int colorPrimaryDark = 0x7f060078;
  public static int darkPurple = 0x7f060084;
  public static int notificationColor = 0x7f0603a0;
  public static int orange = 0x7f0603a4;
}
