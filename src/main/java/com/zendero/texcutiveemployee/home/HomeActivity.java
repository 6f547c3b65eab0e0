/*
 * onCreate sets up the toolbar, the drawer menu and the fragment container, then starts the
 * version check, the push-token update and the background location service. A menu tap maps the
 * row position to its key and, like a dashboard tap, goes through onSideMenuItemClicked. That
 * method swaps the fragment in frameLayoutContainer through replaceFragmentFragment, or calls the
 * logout API for Logout. HomeManager reports back through the HomeManagerCallback methods here. A
 * successful logout and a token error both clear the isUserLogin flag and leave for LoginActivity.
 * The static toolbar views are shared with every hosted fragment.
 */
package com.zendero.texcutiveemployee.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.add_update_reports.AddUpdateReportsFragment;
import com.zendero.texcutiveemployee.all_views_section.view_claim.ViewClaimFragment;
import com.zendero.texcutiveemployee.all_views_section.view_customer.ViewCustomerFragment;
import com.zendero.texcutiveemployee.all_views_section.view_employee.ViewEmployeeFragment;
import com.zendero.texcutiveemployee.all_views_section.view_order.ViewOrderFragment;
import com.zendero.texcutiveemployee.all_views_section.view_partner.ViewPartnerFragment;
import com.zendero.texcutiveemployee.all_views_section.view_price.ViewPriceFragment;
import com.zendero.texcutiveemployee.attendance.ViewAttendanceFragment;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.background_service.UpdateLatLongFromBackground;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.basic.BaseActivity;
import com.zendero.texcutiveemployee.credit.CreditFragment;
import com.zendero.texcutiveemployee.credit.newcredit.CreditNewFragment;
import com.zendero.texcutiveemployee.home.home_fragment.HomeFragment;
import com.zendero.texcutiveemployee.home.manager.HomeManager;
import com.zendero.texcutiveemployee.home.model.LogoutParameter;
import com.zendero.texcutiveemployee.home.model.LogoutResponse;
import com.zendero.texcutiveemployee.home.model.fcm.FcmUpdateParameter;
import com.zendero.texcutiveemployee.home.model.fcm.FcmUpdateResponse;
import com.zendero.texcutiveemployee.home.model.version_check.VersionCheckResponse;
import com.zendero.texcutiveemployee.user_plan.UserPlanFragment;
import com.zendero.texcutiveemployee.utility.ApplicationSingleton;
import com.zendero.texcutiveemployee.utility.SharedPreference;
import com.zendero.texcutiveemployee.wallet.WalletFragment;

/**
 * The signed-in screen: a toolbar, a side menu of screen keys and a container for the screens.
 * Dashboard tiles reach onSideMenuItemClicked through ApplicationSingleton, so they open the same
 * screens as the menu.
 */
public class HomeActivity extends BaseActivity implements ApiCallback.HomeManagerCallback, ApplicationSingleton.SideMenuCallback {

    /**
     * Static so the fragments can set the title and show or hide the import label.
     */
    public static TextView textViewToolbarTitle, textViewToolbarImport;

    /**
     * Row order of the side menu: the adapter shows the keys in this order, and the click handler
     * maps a row position back to the key at that index. Each key must therefore match a case in
     * onSideMenuItemClicked exactly; a key with no case only closes the drawer.
     */
    private static final String[] SIDE_MENU_KEYS = {"Home", "Employee Attendance", "View Employee",
            "View Customer", "View Claim", "View Partner", "View Price", "View Orders", "Total Orders",
            "Pending Orders", "Confirm Orders", "Cancel Orders", "Request to cancel order", "Total Plan",
            "Active Plan", "Expired Plan", "Credit", "T-CASH", "Wallet", "Reports", "Logout"};

