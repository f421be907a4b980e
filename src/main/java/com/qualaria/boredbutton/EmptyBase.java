/*
 * Declares an abstract class with no fields or methods, only for subclassing.
 */
package com.qualaria.boredbutton;

public abstract class EmptyBase {
}
