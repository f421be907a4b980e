/*
 * Abstract class that declares nothing except a public no-argument constructor.
 */
package com.qualaria.boredbutton;

public abstract class BaseQuery {
    public BaseQuery() {
    }
}