    private DrawerLayout drawerLayout;
    /**
     * Created in onCreate; the Logout case and the callbacks depend on it.
     */
    private HomeManager homeManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The static toolbar fields are set right after setContentView and before any fragment is
        // added, because fragments write the title in their onCreateView.
        textViewToolbarTitle = findViewById(R.id.textViewToolbarTitle);
        textViewToolbarImport = findViewById(R.id.textViewToolbarImport);
        drawerLayout = findViewById(R.id.drawerLayout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        DrawerArrowDrawable drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(Color.WHITE);
        // DrawerArrowDrawable draws the three-bar menu icon, tinted white to show on the toolbar;
        // tapping it opens the drawer from the start edge.
        toolbar.setNavigationIcon(drawerArrowDrawable);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        ListView listViewSideMenu = findViewById(R.id.listViewSideMenu);
        // simple_list_item_1 shows each key as one line of text.
        listViewSideMenu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, SIDE_MENU_KEYS));
        listViewSideMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onSideMenuItemClicked(SIDE_MENU_KEYS[position]);
            }
        });

        // Registering this activity lets dashboard tiles reach the same handler as the menu.
        ApplicationSingleton.getInstance().setSideMenuCallback(this);

        // A recreated activity gets its fragments back from the saved state.
        if (savedInstanceState == null) {
            replaceFragmentFragment(new HomeFragment(), HomeFragment.TAG, false);
        }

        homeManager = new HomeManager(this);
        // The version check and the token update run on every onCreate, including a recreation
        // after rotation.
        homeManager.callVersionCheckApi();
        FcmUpdateParameter fcmUpdateParameter = new FcmUpdateParameter();
        // getToken reads the push token synchronously and can return null before Firebase has
        // issued one.
        fcmUpdateParameter.setFcmToken(FirebaseInstanceId.getInstance().getToken());
        homeManager.callFCMUpdateApi(SharedPreference.getInstance(this).getUser().getAccessToken(), fcmUpdateParameter);
        // Starts the location service; starting a service that is already running only delivers
        // the intent to it again.
        startService(new Intent(this, UpdateLatLongFromBackground.class));
    }

    /**
     * Replaces whatever fragment is in frameLayoutContainer with the given one under the given
     * tag. When addToBackStack is true, the tag also names the back-stack entry, so back undoes
     * the replace. commit() schedules the transaction rather than running it at once.
     */
    public void replaceFragmentFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutContainer, fragment, tag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commit();
    }

    /**
     * Opens the screen for a side-menu or dashboard key; every screen but Home goes on the back
     * stack, so back returns to the screen before it.
     */
    @Override
    public void onSideMenuItemClicked(String key) {
        // The drawer closes first for every key, including keys that come from dashboard tiles.
        drawerLayout.closeDrawer(GravityCompat.START);
        switch (key) {
            case "Home":
                replaceFragmentFragment(new HomeFragment(), HomeFragment.TAG, false);
                break;
            case "Employee Attendance":
                replaceFragmentFragment(new ViewAttendanceFragment(), ViewAttendanceFragment.TAG, true);
                break;
            case "View Employee":
                replaceFragmentFragment(new ViewEmployeeFragment(), ViewEmployeeFragment.TAG, true);
                break;
            case "View Customer":
                replaceFragmentFragment(new ViewCustomerFragment(), ViewCustomerFragment.TAG, true);
                break;
            case "View Claim":
                replaceFragmentFragment(new ViewClaimFragment(), ViewClaimFragment.TAG, true);
                break;
            case "View Partner":
                replaceFragmentFragment(new ViewPartnerFragment(), ViewPartnerFragment.TAG, true);
                break;
            case "View Price":
                replaceFragmentFragment(new ViewPriceFragment(), ViewPriceFragment.TAG, true);
                break;
            case "View Orders":
                // The order screens share one fragment class and tag and differ only in the string
                // passed to newInstance.
                replaceFragmentFragment(ViewOrderFragment.newInstance("View"), ViewOrderFragment.TAG, true);
                break;
            case "Total Orders":
                replaceFragmentFragment(ViewOrderFragment.newInstance("0"), ViewOrderFragment.TAG, true);
                break;
            case "Pending Orders":
                replaceFragmentFragment(ViewOrderFragment.newInstance("10"), ViewOrderFragment.TAG, true);
                break;
            case "Confirm Orders":
                replaceFragmentFragment(ViewOrderFragment.newInstance("1"), ViewOrderFragment.TAG, true);
                break;
            case "Cancel Orders":
                replaceFragmentFragment(ViewOrderFragment.newInstance("2"), ViewOrderFragment.TAG, true);
                break;
            case "Request to cancel order":
                replaceFragmentFragment(ViewOrderFragment.newInstance("4"), ViewOrderFragment.TAG, true);
                break;
            case "Total Plan":
                // Total Plan passes null, and the active and expired cases pass their own string.
                replaceFragmentFragment(UserPlanFragment.newInstance(null), UserPlanFragment.TAG, true);
                break;
            case "Active Plan":
                replaceFragmentFragment(UserPlanFragment.newInstance("2"), UserPlanFragment.TAG, true);
                break;
            case "Expired Plan":
                replaceFragmentFragment(UserPlanFragment.newInstance("1"), UserPlanFragment.TAG, true);
                break;
            case "Credit":
                replaceFragmentFragment(new CreditFragment(), CreditFragment.TAG, true);
                break;
            case "T-CASH":
                replaceFragmentFragment(new CreditNewFragment(), CreditNewFragment.TAG, true);
                break;
            case "Wallet":
                replaceFragmentFragment(new WalletFragment(), WalletFragment.TAG, true);
                break;
            case "Reports":
                replaceFragmentFragment(new AddUpdateReportsFragment(), AddUpdateReportsFragment.TAG, true);
                break;
            case "Logout":
                // Logout opens no screen; the activity leaves only when HomeManager reports
                // success through onSuccessLogout.
                LogoutParameter logoutParameter = new LogoutParameter();
                logoutParameter.setAccessToken(SharedPreference.getInstance(this).getUser().getAccessToken());
                homeManager.callLogoutApi(logoutParameter);
                break;
        }
    }

    @Override
    public void onShowBaseLoader() {
        // The loader callbacks and onError forward to the inherited helpers, so HomeManager's
        // requests use the same loader and error dialog as the fragments.
        showLoader();
    }

    @Override
    public void onHideBaseLoader() {
        hideLoader();
    }

    @Override
    public void onError(String message) {
        showDailogForError(message);
    }

    /**
     * Warns when the server names a newer version than this app's versionName.
     */
    @Override
    public void onSuccessVersionCheck(VersionCheckResponse versionCheckResponse) {
        // Example: server "1.10" against app "1.9" gives 1 and shows "Please update to 1.10";
        // server "1.9" against app "1.9" gives 0 and shows nothing.
        String serverVersion = versionCheckResponse.getData().getVersion();
        try {
            String appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (compareVersions(serverVersion, appVersion) > 0) {
                showDailogForWarnings("Please update to " + serverVersion);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for this app's own package; if it throws, the exception is only logged
            // and no warning is shown.
            e.printStackTrace();
        }
    }

    /**
     * Compares dotted version numbers part by part ("1.10" is newer than "1.9"); a missing part
     * counts as 0.
     */
    private int compareVersions(String first, String second) {
        // split takes a regex, so the dot is escaped; a plain "." would match every character.
        String[] firstParts = first.split("\\.");
        String[] secondParts = second.split("\\.");
        // Loops to the longer length, and the shorter side reads 0 for its missing parts, so "2.0"
        // and "2" compare equal.
        for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
            // Each part must be a whole number, since Integer.parseInt throws
            // NumberFormatException on text like "1b"; trim allows spaces around a part.
            int firstPart = i < firstParts.length ? Integer.parseInt(firstParts[i].trim()) : 0;
            int secondPart = i < secondParts.length ? Integer.parseInt(secondParts[i].trim()) : 0;
            if (firstPart != secondPart) {
                // The first part that differs decides: "1.10" against "1.9" is equal at part 0,
                // then 10 > 9 at part 1, so the method returns 1.
                return firstPart < secondPart ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public void onFCMTokenUpdateSuccess(FcmUpdateResponse fcmUpdateResponse) {

    }

    @Override
    public void onSuccessLogout(LogoutResponse logoutResponse) {
        // Same exit as the token error: clear the login flag, open LoginActivity, then finish this
        // activity so back can't return here.
        SharedPreference.getInstance(this).setBoolean("isUserLogin", false);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onTokenChangeError(String message) {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(message);
        // Not cancelable, so confirming is the only way out, and confirming logs the user out.
        pDialog.setCancelable(false);
        pDialog.show();
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Uses HomeActivity.this because a plain this here would be the click listener.
                SharedPreference.getInstance(HomeActivity.this).setBoolean("isUserLogin", false);
                startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                // finish() removes the signed-in screen, so back from LoginActivity can't return
                // to it.
                finish();
            }
        });
    }
}
