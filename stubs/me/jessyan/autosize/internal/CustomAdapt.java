// Stand-in for AndroidAutoSize 1.2.x (me.jessyan.autosize.internal.CustomAdapt), written for this
// project from its call sites.
package me.jessyan.autosize.internal;

/** An Activity or Fragment that names its own design size instead of the global one. */
public interface CustomAdapt {
    /** true: adapt to the screen width, false: adapt to the screen height. */
    boolean isBaseOnWidth();

    /** Design size in dp along the chosen side; 0 or less uses the global design size. */
    float getSizeInDp();
}
