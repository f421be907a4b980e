/*
 * Declares an empty abstract class with no members to inherit.
 */
package com.qualaria.boredbutton;

public abstract class OperationBase {
}
