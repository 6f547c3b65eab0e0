/*
 * Checks that a remark typed for a report entry is stored by the stub server and shows after the
 * list reloads. The test gives the device a location, opens the Reports screen and clicks
 * add-remark on the second row. It then types into the dialog, submits, and waits until the list
 * gets a new adapter. Finally it checks that row's texts and asks the API for the same entry.
 */
package com.zendero.texcutiveemployee.add_update_reports;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.StubServer;
import com.zendero.texcutiveemployee.add_update_reports.dailog.AddRemarkCustomDialog;
import com.zendero.texcutiveemployee.all_views_section.Screens;
import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Reports: a remark added to a tracking entry.
 */
@RunWith(RobolectricTestRunner.class)
public class AddUpdateReportsTest {

    /**
     * A fresh, freshly seeded server per test, so the remark added here does not carry into other
     * tests.
     */
    @Rule
    public StubServer server = new StubServer();

    @Test
    public void remarkReachesTheServerAndShowsInTheList() throws Exception {
        StubServer.giveLocation(18.52, 73.85);
        HomeActivity home = Screens.open("Reports");
        Screens.rows(home, R.id.recyclerViewReports, 3).get(1).findViewById(R.id.textViewAddRemark).performClick();
        StubServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AddRemarkCustomDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextRemark)).setText("Visited again, order taken");
        // The old adapter is kept so the wait below can detect the reload, which installs a new
        // adapter.
        RecyclerView.Adapter before = ((RecyclerView) home.findViewById(R.id.recyclerViewReports)).getAdapter();
        dialog.findViewById(R.id.relativeLayoutAddRemarkButton).performClick();
        StubServer.waitFor(() -> ((RecyclerView) home.findViewById(R.id.recyclerViewReports)).getAdapter() != before);

        String row = Screens.texts(Screens.rows(home, R.id.recyclerViewReports, 3).get(1));
        // Each text is matched with its trailing |, so the remark and the status must each end
        // where their text ends.
        assertTrue(row, row.contains("Visited again, order taken|") && row.contains("Completed|"));
        String token = SharedPreference.getInstance(home).getUser().getAccessToken();
        // Index 1 is the row that was clicked, so this check expects the server to return entries
        // in the order the list shows them.
        assertEquals("Visited again, order taken", ServiceGenerator.createService(Api.class)
                .callGetAllReportsListApi(token).execute().body().getData().get(1).getRemark());
    }
}
