/*
 * Opens the Active Plan list through the Screens helper, taps the plan PLN7002, and waits for its
 * details to replace the list in Home's container. It then checks the plan's fields and that the
 * toolbar title is unchanged.
 */
package com.zendero.texcutiveemployee.user_plan;

import android.view.View;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.StubServer;
import com.zendero.texcutiveemployee.all_views_section.Screens;
import com.zendero.texcutiveemployee.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A plan list opened by its side-menu key, and a tap on a plan.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPlanTest {

    @Rule
    public StubServer server = new StubServer();

    @Test
    public void activePlanListOpensTheTappedPlansDetails() throws Exception {
        HomeActivity home = Screens.open("Active Plan");
        // As on the dashboard tiles, the row opens its target through its cart view.
        Screens.row(Screens.rows(home, R.id.recyclerViewUserPlan, 2), "PLN7002").findViewById(R.id.cart).performClick();
        // The IMEI field only exists on the details screen, and the details load asynchronously,
        // so its appearance marks the screen as ready.
        StubServer.waitFor(() -> home.findViewById(R.id.textViewImeiNumber) != null);
        View details = home.findViewById(R.id.frameLayoutContainer);
        assertEquals("Extended Warranty", Screens.text(details, R.id.textViewPlanName));
        assertEquals("353456789012345", Screens.text(details, R.id.textViewImeiNumber));
        assertEquals("Rahul Mehta", Screens.text(details, R.id.textViewCustomerName));
        // The toolbar keeps the list's title after the details open.
        assertEquals("Active Plan", HomeActivity.textViewToolbarTitle.getText().toString());
    }
}
