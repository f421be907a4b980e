/*
 * An empty package-private abstract type, whose instance BoredInterstitialActivity takes from
 * TempStore under the key BoredInter.
 */
package com.qualaria.boredbutton.Ads;

abstract class BoredInterstitial
{
}
