/*
 * Maps an integer index to one of twenty-five static tables, each holding seven consecutive
 * integers. Indexes 0 to 5 yield tables starting at 1, and indexes 6 to 22 yield tables starting
 * at the index minus 4. Indexes 23 and above yield tables starting at 19, and the switch default
 * also catches every negative index. The arrays are returned as the shared static instances, so a
 * caller that writes into one changes it for every later lookup that returns it.
 */
package com.qualaria.boredbutton;

/**
 * Holds only static members, so it is used through getSpans with no instance.
 */
public abstract class SpanLookup {

    /**
     * The five tables beginning SPANS_1_ hold equal values but are separate arrays, so indexes 1
     * to 5 each get their own array object.
     */
    private final static int[] SPANS_1_A = new int[]{1, 2, 3, 4, 5, 6, 7};
    private final static int[] SPANS_1_B = new int[]{1, 2, 3, 4, 5, 6, 7};
    private final static int[] SPANS_1_C = new int[]{1, 2, 3, 4, 5, 6, 7};
    private final static int[] SPANS_1_D = new int[]{1, 2, 3, 4, 5, 6, 7};
    private final static int[] SPANS_1_E = new int[]{1, 2, 3, 4, 5, 6, 7};
    /**
     * From here on, each table starts at its numeric suffix and counts up seven values.
     */
    private final static int[] SPANS_2 = new int[]{2, 3, 4, 5, 6, 7, 8};
    private final static int[] SPANS_3 = new int[]{3, 4, 5, 6, 7, 8, 9};
    private final static int[] SPANS_4 = new int[]{4, 5, 6, 7, 8, 9, 10};
    private final static int[] SPANS_5 = new int[]{5, 6, 7, 8, 9, 10, 11};
    private final static int[] SPANS_6 = new int[]{6, 7, 8, 9, 10, 11, 12};
    private final static int[] SPANS_7 = new int[]{7, 8, 9, 10, 11, 12, 13};
    private final static int[] SPANS_8 = new int[]{8, 9, 10, 11, 12, 13, 14};
    private final static int[] SPANS_9 = new int[]{9, 10, 11, 12, 13, 14, 15};
    private final static int[] SPANS_10 = new int[]{10, 11, 12, 13, 14, 15, 16};
    private final static int[] SPANS_11 = new int[]{11, 12, 13, 14, 15, 16, 17};
    private final static int[] SPANS_12 = new int[]{12, 13, 14, 15, 16, 17, 18};
    private final static int[] SPANS_13 = new int[]{13, 14, 15, 16, 17, 18, 19};
    private final static int[] SPANS_14 = new int[]{14, 15, 16, 17, 18, 19, 20};
    private final static int[] SPANS_15 = new int[]{15, 16, 17, 18, 19, 20, 21};
    private final static int[] SPANS_16 = new int[]{16, 17, 18, 19, 20, 21, 22};
    private final static int[] SPANS_17 = new int[]{17, 18, 19, 20, 21, 22, 23};
    private final static int[] SPANS_18 = new int[]{18, 19, 20, 21, 22, 23, 24};
    /**
     * As with the first group, these three equal tables are distinct arrays, one each for 23, 24
     * and the default.
     */
    private final static int[] SPANS_19_A = new int[]{19, 20, 21, 22, 23, 24, 25};
    private final static int[] SPANS_19_B = new int[]{19, 20, 21, 22, 23, 24, 25};
    private final static int[] SPANS_19_C = new int[]{19, 20, 21, 22, 23, 24, 25};

    // Returns the seven-value table for the given index; indexes above 24 share the last table.
    public static int[] getSpans(int pageToLookup) {
        // Example: 10 returns SPANS_6, {6, 7, 8, 9, 10, 11, 12}; 3 returns SPANS_1_C, {1 to 7}; -1
        // falls to default and returns SPANS_19_C.
        switch (pageToLookup) {
            // 0 and 1 share the same array, SPANS_1_A.
            case 0:
            case 1:
                return SPANS_1_A;
            case 2:
                return SPANS_1_B;
            case 3:
                return SPANS_1_C;
            case 4:
                return SPANS_1_D;
            case 5:
                return SPANS_1_E;
            case 6:
                return SPANS_2;
            case 7:
                return SPANS_3;
            case 8:
                return SPANS_4;
            case 9:
                return SPANS_5;
            case 10:
                return SPANS_6;
            case 11:
                return SPANS_7;
            case 12:
                return SPANS_8;
            case 13:
                return SPANS_9;
            case 14:
                return SPANS_10;
            case 15:
                return SPANS_11;
            case 16:
                return SPANS_12;
            case 17:
                return SPANS_13;
            case 18:
                return SPANS_14;
            case 19:
                return SPANS_15;
            case 20:
                return SPANS_16;
            case 21:
                return SPANS_17;
            case 22:
                return SPANS_18;
            case 23:
                return SPANS_19_A;
            case 24:
                return SPANS_19_B;
            default:
                return SPANS_19_C;
        }
    }
}
