/*
 * Drives HomeActivity's list screens through the Screens helpers. Screens.open signs in and opens
 * a screen by its side-menu key. Screens.rows waits until a list's adapter holds an exact count
 * and lays the list out so every row is a child view, and row, text and texts read what those rows
 * show. Later screens are reached by calling onSideMenuItemClicked on the same activity, so each
 * list is looked up by its own id after the switch. The search tests type into the shared
 * editTextSearchHere field and check that the row count narrows, then comes back when the field is
 * cleared.
 */
package com.zendero.texcutiveemployee.all_views_section;

import android.view.View;
import android.widget.EditText;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.StubServer;
import com.zendero.texcutiveemployee.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.zendero.texcutiveemployee.all_views_section.Screens.row;
import static com.zendero.texcutiveemployee.all_views_section.Screens.rows;
import static com.zendero.texcutiveemployee.all_views_section.Screens.text;
import static com.zendero.texcutiveemployee.all_views_section.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Employees, customers, claims, partners, prices and orders, each opened by its side-menu key.
 */
@RunWith(RobolectricTestRunner.class)
public class AllViewsTest {

    /**
     * Every row count asserted below depends on the data this rule serves; if that data changes,
     * the test fails first inside rows, which both waits for the count and asserts it.
     */
    @Rule
    public StubServer server = new StubServer();

    @Test
    public void employeeSearchNarrowsAndWidensTheList() throws Exception {
        HomeActivity home = Screens.open("View Employee");
        rows(home, R.id.recyclerViewViewEmployee, 4);
        EditText search = home.findViewById(R.id.editTextSearchHere);
        // The term is upper case while the expected row's text is mixed case, so the filter has to
        // match regardless of case to leave exactly one row.
        search.setText("SUN");
        assertTrue(texts(rows(home, R.id.recyclerViewViewEmployee, 1).get(0)).contains("Sunita Rao"));
        // Clearing must bring back all four rows, so the filter has to work from the full list
        // rather than from the narrowed one.
        search.setText("");
        rows(home, R.id.recyclerViewViewEmployee, 4);
    }

    @Test
    public void listsShowTheServersRowsWithTheirStatus() throws Exception {
        HomeActivity home = Screens.open("View Customer");
        List<View> rows = rows(home, R.id.recyclerViewViewCustomer, 3);
        assertEquals("(Active)", text(row(rows, "Asha Patel"), R.id.textViewStatus));
        assertEquals("(InActive)", text(row(rows, "Kiran Joshi"), R.id.textViewStatus));

        home.onSideMenuItemClicked("View Claim");
        rows = rows(home, R.id.recyclerViewViewClaim, 3);
        assertEquals("(Active)", text(row(rows, "CLM5001"), R.id.textViewStatus));
        assertEquals("(InActive)", text(row(rows, "CLM5002"), R.id.textViewStatus));

        home.onSideMenuItemClicked("View Partner");
        rows = rows(home, R.id.recyclerViewViewPartner, 3);
        assertEquals("(Active)", text(row(rows, "Vikram Singh"), R.id.textViewStatus));
        assertEquals("9876520001", text(row(rows, "Vikram Singh"), R.id.textViewContactNumber));
        assertEquals("(InActive)", text(row(rows, "Manoj Gupta"), R.id.textViewStatus));

        home.onSideMenuItemClicked("View Price");
        rows = rows(home, R.id.recyclerViewViewPrice, 4);
        assertEquals("Extended Warranty", text(row(rows, "EW-STD-01"), R.id.textViewPlanName));
    }

    @Test
    public void orderStatusListSearchesAndOpensAnOrder() throws Exception {
        HomeActivity home = Screens.open("Pending Orders");
        for (View row : rows(home, R.id.recyclerViewViewOrder, 2)) {
            assertEquals("(Pending)", text(row, R.id.textViewStatus));
        }
        EditText search = home.findViewById(R.id.editTextSearchHere);
        search.setText("vivo");
        assertTrue(texts(rows(home, R.id.recyclerViewViewOrder, 1).get(0)).contains("ORD10005"));
        // Cleared search, then a tap: the tapped row's order opens.
        search.setText("");
        // row picks the order by its number among the two restored rows, and clicking its cart
        // view opens that order's details, whose item and billing lists must each bind one row.
        row(rows(home, R.id.recyclerViewViewOrder, 2), "ORD10005").findViewById(R.id.cart).performClick();
        assertTrue(texts(rows(home, R.id.recylerViewItemDetails, 1).get(0)).contains("Vivo Y36"));
        assertTrue(texts(rows(home, R.id.recylerViewBilling, 1).get(0)).contains("Kiran Joshi"));
    }
}
