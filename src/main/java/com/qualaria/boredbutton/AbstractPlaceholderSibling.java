/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.qualaria.boredbutton;

public abstract class AbstractPlaceholderSibling {
}
