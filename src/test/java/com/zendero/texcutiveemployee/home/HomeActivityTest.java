/*
 * Drives HomeActivity under Robolectric against the StubServer rule, signing in through it before
 * each activity is built so Home's start-up requests reach a seeded account. Helpers read the
 * screen in the fragment container, click side-menu entries by their text, and check whether
 * LoginActivity was the next started activity. The tests cover the dashboard tiles, side-menu
 * navigation, screens destroyed before their replies arrive, logout, and a token revoked before
 * Home opens. Replies arrive asynchronously, so every check on the screen waits through
 * StubServer.waitFor instead of asserting at once.
 */
package com.zendero.texcutiveemployee.home;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.StubServer;
import com.zendero.texcutiveemployee.all_views_section.view_order.ViewOrderFragment;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.credit.newcredit.accept_money.CreditAcceptMoneyFragment;
import com.zendero.texcutiveemployee.home.model.LogoutParameter;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;
import com.zendero.texcutiveemployee.user_plan.UserPlanFragment;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home against the stub server: dashboard tiles, side menu, logout and a stale session.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own StubServer rule.
     */
    @Rule
    public StubServer server = new StubServer();

    private HomeActivity activity;

    /**
     * The sign-in must come before setup(), because Home sends its first requests while it is
     * being built. The token is returned for tests that call the API themselves.
     */
    private String signInAndOpenHome() throws Exception {
        String token = StubServer.signIn("ravi.kumar@example.com", "ravi@123").getData().getAccessToken();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return token;
    }

    /**
     * Returns null while no screen has been added to the container.
     */
    private Fragment shownFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayoutContainer);
    }

    /**
     * Matches the key against each adapter item with equals, so menu items must be strings equal
     * to the key. The item is clicked with a null view and its position as the id. A key with no
     * match throws AssertionError, so a renamed menu entry fails the test instead of passing
     * silently.
     */
    private void clickMenu(String key) {
        ListView menu = activity.findViewById(R.id.listViewSideMenu);
        for (int i = 0; i < menu.getCount(); i++) {
            if (key.equals(menu.getItemAtPosition(i))) {
                menu.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no menu key " + key);
    }

    /**
     * Robolectric removes the intent it returns from the started-activity queue, so each call
     * looks at the next intent only. Inside a waitFor loop, intents for other activities are
     * consumed and skipped.
     */
    private boolean loginStarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null && LoginActivity.class.getName().equals(intent.getComponent().getClassName());
    }

    @Test
    public void dashboardShowsServerCountsAndATileOpensItsScreen() throws Exception {
        signInAndOpenHome();
        RecyclerView grid = activity.findViewById(R.id.recyclerViewDashboard);
        StubServer.waitFor(() -> grid.getAdapter() != null);
        // Lays the grid out 20000 pixels tall so every tile becomes a child view; RecyclerView
        // only creates views for rows that fit the laid-out area.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);

        View activePlan = null;
        StringBuilder tiles = new StringBuilder();
        // Builds "name=count;" for each tile in grid order. The string serves as both the
        // assertion message and the text searched, so the assertions also pin neighbouring tiles
        // in that order.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.textViewName)).getText().toString();
            tiles.append(name).append('=').append(((TextView) row.findViewById(R.id.textViewCount)).getText()).append(';');
            if (name.equals("Active Plan")) {
                activePlan = row;
            }
        }
        // the seed holds 4 employees, 3 customers and 8 orders, 2 of them pending
        assertTrue(tiles.toString(), tiles.toString().contains("View Employee=4;View Customer=3;"));
        assertTrue(tiles.toString(), tiles.toString().contains("Total Orders=8;Pending Orders=2;"));

        // The tile opens its screen through its cart view, not through the row itself.
        activePlan.findViewById(R.id.cart).performClick();
        StubServer.waitFor(() -> shownFragment() instanceof UserPlanFragment);
        assertEquals("Active Plan", HomeActivity.textViewToolbarTitle.getText().toString());
    }

    @Test
    public void sideMenuKeyOpensItsScreenWithItsStatus() throws Exception {
        signInAndOpenHome();
        clickMenu("Pending Orders");
        StubServer.waitFor(() -> shownFragment() instanceof ViewOrderFragment);
        assertEquals("Pending Orders", HomeActivity.textViewToolbarTitle.getText().toString());
    }

    @Test
    public void screensLeftBeforeTheirReplyTakeItWithoutCrashing() throws Exception {
        signInAndOpenHome();
        String[] keys = {"Employee Attendance", "View Employee", "View Customer", "View Claim", "View Partner",
                "View Orders", "Total Plan", "Credit", "T-CASH", "Wallet", "Reports"};
        for (String key : keys) {
            // Calls the menu handler directly, so these keys need not be visible in the side-menu
            // list.
            activity.onSideMenuItemClicked(key);
            // The request goes out as the view is made; back destroys the view before the
            // looper runs any reply.
            activity.getSupportFragmentManager().executePendingTransactions();
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
        // Screens opened on top destroy the views of Home and of T-CASH's accept money before
        // their replies come.
        activity.replaceFragmentFragment(new CreditAcceptMoneyFragment(), CreditAcceptMoneyFragment.TAG, true);
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.onSideMenuItemClicked("View Price");
        activity.getSupportFragmentManager().executePendingTransactions();
        // Waits 1.5 s of wall time so the replies to every request made above can arrive and be
        // handled. The test has no assertion and passes as long as none of those late replies
        // throws.
        long replied = System.currentTimeMillis() + 1500;
        StubServer.waitFor(() -> System.currentTimeMillis() > replied);
    }

    @Test
    public void logoutRevokesTheTokenAndOpensLogin() throws Exception {
        String token = signInAndOpenHome();
        clickMenu("Logout");
        StubServer.waitFor(this::loginStarted);
        assertTrue(activity.isFinishing());
        // The default is true, so the check fails both when the flag is still true and when it was
        // never written.
        assertFalse(SharedPreference.getInstance(activity).getBoolean("isUserLogin", true));
        // After logout, the dashboard call with the old token returns 400, the code the managers
        // treat as an expired session.
        assertEquals(400, ServiceGenerator.createService(Api.class).callGetDashboardApi(token).execute().code());
    }

    @Test
    public void staleTokenOnHomeLeadsBackToLogin() throws Exception {
        // The token is revoked through the logout API before Home is built, so Home's first
        // requests carry a token the server already refuses.
        String token = StubServer.signIn("ravi.kumar@example.com", "ravi@123").getData().getAccessToken();
        LogoutParameter logout = new LogoutParameter();
        logout.setAccessToken(token);
        ServiceGenerator.createService(Api.class).callLogoutApi(logout).execute();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        StubServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("Session expired, please login again", ((SweetAlertDialog) warning).getTitleText());
        assertEquals(SweetAlertDialog.WARNING_TYPE, ((SweetAlertDialog) warning).getAlerType());
        // The login check runs without waiting, so confirming the dialog must start LoginActivity
        // at once.
        warning.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(loginStarted());
        assertFalse(SharedPreference.getInstance(activity).getBoolean("isUserLogin", true));
    }
}
