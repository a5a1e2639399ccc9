/*
 * Creates the shared SettingSp from the application context when the process starts, before any
 * activity is created.
 */
package com.AW.FillBlock;

import android.app.Application;

import util.SettingSp;

/**
 * The application: hands its context to SettingSp.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SettingSp.init(this);
    }
}
