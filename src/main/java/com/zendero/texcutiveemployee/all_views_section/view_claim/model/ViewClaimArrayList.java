/*
 * Holds one claim record from the view-claim reply, filled by Gson from JSON keys such as claim_no
 * and order_no through the @SerializedName mappings. Gson writes the fields directly, so the
 * setters serve only code that builds or edits a record by hand. ViewClaimRecyclerViewAdapter
 * reads the order and claim numbers, both dates, the comment and the status string from it.
 */
package com.zendero.texcutiveemployee.all_views_section.view_claim.model;

import com.google.gson.annotations.SerializedName;

public class ViewClaimArrayList {

    @SerializedName("attachment")
    private String Attachment;
    @SerializedName("claim_date")
    private String ClaimDate;
    @SerializedName("claim_no")
    private String ClaimNo;
    /**
     * Typed Object, so Gson keeps whatever JSON value arrives, for example null, a String, a
     * number as Double or a nested object as a map.
     */
    @SerializedName("close_comment")
    private Object CloseComment;
    @SerializedName("comment")
    private String Comment;
    @SerializedName("id")
    private String Id;
    @SerializedName("order_no")
    private String OrderNo;
    @SerializedName("plan_date")
    private String PlanDate;
    @SerializedName("referal_code")
    private String ReferalCode;
    /**
     * Stays text, and the adapter shows "0" as InActive and any other value, including null, as
     * Active.
     */
    @SerializedName("status")
    private String Status;
    @SerializedName("user_id")
    private String UserId;

    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String attachment) {
        Attachment = attachment;
    }

    public String getClaimDate() {
        return ClaimDate;
    }

    public void setClaimDate(String claimDate) {
        ClaimDate = claimDate;
    }

    public String getClaimNo() {
        return ClaimNo;
    }

    public void setClaimNo(String claimNo) {
        ClaimNo = claimNo;
    }

    public Object getCloseComment() {
        return CloseComment;
    }

    public void setCloseComment(Object closeComment) {
        CloseComment = closeComment;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getPlanDate() {
        return PlanDate;
    }

    public void setPlanDate(String planDate) {
        PlanDate = planDate;
    }

    public String getReferalCode() {
        return ReferalCode;
    }

    public void setReferalCode(String referalCode) {
        ReferalCode = referalCode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }


}
