/*
 * Wraps the customer-list reply. Gson fills the code, message and status fields along with the
 * data list of ViewCustomerArrayList records. The manager passes the whole object to
 * onSuccessViewCustomer.
 */
package com.zendero.texcutiveemployee.all_views_section.view_customer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewCustomerResponse {
    @SerializedName("code")
    private Long Code;
    @SerializedName("data")
    private List<ViewCustomerArrayList> Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public void setCode(Long Code) {
        this.Code = Code;
    }

    /**
     * Returns null rather than an empty list when the reply has no "data" key.
     */
    public List<ViewCustomerArrayList> getData() {
        return Data;
    }

    public void setData(List<ViewCustomerArrayList> Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }
}
