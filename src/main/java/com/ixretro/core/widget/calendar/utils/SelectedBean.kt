/*
 * Holds a string value with a nullable checked flag that defaults to false.
 */
package com.ixretro.core.widget.calendar.utils

class SelectedBean(var data: String, var isChecked: Boolean? = false)
