/*
 * The two categories a link can belong to, used in ids.
 */
package com.qualaria.boredbutton.Link;

public enum LinkCategory {
    Games,
    Random
}
