/*
 * Adds public paging counters on top of LibViewModel: PAGE starts at 1, TOTAL_NUM at 0 and
 * PAGE_TOTAL at 10.
 */
package com.ixretro.common.core;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * control：分页视图模型<br>
 * describe： 页码 + 总数<br>
 */

public class LibPageViewModel extends LibViewModel {
    public int PAGE = 1;
    public int TOTAL_NUM = 0;
    public int PAGE_TOTAL = 10;

    public LibPageViewModel(@NonNull Application application) {
        super(application);
    }
}
