package com.zendero.texcutiveemployee.wallet.model.verify_valid_user;

import com.zendero.texcutiveemployee.credit.model.verify_user.UserInfoResponse;

/**
 * Reply of the wallet phone lookup. It has the credit lookup's shape, so AmountTransferDialog
 * serves the wallet too.
 */
public class UserInfoByPhoneResponse extends UserInfoResponse {
}
