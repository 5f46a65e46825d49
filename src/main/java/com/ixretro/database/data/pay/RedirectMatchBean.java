package com.ixretro.database.data.pay;

/**
 * The address the top-up page wants the app to open in the system browser and come back from.
 */
public class RedirectMatchBean {
    private String redirect;

    public String getRedirect() {
        return redirect;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }
}
