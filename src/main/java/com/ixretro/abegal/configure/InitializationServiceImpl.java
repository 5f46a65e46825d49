/*
 * Implements InitializationService with two empty hooks, so calling initConfigure or init here
 * changes nothing.
 */
package com.ixretro.abegal.configure;

import android.app.Application;
import android.content.Context;

import com.ixretro.common.service.InitializationService;

public class InitializationServiceImpl implements InitializationService {
    @Override
    public void initConfigure(Application application) {
    }

    @Override
    public void init(Context context) {
    }
}
