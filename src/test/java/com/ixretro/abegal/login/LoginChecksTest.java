package com.ixretro.abegal.login;

import static com.ixretro.abegal.login.LoginTestSupport.idle;
import static com.ixretro.abegal.login.LoginTestSupport.lastToast;
import static com.ixretro.abegal.login.LoginTestSupport.nextStarted;
import static com.ixretro.abegal.login.LoginTestSupport.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixretro.abegal.login.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The checks the login pages make before they ask the server anything. */
@RunWith(RobolectricTestRunner.class)
// A plain Application: these tests set up what the login pages need themselves, not the start.
@Config(application = android.app.Application.class)
public class LoginChecksTest {

    @Before
    public void setUp() throws Exception {
        LoginTestSupport.initRouter();
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.cbLoginPolicy.setChecked(true);
        login.binding.etLoginCode.setText("secret-1");
        login.binding.btnLogin.performClick();
        idle();
        assertEquals(string(R.string.login_phone_not_null), lastToast());
        assertNull(nextStarted(login));
    }
}
