/*
 * Holds the data part of a wallet reply as Gson maps it: the wallet amount as a string and the
 * transaction entries, read from the JSON keys wallet_amount and detail.
 */
package com.zendero.texcutiveemployee.wallet.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletData {

    @SerializedName("wallet_amount")
    private String WalletAmount;
    @SerializedName("detail")
    private List<WalletDetailArrayList> Detail;
    public List<WalletDetailArrayList> getDetail() {
        return Detail;
    }

    public void setDetail(List<WalletDetailArrayList> detail) {
        Detail = detail;
    }



    public String getWalletAmount() {
        return WalletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        WalletAmount = walletAmount;
    }

}
