/*
 * Debug logging hook: dbg takes a message and discards it.
 */
package com.ixretro.abegal

private const val DBG = "HOTAD_DBG"

internal fun dbg(msg: String) {
    // 调试日志已关闭
}
