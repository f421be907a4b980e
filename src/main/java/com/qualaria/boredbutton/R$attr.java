/*
 * Holds integer IDs of custom XML attributes, with one static field per attribute name, for use
 * when reading styled attributes.
 */
package com.qualaria.boredbutton;

/**
 * The fields are static but not final, so code that uses them reads the value at run time instead
 * of copying it in when compiled.
 */
public final class R$attr {
  public static int carouselBgColor = 0x7f0400d1;
  public static int carouselDesc = 0x7f0400d2;
  public static int carouselImage = 0x7f0400d3;
  public static int carouselTitle = 0x7f0400d4;
  /**
   * The cvw* and lkw* groups each take four consecutive IDs with matching suffixes: Cursor,
   * CursorSize, IncludeGlow and TextColor.
   */
  public static int cvwCursor = 0x7f0401a7;
  public static int cvwCursorSize = 0x7f0401a8;
  public static int cvwIncludeGlow = 0x7f0401a9;
  public static int cvwTextColor = 0x7f0401aa;
  public static int endColor = 0x7f0401e1;
  public static int gradientDirection = 0x7f040252;
  public static int lkwCursor = 0x7f040311;
  public static int lkwCursorSize = 0x7f040312;
  public static int lkwIncludeGlow = 0x7f040313;
  public static int lkwTextColor = 0x7f040314;
  public static int maxValue = 0x7f040355;
  public static int outlineColor = 0x7f0403c0;
  public static int outlineWidth = 0x7f0403c1;
  public static int progress = 0x7f0403ee;
  public static int showStartDot = 0x7f040431;
  public static int startColor = 0x7f040454;
  public static int textBorderColor = 0x7f0404c9;
  public static int textBorderWidth = 0x7f0404ca;
}
