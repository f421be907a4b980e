/*
 * Declares an abstract class with an empty body, so it adds no members of its own.
 */
package com.qualaria.boredbutton;

public abstract class AbstractPlaceholder3 {
}
