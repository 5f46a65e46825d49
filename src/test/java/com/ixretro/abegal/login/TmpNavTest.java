package com.ixretro.abegal.login;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TmpNavTest {
    @Test
    public void nav() throws Exception {
        LoginTestSupport.initRouter();
        ARouter.getInstance().build("/main/Mainactivity").withFlags(0x10008000).navigation(null, new NavigationCallback() {
            public void onFound(Postcard p) { System.out.println("DEBUG found"); }
            public void onLost(Postcard p) { System.out.println("DEBUG lost"); }
            public void onArrival(Postcard p) { System.out.println("DEBUG arrival"); }
            public void onInterrupt(Postcard p) { System.out.println("DEBUG interrupt"); }
        });
        for (int i = 0; i < 50; i++) { LoginTestSupport.idle(); Thread.sleep(20); }
        System.out.println("DEBUG peek=" + org.robolectric.Shadows.shadowOf(LoginTestSupport.app()).peekNextStartedActivity());
    }
}
