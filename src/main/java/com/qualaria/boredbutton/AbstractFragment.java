/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.qualaria.boredbutton;

public abstract class AbstractFragment {
}
