/*
 * Application class that runs the standard MultiDexApplication startup and adds nothing else.
 */
package com.qualaria.boredbutton;

import androidx.multidex.MultiDexApplication;

public class BoredApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
