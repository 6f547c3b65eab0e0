/*
 * Receives the entered amount and the recipient's user id on a valid submit.
 */
package com.zendero.texcutiveemployee.credit.transfer_amount_to_other.transfer_amount;

public interface AmountTransferCallBack {
    void onWalletAmountTransferSubmitButtonClick(String amount, String userId);
}
