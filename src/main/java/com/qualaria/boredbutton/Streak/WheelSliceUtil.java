/*
 * Builds and arranges the WheelItem slices a spin wheel shows, and finds the slice that matches a
 * spin result. Each slice keeps its payout value map in its data field, and findMatchingSliceIndex
 * reads that map back by its "multiplier" and "tokens" keys.
 */
package com.qualaria.boredbutton.Streak;

import wheel.WheelItem;

import android.graphics.Color;

import com.qualaria.boredbutton.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class WheelSliceUtil {
    /**
     * Returns the first matching index, or 0 if none match. A null goldFactor matches the first
     * slice that has a tokens value. Comparing float values lets 10 and 10.00 match, which
     * BigDecimal.equals would not.
     */
    public static int findMatchingSliceIndex(BigDecimal goldFactor, List list) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            WheelItem item = (WheelItem) list.get(i);
            Map map = (Map) item.data;

            BigDecimal offerMultiplier = (BigDecimal) map.get("multiplier");
            BigDecimal tokenAmount = (BigDecimal) map.get("tokens");

            boolean isMatchingSlice = goldFactor == null
                    ? tokenAmount != null
                    : offerMultiplier != null && goldFactor.floatValue() == offerMultiplier.floatValue();

            if (isMatchingSlice) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Each payout entry expands into as many slices as its "slice" count, all sharing that entry's
     * value map. Example: slice counts 2, 3 and 1 give six items labelled 0, 1, 0, 1, 2, 0.
     * Returns null for a null payout or for any entry lacking value or slice.
     */
    public static List buildWheelSlices(Object payout, int wheelType) {
        List wheelList = (ArrayList) payout;
        if (wheelList == null) {
            return null;
        }

        List slices = new ArrayList();
        for (Object itemObj : wheelList) {
            // Casting each item in the wheelList to a Map
            Map item = (Map) itemObj;

            // Get the value from the map
            Map value = (Map) item.get("value");
            if (value == null) return null;

            BigDecimal slice = (BigDecimal) value.get("slice");
            if (slice == null) return null;

            // Convert the slice to an integer
            int sliceValue = slice.intValue();

            for (int i = 0; i < sliceValue; i++) {
                WheelItem wheelItem = new WheelItem();
                wheelItem.label = String.valueOf(i);
                wheelItem.backgroundRes = wheelType == 0 ? R.drawable.pie_orange : R.drawable.pie_blue;
                wheelItem.primaryColor = Color.parseColor("#222222");
                wheelItem.secondaryColor = Color.parseColor("#0000FF");
                wheelItem.data = value;

                BigDecimal multiplier = (BigDecimal) value.get("multiplier");
                BigDecimal tokens = (BigDecimal) value.get("tokens");
                // Missing values count as 0 for the icon choice below.
                float multiplierValue = multiplier != null ? multiplier.floatValue() : 0.0f;
                float tokensValue = tokens != null ? tokens.floatValue() : 0.0f;

                // Only a multiplier of 100 marks the slice highlighted and gives it its own
                // background. Because a missing multiplier counts as 0, an entry without one whose
                // tokens are not 10 gets the skull icon. Entries matching no branch leave iconRes
                // unset here.
                if (multiplierValue == 0.5) {
                    wheelItem.iconRes = R.drawable.wheel_rewards_1;
                } else if (multiplierValue == 1.0) {
                    wheelItem.iconRes = R.drawable.wheel_rewards_2;
                } else if (multiplierValue == 10.0) {
                    wheelItem.iconRes = R.drawable.wheel_rewards_3;
                } else if (multiplierValue == 30.0) {
                    wheelItem.iconRes = R.drawable.wheel_rewards_4;
                } else if (multiplierValue == 100.0) {
                    wheelItem.iconRes = R.drawable.wheel_rewards_5;
                    wheelItem.backgroundRes = R.drawable.pie_highlight;
                    wheelItem.highlighted = true;
                } else if (tokensValue == 10.0) {
                    wheelItem.iconRes = R.drawable.wheel_icon_tokens;
                } else if (multiplierValue == 0.0) {
                    wheelItem.iconRes = R.drawable.wheel_icon_skull;
                } else if (tokensValue == 0.0) {
                    wheelItem.iconRes = R.drawable.wheel_icon_skull;
                }

                slices.add(wheelItem);
            }
        }

        return slices;
    }

    /**
     * Swaps the first highlighted slice with the slice at index 3. Lists under six slices, lists
     * with no highlighted slice, and a highlight already at 3 are left unchanged.
     */
    public static void moveHighlightedSliceToTop(List sliceList) {
        if (sliceList == null || sliceList.size() < 6) {
            return;
        }

        int highlightedIndex = -1;
        for (int i = 0; i < sliceList.size(); i++) {
            WheelItem slice = (WheelItem) sliceList.get(i);
            if (slice.highlighted) {
                highlightedIndex = i;
                break;
            }
        }

        if (highlightedIndex == -1 || highlightedIndex == 3) {
            return;
        }

        WheelItem originalTopSlice = (WheelItem) sliceList.get(3);
        sliceList.set(3, sliceList.get(highlightedIndex));
        sliceList.set(highlightedIndex, originalTopSlice);
    }

}
