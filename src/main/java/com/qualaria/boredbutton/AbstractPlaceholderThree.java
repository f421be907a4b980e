/*
 * Declares an abstract class whose body is empty; it defines no fields or methods.
 */
package com.qualaria.boredbutton;

public abstract class AbstractPlaceholderThree {
}
