package com.elvetor.sit30;

/**
 * Loads the app's native libraries. The app ships none, so there is nothing to load.
 */
public class NativeLoader {

    public static synchronized void initNativeLibs(App context) {
    }
}
