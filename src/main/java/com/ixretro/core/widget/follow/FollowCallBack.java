/*
 * Receives notice from FollowConstraintLayout when a release passes half its width.
 */
package com.ixretro.core.widget.follow;

public interface FollowCallBack {
    void disMiss();
}
