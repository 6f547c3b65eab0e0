/*
 * One report entry from the data list of AllReportsResponse, filled by Gson from the JSON keys
 * named in each SerializedName.
 */
package com.zendero.texcutiveemployee.add_update_reports.model;

import com.google.gson.annotations.SerializedName;

public class AllReportsArrayList {

    /**
     * Every value, including id and both timestamps, is kept as the raw string from the response;
     * nothing is parsed or validated.
     */
    @SerializedName("created_at")
    private String CreatedAt;
    @SerializedName("id")
    private String Id;
    @SerializedName("remark")
    private String Remark;
    @SerializedName("remark_time")
    private String RemarkTime;
    /**
     * A key missing from the JSON leaves its field null, so readers should check before use.
     */
    @SerializedName("status")
    private String Status;

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.CreatedAt = createdAt;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public String getRemarkTime() {
        return RemarkTime;
    }

    public void setRemarkTime(String remarkTime) {
        this.RemarkTime = remarkTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

}
