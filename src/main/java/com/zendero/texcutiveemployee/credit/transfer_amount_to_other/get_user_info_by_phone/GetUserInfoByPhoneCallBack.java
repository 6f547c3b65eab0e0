/*
 * Receives the mobile number that the lookup dialog accepts on submit.
 */
package com.zendero.texcutiveemployee.credit.transfer_amount_to_other.get_user_info_by_phone;

public interface GetUserInfoByPhoneCallBack {
    void onGetUserInfoSubmitButtonClick(String number);
}
