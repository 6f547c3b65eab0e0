/*
 * Signs a seeded user in on the stub server, opens Credit or T-CASH from HomeActivity's side menu
 * and drives the screens by id. The tests cover transfers by phone through two chained dialogs,
 * payment by phone or by a scanned code, the accept screen's QR image and the history list. The
 * private helpers read views by id and wait until the view they need exists. The static submit,
 * waitForAlert and row helpers are public so the wallet test can use them.
 */
package com.zendero.texcutiveemployee.credit;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.StubServer;
import com.zendero.texcutiveemployee.credit.newcredit.pay.CreditPayFragment;
import com.zendero.texcutiveemployee.credit.transfer_amount_to_other.get_user_info_by_phone.GetUserInfoByPhoneDialog;
import com.zendero.texcutiveemployee.credit.transfer_amount_to_other.transfer_amount.AmountTransferDialog;
import com.zendero.texcutiveemployee.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static com.zendero.texcutiveemployee.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Credit and T-CASH against the stub server, opened from HomeActivity's side menu.
 * The helpers are shared with the wallet test.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {

    @Rule
    public StubServer server = new StubServer();

    /**
     * Kept so a test can pause and resume the activity, as the scanner test does.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    /**
     * Unlike Screens.open, it does not wait for the toolbar title, so callers wait for a view of
     * the screen they opened.
     */
    private void open(String email, String password, String key) throws Exception {
        StubServer.signIn(email, password);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        activity.onSideMenuItemClicked(key);
    }

    /**
     * Returns null when the view is not there yet, so waitFor conditions can run before the screen
     * is built.
     */
    private String text(int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private void waitForText(final int id, final String expected) throws Exception {
        // expected comes first in equals, so a null text gives false instead of an exception.
        waitFor(() -> expected.equals(text(id)));
    }

    private void click(int id) throws Exception {
        waitFor(() -> activity.findViewById(id) != null);
        activity.findViewById(id).performClick();
    }

    /** Waits for a dialog of the type, types the value and taps its submit button. */
    public static Dialog submit(final Class<? extends Dialog> type, int field, String value) throws Exception {
        // The dialog must be showing as well as of the type, so a dismissed dialog is not filled
        // in; every dialog used this way has to have a textViewSubmitButton.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(value);
        dialog.findViewById(R.id.textViewSubmitButton).performClick();
        return dialog;
    }

    public static void waitForAlert(final String title) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && title.equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText()));
    }

    /** Lays the list out so its rows are bound, then reads a row's text. */
    public static String row(RecyclerView list, int position, int id) {
        // At 1080 by 1920 only the rows that fit are bound; findViewHolderForAdapterPosition
        // returns null for the others, so only early positions can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void creditShowsHistoryAndTransferByPhoneMovesBalance() throws Exception {
        open("amit.verma@example.com", "amit@123", "Credit");
        waitForText(R.id.textViewWalletAmount, "2000.00");
        RecyclerView list = activity.findViewById(R.id.recyclerViewCreditTransaction);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 holds the newest transfer, as the check after the transfer below also
        // expects.
        assertEquals("Transferred to Ravi Kumar", row(list, 0, R.id.textViewDescription));

        click(R.id.textViewAddTransferAmount);
        submit(GetUserInfoByPhoneDialog.class, R.id.editTextMobileNumber, "9876500004");
        Dialog amount = submit(AmountTransferDialog.class, R.id.editTextAmount, "500");
        // The amount dialog shows the payee found by the phone lookup, prefixed with Name:-.
        assertEquals("Name:-Sunita Rao", ((TextView) amount.findViewById(R.id.textViewName)).getText().toString());

        // 2000.00 − 500 = 1500.00, and the list grows from two rows to three.
        waitForText(R.id.textViewWalletAmount, "1500.00");
        list = activity.findViewById(R.id.recyclerViewCreditTransaction);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Transferred to Sunita Rao", row(list, 0, R.id.textViewDescription));
        assertEquals("500.00", row(list, 0, R.id.textViewAmount));
    }

    @Test
    public void creditRefusesUnknownPhoneAndTooSmallBalance() throws Exception {
        open("sunita.rao@example.com", "sunita@123", "Credit");
        waitForText(R.id.textViewWalletAmount, "100.00");

        click(R.id.textViewAddTransferAmount);
        submit(GetUserInfoByPhoneDialog.class, R.id.editTextMobileNumber, "9000000000");
        // An unknown number ends at an alert, so the transfer is started again from the first
        // dialog.
        waitForAlert("No user found with this mobile number");

        click(R.id.textViewAddTransferAmount);
        submit(GetUserInfoByPhoneDialog.class, R.id.editTextMobileNumber, "9876500003");
        submit(AmountTransferDialog.class, R.id.editTextAmount, "150");
        // 150 exceeds the 100.00 balance, so the refusal alert is shown and the balance stays at
        // 100.00.
        waitForAlert("Insufficient balance, available balance is 100.00");
        assertEquals("100.00", text(R.id.textViewWalletAmount));
    }

    private void openPayScreen(String email, String password) throws Exception {
        open(email, password, "T-CASH");
        waitFor(() -> text(R.id.textViewTotalAmount) != null && !text(R.id.textViewTotalAmount).isEmpty());
        // Camera permission is granted before the pay screen opens, which the scanner test needs
        // for the camera to start.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(R.id.linearLayoutPay);
        waitFor(() -> activity.findViewById(R.id.editTextMobile) != null);
    }

    @Test
    public void tcashPayByPhoneShowsSuccessAndNewBalance() throws Exception {
        openPayScreen("amit.verma@example.com", "amit@123");
        ((EditText) activity.findViewById(R.id.editTextMobile)).setText("9876500004");
        click(R.id.relativeLayoutPayButton);
        waitForText(R.id.textViewUserName, "Sunita Rao");
        assertEquals("Available balance 2000.00", text(R.id.textViewPayableAmount));

        EditText amount = activity.findViewById(R.id.editTextAmountInWallet);
        // A lone dot must leave Pay Now visible.
        amount.setText(".");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonPayNow).getVisibility());
        amount.setText("2500");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonAddBalance).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.buttonPayNow).getVisibility());
        // The add-balance button offers the shortfall, 2500 − 2000 = 500, shown with one decimal.
        assertEquals("Add Money RS 500.0", text(R.id.buttonAddBalance));

        amount.setText("1200");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonPayNow).getVisibility());
        click(R.id.buttonPayNow);
        // 1200 fits within 2000, so Pay Now stays and the receipt shows 2000 − 1200 = 800.00.
        waitForText(R.id.textViewAvailableBalance, "Available balance 800.00");
        assertEquals("Amount RS 1200.00", text(R.id.textViewAmount));
        assertEquals("Paid to Sunita Rao", text(R.id.textViewComment));

        click(R.id.buttonHome);
        activity.onSideMenuItemClicked("T-CASH");
        // Reopening T-CASH must show the reduced total.
        waitForText(R.id.textViewTotalAmount, "800.00");
    }

    @Test
    public void tcashScannedCodeFindsPayee() throws Exception {
        openPayScreen("ravi.kumar@example.com", "ravi@123");
        CreditPayFragment pay = (CreditPayFragment) activity.getSupportFragmentManager().findFragmentByTag(CreditPayFragment.TAG);
        // handleResult is called with a made-up QR Result, so the camera plays no part in the
        // lookup.
        pay.handleResult(new Result("TCASH-3-b27e41", null, null, BarcodeFormat.QR_CODE));
        waitForText(R.id.textViewUserName, "Amit Verma");
        assertEquals("9876500003", text(R.id.textViewUserWalletNo));
    }

    @Test
    public void tcashScannerCameraStartsAgainAfterAPause() throws Exception {
        openPayScreen("ravi.kumar@example.com", "ravi@123");
        View scanner = ((ViewGroup) activity.findViewById(R.id.relativeLayoutScannerView)).getChildAt(0);
        // mCameraWrapper is read by reflection: it is set while the camera runs, null after the
        // pause and set again after the resume.
        waitFor(() -> ReflectionHelpers.getField(scanner, "mCameraWrapper") != null);
        controller.pause();
        assertNull(ReflectionHelpers.getField(scanner, "mCameraWrapper"));
        controller.resume();
        waitFor(() -> ReflectionHelpers.getField(scanner, "mCameraWrapper") != null);
    }

    @Test
    public void tcashAcceptMoneyShowsOwnCodeAsQr() throws Exception {
        open("amit.verma@example.com", "amit@123", "T-CASH");
        waitForText(R.id.textViewTotalAmount, "2000.00");
        click(R.id.linearLayoutAccept);
        waitFor(() -> activity.findViewById(R.id.imageViewQrCode) != null
                && ((ImageView) activity.findViewById(R.id.imageViewQrCode)).getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageViewQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The image's pixels are binarized and decoded with ZXing, and must give the same code the
        // scan test uses.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals("TCASH-3-b27e41", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void tcashHistoryListsRows() throws Exception {
        open("amit.verma@example.com", "amit@123", "T-CASH");
        waitForText(R.id.textViewTotalAmount, "2000.00");
        click(R.id.linearLayoutHistory);
        waitFor(() -> activity.findViewById(R.id.recyclerViewCreditHistory) != null);
        RecyclerView list = activity.findViewById(R.id.recyclerViewCreditHistory);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is read, so both rows must be bound within the 1920-pixel layout in row.
        assertEquals("Credit added by admin", row(list, 1, R.id.textViewDescription));
        assertEquals("#TXN0904", row(list, 1, R.id.textViewTransactionId));
        assertEquals("credit", row(list, 1, R.id.textViewTransactionType));
    }
}
