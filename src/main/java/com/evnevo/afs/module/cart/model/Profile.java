/*
 * Holds a user's profile as plain strings (title, gender, name parts, email, mobile prefix and
 * number, card number, mbid, image) plus one Boolean, with matching getters and setters. The
 * fields are public, so code may read or write them directly. The accessors add no checks.
 */
package com.evnevo.afs.module.cart.model;

public class Profile {

    public String title;
    public String gender;
    public String firstName;
    public String lastName;
    public String email;
    /**
     * The prefix and the number are stored separately; nothing here joins them.
     */
    public String mobilePrefix;
    public String mobile;
    public String fullCardNumber;
    public String mbid;
    /**
     * This is a boxed Boolean and getEmployeeFlag returns it unchanged, so it can be null. Using a
     * null result in a boolean context throws NullPointerException on unboxing.
     */
    public Boolean employeeFlag;

    public String profileImage;

    public String getTitle() {
        return title;
    }

    public String getGender() {
        return gender;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilePrefix() {
        return mobilePrefix;
    }

    public String getMobile() {
        return mobile;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFullCardNumber() {
        return fullCardNumber;
    }

    public void setFullCardNumber(String fullCardNumber) {
        this.fullCardNumber = fullCardNumber;
    }

    public String getMbid() {
        return mbid;
    }

    public void setMbid(String mbid) {
        this.mbid = mbid;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public Boolean getEmployeeFlag() {
        return employeeFlag;
    }

    public void setEmployeeFlag(Boolean employeeFlag) {
        this.employeeFlag = employeeFlag;
    }
}
