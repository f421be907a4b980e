/*
 * Declares an empty abstract class that holds no state or behaviour.
 */
package com.qualaria.boredbutton;

public abstract class AbstractMarker {}
