/*
 * Runs a block with a StringBuilder as receiver and returns that same builder.
 */
package com.ixretro.abegal.main.ui.other

public inline fun StringBuilder.build(block: StringBuilder.() -> Unit): StringBuilder {
    block.invoke(this)
    return this
}
