/*
 * An empty public class with no fields or methods.
 */
package com.ixretro.abegal;

public class DataBindingTriggerClass {
}
