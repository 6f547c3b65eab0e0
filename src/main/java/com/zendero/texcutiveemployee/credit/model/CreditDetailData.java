package com.zendero.texcutiveemployee.credit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" object of GetCreditDetail: the balance as text and the history rows, in the server's
 * order.
 */
public class CreditDetailData {

    @SerializedName("credit_balance")
    private String CreditBalance;
    @SerializedName("credit_history")
    private List<CreditHistoryArrayList> CreditHistory;

    public String getCreditBalance() {
        return CreditBalance;
    }

    public List<CreditHistoryArrayList> getCreditHistory() {
        return CreditHistory;
    }
}
