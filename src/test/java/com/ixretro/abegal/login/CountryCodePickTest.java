/*
 * Drives the country picker of the login page under Robolectric. A click on the country field
 * opens an ABCountryCodeDialog, and the test polls until the dialog and its list rows exist. It
 * then lays the list out so rows become child views, clicks the row that reads "United States" and
 * checks the field's text. findDialog locates the dialog among the activity's fragments, and
 * hasText walks a view tree looking for an exact text match.
 */
package com.ixretro.abegal.login;

import static com.ixretro.abegal.login.LoginTestSupport.idle;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.core.widget.citydialog.ABCountryCodeDialog;

import me.yokeyword.indexablerv.IndexableLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The country code beside the phone number is picked from the list in countrycode.json. */
@RunWith(RobolectricTestRunner.class)
// A plain Application: these tests set up what the login pages need themselves, not the start.
@Config(application = android.app.Application.class)
public class CountryCodePickTest {

    @Before
    public void setUp() throws Exception {
        LoginTestSupport.initRouter();
    }

    /**
     * Returns the first ABCountryCodeDialog among the fragments, or null while none has been added
     * yet; waitFor relies on that null.
     */
    private static ABCountryCodeDialog findDialog(LoginActivity login) {
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ABCountryCodeDialog) {
                return (ABCountryCodeDialog) fragment;
            }
        }
        return null;
    }

    /**
     * Depth-first search that is true when this view or any descendant is a TextView whose whole
     * text equals text. A partial match does not count.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void pickedCountryCodeIsShownBesideThePhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.tvLoginCountry.performClick();
        // The fragment and its Dialog appear only after the click is processed, so both are polled
        // for before use.
        waitFor("the country list", () -> findDialog(login) != null && findDialog(login).getDialog() != null);
        ABCountryCodeDialog dialog = findDialog(login);
        IndexableLayout layout = dialog.getDialog().findViewById(com.ixretro.core.widget.R.id.il_country_city);
        RecyclerView list = layout.getRecyclerView();
        // Rows arrive after the dialog shows, so the adapter is polled until it reports at least
        // one item.
        waitFor("the countries", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // RecyclerView only creates child views for rows inside its bounds. An exact 1000 by 20000
        // pixel measure and layout turns enough rows into children for the search below to reach
        // the United States entry.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        View unitedStates = null;
        // The loop keeps the last matching child; if none matches, assertNotNull fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), "United States")) {
                unitedStates = list.getChildAt(i);
            }
        }
        assertNotNull(unitedStates);
        unitedStates.performClick();
        idle();

        // The field shows the picked country's code and dialing prefix, as "US +1".
        assertEquals("US +1", login.binding.tvLoginCountry.getText().toString());
    }
}
