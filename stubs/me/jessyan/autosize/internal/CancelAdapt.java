// Stand-in for AndroidAutoSize 1.2.x (me.jessyan.autosize.internal.CancelAdapt), written for this
// project from its call sites.
package me.jessyan.autosize.internal;

/** Marker: an Activity or Fragment implementing it is shown with the system density. */
public interface CancelAdapt {
}
