/*
 * Signs in a seeded user, builds Home, opens Wallet by its side-menu key and waits until the
 * balance text equals the expected amount. transfer() goes through the phone lookup dialog and,
 * when an amount is given, the amount dialog, using CreditTest helpers. The tests check the rows
 * and balance after a transfer and the two alerts that refuse one.
 */
package com.zendero.texcutiveemployee.wallet;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.StubServer;
import com.zendero.texcutiveemployee.credit.CreditTest;
import com.zendero.texcutiveemployee.credit.transfer_amount_to_other.get_user_info_by_phone.GetUserInfoByPhoneDialog;
import com.zendero.texcutiveemployee.credit.transfer_amount_to_other.transfer_amount.AmountTransferDialog;
import com.zendero.texcutiveemployee.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zendero.texcutiveemployee.StubServer.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * Wallet against the stub server, opened from HomeActivity's side menu.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Rule
    public StubServer server = new StubServer();

    private HomeActivity activity;

    /**
     * Returns null until the wallet screen has been inflated, so it can be polled before the
     * screen exists.
     */
    private String balance() {
        TextView view = activity.findViewById(R.id.textViewWalletAmount);
        return view == null ? null : view.getText().toString();
    }

    private void openWallet(String email, String password, final String expectedBalance) throws Exception {
        StubServer.signIn(email, password);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.onSideMenuItemClicked("Wallet");
        // equals is called on the expected value, so a null balance just keeps the wait going.
        waitFor(() -> expectedBalance.equals(balance()));
    }

    private void transfer(String phone, String amount) throws Exception {
        activity.findViewById(R.id.textViewAddTransferAmount).performClick();
        CreditTest.submit(GetUserInfoByPhoneDialog.class, R.id.editTextMobileNumber, phone);
        // A null amount stops after the lookup, for cases where the amount dialog never opens.
        if (amount != null) {
            CreditTest.submit(AmountTransferDialog.class, R.id.editTextAmount, amount);
        }
    }

    @Test
    public void walletShowsRowsAndTransferByPhoneMovesBalance() throws Exception {
        openWallet("amit.verma@example.com", "amit@123", "800.00");
        RecyclerView list = activity.findViewById(R.id.recyclerViewWalletTransaction);
        // Before the transfer the seeded account has one transaction row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Wallet top-up", CreditTest.row(list, 0, R.id.textViewDescription));

        transfer("9876500004", "300");
        // 800.00 minus the 300 transferred leaves 500.00, and the new transfer row is listed first
        // at position 0.
        waitFor(() -> "500.00".equals(balance()));
        list = activity.findViewById(R.id.recyclerViewWalletTransaction);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Transferred to Sunita Rao", CreditTest.row(list, 0, R.id.textViewDescription));
        assertEquals("300.00", CreditTest.row(list, 0, R.id.textViewAmount));
    }

    @Test
    public void walletRefusesUnknownPhoneAndTooSmallBalance() throws Exception {
        openWallet("sunita.rao@example.com", "sunita@123", "50.00");
        transfer("9000000000", null);
        CreditTest.waitForAlert("No user found with this mobile number");
        // 80 is more than the 50.00 available, so the transfer is refused and the balance stays at
        // 50.00.
        transfer("9876500003", "80");
        CreditTest.waitForAlert("Insufficient balance, available balance is 50.00");
        assertEquals("50.00", balance());
    }
}
