/*
 * Exercises the checks the login, reset, code and set-password pages make on their own input. Each
 * test fills fields, clicks, drains the main looper and compares the last toast with a string
 * resource. Where the check should stop the flow, it also asserts through nextStarted that no page
 * was launched. openLogin ticks the policy box so the policy check does not hide the check under
 * test; policyMustBeAgreedFirst builds the page without ticking it.
 */
package com.ixretro.abegal.login;

import static com.ixretro.abegal.login.LoginTestSupport.idle;
import static com.ixretro.abegal.login.LoginTestSupport.lastToast;
import static com.ixretro.abegal.login.LoginTestSupport.nextStarted;
import static com.ixretro.abegal.login.LoginTestSupport.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.login.ui.PassWordOrVerifiableCodeActivity;
import com.ixretro.abegal.login.ui.ResetPassWordNewActivity;
import com.ixretro.abegal.login.ui.SetPassWordActivity;
import com.ixretro.abegal.login.ui.dialog.PrivacyAgreeTipsDialog;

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

    /**
     * Builds a fully created LoginActivity with the policy box ticked, so a click on the login
     * button reaches the phone, e-mail and password checks.
     */
    private static LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.cbLoginPolicy.setChecked(true);
        return login;
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity login = openLogin();
        // Only the password is filled. With the phone empty, the phone check must fire and nothing
        // must be started.
        login.binding.etLoginCode.setText("secret-1");
        login.binding.btnLogin.performClick();
        idle();
        assertEquals(string(R.string.login_phone_not_null), lastToast());
        assertNull(nextStarted(login));
    }

    @Test
    public void badEmailIsRefused() {
        LoginActivity login = openLogin();
        // Switches to the e-mail form. The text is not shaped like an address, so the page refuses
        // it with the server_error_40160 message and starts nothing.
        login.binding.tvEmailLogin.performClick();
        login.binding.etLoginEmail.setText("not-an-address");
        login.binding.etLoginCode.setText("secret-1");
        login.binding.btnLogin.performClick();
        idle();
        assertEquals(string(R.string.server_error_40160), lastToast());
        assertNull(nextStarted(login));
    }

    @Test
    public void emptyPasswordIsRefused() {
        LoginActivity login = openLogin();
        // The phone is filled and the password left empty, so this time the password check is the
        // one that fires.
        login.binding.etLoginPhone.setText("13800000000");
        login.binding.btnLogin.performClick();
        idle();
        assertEquals(string(R.string.login_password_not_null), lastToast());
    }

    @Test
    public void policyMustBeAgreedFirst() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The policy box starts unticked here, so asking for an SMS code must bring up the privacy
        // sheet instead of another page.
        login.binding.tvLoginToggle.performClick();
        login.binding.etLoginPhone.setText("13800000000");
        login.binding.btnLoginSendSmsCode.performClick();
        idle();
        // ABDialogFragment.show queues a removal before the add, so the sheet is looked up by type.
        DialogFragment sheet = null;
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrivacyAgreeTipsDialog) {
                sheet = (DialogFragment) fragment;
            }
        }
        assertNotNull(sheet);
        // The box stays unticked while the sheet is open and after Cancel, and no page starts:
        // cancelling does not count as agreeing.
        assertFalse(login.binding.cbLoginPolicy.isChecked());
        sheet.getDialog().findViewById(R.id.btn_tips_cancel).performClick();
        idle();
        assertFalse(login.binding.cbLoginPolicy.isChecked());
        assertNull(nextStarted(login));
    }

    @Test
    public void resetPageRefusesBadEmail() {
        Intent intent = new Intent().putExtra("Type", 1);
        ResetPassWordNewActivity reset = Robolectric.buildActivity(ResetPassWordNewActivity.class, intent).setup().get();
        // The reset page applies the same e-mail check as the login page and shows the same
        // message before any page starts.
        reset.binding.etLoginEmail.setText("reset-at-mail");
        reset.binding.btnResetPwd.performClick();
        idle();
        assertEquals(string(R.string.server_error_40160), lastToast());
        assertNull(nextStarted(reset));
    }

    @Test
    public void codePageRefusesResendWithoutPhone() {
        // The intent carries no phone or account, so the resend click has nothing to send to and
        // shows the phone-required toast.
        Intent intent = new Intent().putExtra("Type", 2).putExtra("userFor", 1).putExtra("setPassWordType", "2");
        PassWordOrVerifiableCodeActivity codePage =
                Robolectric.buildActivity(PassWordOrVerifiableCodeActivity.class, intent).setup().get();
        codePage.binding.tvResendCode.performClick();
        idle();
        assertEquals(string(R.string.login_phone_not_null), lastToast());
    }

    /**
     * The set-password page has one field (no confirmation to mismatch); its check is the length:
     * the button takes clicks from six characters on.
     */
    @Test
    public void newPasswordNeedsSixCharacters() {
        Intent intent = new Intent().putExtra("setPassWordType", "2").putExtra("userFor", 1)
                .putExtra("account", "new@mail.example").putExtra("carrierCode", "123456");
        SetPassWordActivity setPassword = Robolectric.buildActivity(SetPassWordActivity.class, intent).setup().get();
        // The button is not clickable at start or with five characters, and becomes clickable at
        // six. The page reacts to setText with no looper drain in between.
        assertFalse(setPassword.binding.btnLogin.isClickable());
        setPassword.binding.etSetLoginPasswd.setText("12345");
        assertFalse(setPassword.binding.btnLogin.isClickable());
        setPassword.binding.etSetLoginPasswd.setText("123456");
        assertTrue(setPassword.binding.btnLogin.isClickable());
    }
}
