package com.zendero.texcutiveemployee.credit.newcredit.pay.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the pay lookup (GetCreditToUserDetail): a typed phone (type "phone") or a scanned code
 * (type "scan").
 */
public class CreditPayParameter {

    @SerializedName("text")
    private String Text;
    @SerializedName("type")
    private String Type;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setType(String type) {
        Type = type;
    }
}
