/*
 * Helpers for buttons and navigation: one toggles a theme button's clickability, enabled state and
 * text colour together. One navigates to a destination with the default animations, clearing any
 * existing copy of it first. One resolves a graph's innermost start destination.
 */
package com.ixretro.abegal.main.helper

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.ui.R
import com.ixretro.core.widget.ABThemeButton

fun ABThemeButton.btnSetEnable(isEnable: Boolean) {
    if (isEnable) {
        isClickable = true
        isEnabled = true
        button.setTextColor(resources.getColor(android.R.color.darker_gray))
    } else {
        isClickable = false
        isEnabled = false
        button.setTextColor(resources.getColor(android.R.color.white))
    }
}

//跳转到指定界面
fun NavDynamicRouter(navController: NavController, targetId: Int, bundle: Bundle? = null) {

    //定义动画
    val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.nav_default_enter_anim)
            .setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
            .apply {
                    // Inclusive popUpTo removes an existing back-stack entry for targetId, and
                    // everything above it, before navigating, so the target sits on the stack
                    // once.
                    setPopUpTo(targetId, true)
            }
            .build()

    navController.navigate(targetId, bundle, navOptions)
}

fun findStartDestination(graph: NavGraph): NavDestination? {
    var startDestination: NavDestination? = graph
    // Nested graphs are followed through their start IDs until a node that is not a graph is
    // reached. Null is returned if a start ID matches no node.
    while (startDestination is NavGraph) {
        val parent = startDestination
        startDestination = parent.findNode(parent.startDestinationId)
    }
    return startDestination
}
