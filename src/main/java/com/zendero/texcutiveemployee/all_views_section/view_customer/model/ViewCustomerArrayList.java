/*
 * Holds one customer record as Gson reads it from the customer-list response. Each field is filled
 * from the JSON key named in its SerializedName annotation. Fields typed Object take whatever Gson
 * builds for the JSON value: a String for text, a Double for a number, a map for an object, a list
 * for an array, or null. The adapter in this package reads only the first and last name, email,
 * phone and status.
 */
package com.zendero.texcutiveemployee.all_views_section.view_customer.model;

import com.google.gson.annotations.SerializedName;

public class ViewCustomerArrayList {
    /**
     * Gson matches on the annotation string, not the Java name. Renaming a field keeps the
     * mapping, but editing the string breaks it.
     */
    @SerializedName("access_token")
    private String AccessToken;
    /**
     * Because the type is Object, callers must check the runtime type before casting. A JSON
     * object arriving here becomes a map, not a typed address class.
     */
    @SerializedName("address")
    private Object Address;
    @SerializedName("address_proof")
    private String AddressProof;
    @SerializedName("bank_account_detail")
    private Object BankAccountDetail;
    @SerializedName("bank_detail")
    private String BankDetail;
    @SerializedName("by_referral")
    private Object ByReferral;
    @SerializedName("category")
    private Object Category;
    @SerializedName("city")
    private Object City;
    @SerializedName("customer_interest")
    private Object CustomerInterest;
    @SerializedName("description")
    private Object Description;
    /**
     * This date field and EmployeeDob are Object, so a date given as text arrives as a plain
     * String with no date parsing.
     */
    @SerializedName("dob")
    private Object Dob;
    /**
     * Shown as received in the row's email view. A missing key leaves it null, which a TextView
     * displays as empty text.
     */
    @SerializedName("email")
    private String Email;
    @SerializedName("employee_dob")
    private Object EmployeeDob;
    @SerializedName("employee_marksheet")
    private Object EmployeeMarksheet;
    @SerializedName("employee_salaryslip")
    private Object EmployeeSalaryslip;
    /**
     * The adapter joins this with LastName and one space to make the row's name text.
     */
    @SerializedName("first_name")
    private String FirstName;
    @SerializedName("gender")
    private String Gender;
    /**
     * The id is a String, so ids compare as text, and "10" and "010" are different values.
     */
    @SerializedName("id")
    private String Id;
    @SerializedName("id_proof")
    private String IdProof;
    @SerializedName("ip_address")
    private String IpAddress;
    @SerializedName("last_name")
    private String LastName;
    @SerializedName("mobile_range")
    private Object MobileRange;
    @SerializedName("other")
    private Object Other;
    @SerializedName("otp")
    private Object Otp;
    @SerializedName("owned_departement")
    private Object OwnedDepartement;
    @SerializedName("pan_card")
    private String PanCard;
    @SerializedName("partner_referral")
    private String PartnerReferral;
    @SerializedName("password")
    private String Password;
    /**
     * Shown in the row's contact number view exactly as received, with no formatting.
     */
    @SerializedName("phone")
    private String Phone;
    @SerializedName("profile_image")
    private String ProfileImage;
    @SerializedName("role")
    private Object Role;
    @SerializedName("state")
    private Object State;
    /**
     * The adapter compares this with "0" to show "(InActive)". Any other string, or null, shows
     * "(Active)".
     */
    @SerializedName("status")
    private String Status;
    @SerializedName("user_group")
    private String UserGroup;
    /**
     * Gson also accepts a JSON number for a String field and keeps the number's text. Arithmetic
     * therefore needs a parse first, for example new BigDecimal("12.50").
     */
    @SerializedName("wallet_amount")
    private String WalletAmount;
    /**
     * A numeric zip arrives as a Double, so 560001 reads back as "560001.0" through toString.
     */
    @SerializedName("zip_code")
    private Object ZipCode;
    /**
     * Null when the key is absent or the JSON value is null. The same holds for every field in
     * this class.
     */
    @SerializedName("zone")
    private Object Zone;

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String AccessToken) {
        this.AccessToken = AccessToken;
    }

    /**
     * Returns the stored reference itself, so changes made to a returned map or list show up in
     * this record.
     */
    public Object getAddress() {
        return Address;
    }

    public void setAddress(Object Address) {
        this.Address = Address;
    }

    public String getAddressProof() {
        return AddressProof;
    }

    public void setAddressProof(String AddressProof) {
        this.AddressProof = AddressProof;
    }

    public Object getBankAccountDetail() {
        return BankAccountDetail;
    }

    public void setBankAccountDetail(Object BankAccountDetail) {
        this.BankAccountDetail = BankAccountDetail;
    }

    public String getBankDetail() {
        return BankDetail;
    }

    public void setBankDetail(String BankDetail) {
        this.BankDetail = BankDetail;
    }

    public Object getByReferral() {
        return ByReferral;
    }

    public void setByReferral(Object ByReferral) {
        this.ByReferral = ByReferral;
    }

    public Object getCategory() {
        return Category;
    }

    public void setCategory(Object Category) {
        this.Category = Category;
    }

    public Object getCity() {
        return City;
    }

    public void setCity(Object City) {
        this.City = City;
    }

    public Object getCustomerInterest() {
        return CustomerInterest;
    }

    public void setCustomerInterest(Object CustomerInterest) {
        this.CustomerInterest = CustomerInterest;
    }

    public Object getDescription() {
        return Description;
    }

    public void setDescription(Object Description) {
        this.Description = Description;
    }

    public Object getDob() {
        return Dob;
    }

    public void setDob(Object Dob) {
        this.Dob = Dob;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public Object getEmployeeDob() {
        return EmployeeDob;
    }

    public void setEmployeeDob(Object EmployeeDob) {
        this.EmployeeDob = EmployeeDob;
    }

    public Object getEmployeeMarksheet() {
        return EmployeeMarksheet;
    }

    public void setEmployeeMarksheet(Object EmployeeMarksheet) {
        this.EmployeeMarksheet = EmployeeMarksheet;
    }

    public Object getEmployeeSalaryslip() {
        return EmployeeSalaryslip;
    }

    public void setEmployeeSalaryslip(Object EmployeeSalaryslip) {
        this.EmployeeSalaryslip = EmployeeSalaryslip;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getIdProof() {
        return IdProof;
    }

    public void setIdProof(String IdProof) {
        this.IdProof = IdProof;
    }

    public String getIpAddress() {
        return IpAddress;
    }

    public void setIpAddress(String IpAddress) {
        this.IpAddress = IpAddress;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public Object getMobileRange() {
        return MobileRange;
    }

    public void setMobileRange(Object MobileRange) {
        this.MobileRange = MobileRange;
    }

    public Object getOther() {
        return Other;
    }

    public void setOther(Object Other) {
        this.Other = Other;
    }

    public Object getOtp() {
        return Otp;
    }

    public void setOtp(Object Otp) {
        this.Otp = Otp;
    }

    public Object getOwnedDepartement() {
        return OwnedDepartement;
    }

    public void setOwnedDepartement(Object OwnedDepartement) {
        this.OwnedDepartement = OwnedDepartement;
    }

    public String getPanCard() {
        return PanCard;
    }

    public void setPanCard(String PanCard) {
        this.PanCard = PanCard;
    }

    public String getPartnerReferral() {
        return PartnerReferral;
    }

    public void setPartnerReferral(String PartnerReferral) {
        this.PartnerReferral = PartnerReferral;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getProfileImage() {
        return ProfileImage;
    }

    public void setProfileImage(String ProfileImage) {
        this.ProfileImage = ProfileImage;
    }

    public Object getRole() {
        return Role;
    }

    public void setRole(Object Role) {
        this.Role = Role;
    }

    public Object getState() {
        return State;
    }

    public void setState(Object State) {
        this.State = State;
    }

    /**
     * Returned unchanged, so the status check in the adapter sees the exact server string,
     * including any spaces or other formatting.
     */
    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getUserGroup() {
        return UserGroup;
    }

    public void setUserGroup(String UserGroup) {
        this.UserGroup = UserGroup;
    }

    public String getWalletAmount() {
        return WalletAmount;
    }

    public void setWalletAmount(String WalletAmount) {
        this.WalletAmount = WalletAmount;
    }

    public Object getZipCode() {
        return ZipCode;
    }

    public void setZipCode(Object ZipCode) {
        this.ZipCode = ZipCode;
    }

    /**
     * Gives null when the response had no "zone" key or a JSON null there.
     */
    public Object getZone() {
        return Zone;
    }

    public void setZone(Object Zone) {
        this.Zone = Zone;
    }
}
