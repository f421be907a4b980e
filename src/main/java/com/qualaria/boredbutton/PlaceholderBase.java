/*
 * Declares an empty abstract class with no members, meant only to be extended.
 */
package com.qualaria.boredbutton;

public abstract class PlaceholderBase {}
