/*
 * Request body for the sign-up endpoint, turned into JSON by Gson. Each field's SerializedName
 * sets the key the server sees, so a first name set through setFirstName("Ana") goes out as
 * "first_name":"Ana". The accessors only read and write the fields.
 */
package com.zendero.texcutiveemployee.authentication.registration.model;

import com.google.gson.annotations.SerializedName;

public class RegistrationParametr{
	/**
	 * Renaming a Java field leaves the wire format unchanged, but changing an annotation string
	 * changes the key the server receives.
	 */
	@SerializedName("phone")
	private String Phone;

	@SerializedName("last_name")
	private String LastName;

	@SerializedName("email")
	private String Email;

	@SerializedName("user_group")
	private String UserGroup;

	@SerializedName("password")
	private String Password;

	@SerializedName("first_name")
	private String FirstName;

	@SerializedName("gender")
	private String Gender;

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getFirstName() {
		return FirstName;
	}

	public void setFirstName(String firstName) {
		FirstName = firstName;
	}

	public String getGender() {
		return Gender;
	}

	public void setGender(String gender) {
		Gender = gender;
	}

	public String getLastName() {
		return LastName;
	}

	public void setLastName(String lastName) {
		LastName = lastName;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getUserGroup() {
		return UserGroup;
	}

	public void setUserGroup(String userGroup) {
		UserGroup = userGroup;
	}
}
