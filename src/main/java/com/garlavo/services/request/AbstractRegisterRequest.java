/*
 * Collects the fields of an account registration request (credentials, name, locale, birth date,
 * referrer, billing and contact addresses, phone, card details, opt-in values and an iaplink flag)
 * and turns them into a string-keyed parameter map for its base request class. Callers fill the
 * object through its setters, and getDefaultParams then builds a fresh map on each call that
 * leaves out every field still unset or out of range. toString shows every field without that
 * filtering, and getMethodName supplies the fixed request path.
 */
package com.garlavo.services.request;

import android.text.TextUtils;

import com.garlavo.services.NLSResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares no abstract methods itself; subclasses bind T, the response type, which must extend
 * NLSResponse.
 */
abstract class AbstractRegisterRequest<T extends NLSResponse> extends NLSAbsRequest<T> {

    private String username;
    private String password;
    private String email;
    private String firstname;
    private String lastname;
    private String locale;
    /**
     * The birth date parts start at -1, and getDefaultParams treats that as unset because it only
     * sends values above zero.
     */
    private int dobyear = -1;
    private int dobmonth = -1;
    private int dobdate = -1;
    private String referrer;

    private String billingAddress1;
    private String billingAddress2;
    private String billingCity;
    private String billingState;
    private String billingZip;
    private String billingCountry;

    private String contactAddress1;
    private String contactAddress2;
    private String contactCity;
    private String contactState;
    private String contactZip;
    private String contactCountry;
    private String phone;

    private String cardnumber;
    /**
     * The card expiry fields also start at -1, so they are omitted from the parameters until a
     * setter gives them a positive value.
     */
    private int cardexpmonth = -1;
    private int cardexpyear = -1;
    private String cardholder;
    private String cardtype;
    private String cardSecurityCode;
    private String optInNews;
    private String optInInfo;
    /**
     * The flag defaults to false, which keeps the iaplink key out of the parameter map.
     */
    private boolean iapLink;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public int getDobyear() {
        return dobyear;
    }

    public void setDobyear(int dobyear) {
        this.dobyear = dobyear;
    }

    public int getDobmonth() {
        return dobmonth;
    }

    public void setDobmonth(int dobmonth) {
        this.dobmonth = dobmonth;
    }

    public int getDobdate() {
        return dobdate;
    }

    public void setDobdate(int dobdate) {
        this.dobdate = dobdate;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getBillingAddress1() {
        return billingAddress1;
    }

    public void setBillingAddress1(String billingAddress1) {
        this.billingAddress1 = billingAddress1;
    }

    public String getBillingAddress2() {
        return billingAddress2;
    }

    public void setBillingAddress2(String billingAddress2) {
        this.billingAddress2 = billingAddress2;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public String getBillingState() {
        return billingState;
    }

    public void setBillingState(String billingState) {
        this.billingState = billingState;
    }

    public String getBillingZip() {
        return billingZip;
    }

    public void setBillingZip(String billingZip) {
        this.billingZip = billingZip;
    }

    public String getBillingCountry() {
        return billingCountry;
    }

    public void setBillingCountry(String billingCountry) {
        this.billingCountry = billingCountry;
    }

    public String getContactAddress1() {
        return contactAddress1;
    }

    public void setContactAddress1(String contactAddress1) {
        this.contactAddress1 = contactAddress1;
    }

    public String getContactAddress2() {
        return contactAddress2;
    }

    public void setContactAddress2(String contactAddress2) {
        this.contactAddress2 = contactAddress2;
    }

    public String getContactCity() {
        return contactCity;
    }

    public void setContactCity(String contactCity) {
        this.contactCity = contactCity;
    }

    public String getContactState() {
        return contactState;
    }

    public void setContactState(String contactState) {
        this.contactState = contactState;
    }

    public String getContactZip() {
        return contactZip;
    }

    public void setContactZip(String contactZip) {
        this.contactZip = contactZip;
    }

    public String getContactCountry() {
        return contactCountry;
    }

    public void setContactCountry(String contactCountry) {
        this.contactCountry = contactCountry;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCardnumber() {
        return cardnumber;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public int getCardexpmonth() {
        return cardexpmonth;
    }

    public void setCardexpmonth(int cardexpmonth) {
        this.cardexpmonth = cardexpmonth;
    }

    public int getCardexpyear() {
        return cardexpyear;
    }

    public void setCardexpyear(int cardexpyear) {
        this.cardexpyear = cardexpyear;
    }

    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    /**
     * The accessor names use "cardsc" while the backing field is cardSecurityCode; the parameter
     * key follows the accessor name.
     */
    public String getCardsc() {
        return cardSecurityCode;
    }

    public void setCardsc(String cardsc) {
        this.cardSecurityCode = cardsc;
    }

    /**
     * The opt-in values are held as strings and forwarded verbatim, with no conversion to a
     * boolean.
     */
    public String getOptinnews() {
        return optInNews;
    }

    public void setOptinnews(String optinnews) {
        this.optInNews = optinnews;
    }

    public String getOptininfo() {
        return optInInfo;
    }

    public void setOptininfo(String optininfo) {
        this.optInInfo = optininfo;
    }

    public void setIaplink(boolean iaplink){
        this.iapLink = iaplink;
    }

    public boolean isIaplink() {
        return iapLink;
    }

    @Override
    public Map<String, String> getDefaultParams() {
        // A new HashMap is built on every call, so changing the returned map does not touch this
        // request; its iteration order is not defined.
        Map<String, String> params = new HashMap<>();

        // TextUtils.isEmpty is true for both null and "", so an empty string counts as unset and
        // the key is omitted rather than sent blank.
        if (!TextUtils.isEmpty(username)) {
            params.put("username", username);
        }
        if (!TextUtils.isEmpty(email)) {
            params.put("email", email);
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        if (!TextUtils.isEmpty(firstname)) {
            params.put("firstname", firstname);
        }
        if (!TextUtils.isEmpty(lastname)) {
            params.put("lastname", lastname);
        }
        if (!TextUtils.isEmpty(locale)) {
            params.put("locale", locale);
        }
        // The year only has to be positive: 0 and the -1 default are dropped, but any positive
        // number, such as 3, is still sent.
        if (dobyear > 0) {
            params.put("dobyear", String.valueOf(dobyear));
        }
        // The month must fall within 1..12, and a value out of range is dropped silently rather
        // than rejected; for example, 7 is sent as "7" while 13 is left out.
        if (dobmonth > 0 && dobmonth <= 12) {
            params.put("dobmonth", String.valueOf(dobmonth));
        }
        // The day is checked only against 1..31 and not against the month, so month 2 with day 31
        // is still sent as is.
        if (dobdate > 0 && dobdate <= 31) {
            params.put("dobdate", String.valueOf(dobdate));
        }
        if (!TextUtils.isEmpty(referrer)) {
            params.put("referrer", referrer);
        }
        // From here on, camelCase fields become snake_case keys; for example, billingAddress1 is
        // sent as billing_address1.
        if (!TextUtils.isEmpty(billingAddress1)) {
            params.put("billing_address1", billingAddress1);
        }
        if (!TextUtils.isEmpty(billingAddress2)) {
            params.put("billing_address2", billingAddress2);
        }
        if (!TextUtils.isEmpty(billingCity)) {
            params.put("billing_city", billingCity);
        }
        if (!TextUtils.isEmpty(billingState)) {
            params.put("billing_state", billingState);
        }
        if (!TextUtils.isEmpty(billingZip)) {
            params.put("billing_zip", billingZip);
        }
        if (!TextUtils.isEmpty(billingCountry)) {
            params.put("billing_country", billingCountry);
        }
        // The contact address uses the same omission rule as the billing address, and each part is
        // checked on its own, so a partial address sends only the parts that are set.
        if (!TextUtils.isEmpty(contactAddress1)) {
            params.put("contact_address1", contactAddress1);
        }
        if (!TextUtils.isEmpty(contactAddress2)) {
            params.put("contact_address2", contactAddress2);
        }
        if (!TextUtils.isEmpty(contactCity)) {
            params.put("contact_city", contactCity);
        }
        if (!TextUtils.isEmpty(contactState)) {
            params.put("contact_state", contactState);
        }
        if (!TextUtils.isEmpty(contactZip)) {
            params.put("contact_zip", contactZip);
        }
        if (!TextUtils.isEmpty(contactCountry)) {
            params.put("contact_country", contactCountry);
        }
        if (!TextUtils.isEmpty(phone)) {
            params.put("phone", phone);
        }
        if (!TextUtils.isEmpty(cardnumber)) {
            params.put("cardnumber", cardnumber);
        }
        // The expiry year and month follow the same rules as the birth date: the year must be
        // positive and the month must fall within 1..12.
        if (cardexpyear > 0) {
            params.put("cardexpyear", String.valueOf(cardexpyear));
        }
        if (cardexpmonth > 0 && cardexpmonth <= 12) {
            params.put("cardexpmonth", String.valueOf(cardexpmonth));
        }
        if (!TextUtils.isEmpty(cardholder)) {
            params.put("cardholder", cardholder);
        }
        if (!TextUtils.isEmpty(cardtype)) {
            params.put("cardtype", cardtype);
        }
        // The security code is sent under the key cardsc, not under its field name.
        if (!TextUtils.isEmpty(cardSecurityCode)) {
            params.put("cardsc", cardSecurityCode);
        }
        if (!TextUtils.isEmpty(optInNews)) {
            params.put("optinnews", optInNews);
        }
        if (!TextUtils.isEmpty(optInInfo)) {
            params.put("optininfo", optInInfo);
        }
        // Only the string "true" is ever sent; when the flag is false the key is absent rather
        // than sent as "false".
        if (iapLink) {
            params.put("iaplink", "true");
        }

        return params;
    }

    @Override
    public String toString() {
        // Prints every field, with unset strings shown as null and unset numbers as -1, so it can
        // hold entries that getDefaultParams would omit; the address labels reuse the snake_case
        // parameter keys.
        return "NLSAbsRegisterRequest{"
                + "username='" + username + '\''
                + ", password='" + password + '\''
                + ", email='" + email + '\''
                + ", firstname='" + firstname + '\''
                + ", lastname='" + lastname + '\''
                + ", locale='" + locale + '\''
                + ", dobyear=" + dobyear
                + ", dobmonth=" + dobmonth
                + ", dobdate=" + dobdate
                + ", referrer='" + referrer + '\''
                + ", billing_address1='" + billingAddress1 + '\''
                + ", billing_address2='" + billingAddress2 + '\''
                + ", billing_city='" + billingCity + '\''
                + ", billing_state='" + billingState + '\''
                + ", billing_zip='" + billingZip + '\''
                + ", billing_country='" + billingCountry + '\''
                + ", contact_address1='" + contactAddress1 + '\''
                + ", contact_address2='" + contactAddress2 + '\''
                + ", contact_city='" + contactCity + '\''
                + ", contact_state='" + contactState + '\''
                + ", contact_zip='" + contactZip + '\''
                + ", contact_country='" + contactCountry + '\''
                + ", phone='" + phone + '\''
                + ", cardnumber='" + cardnumber + '\''
                + ", cardexpmonth=" + cardexpmonth
                + ", cardexpyear=" + cardexpyear
                + ", cardholder='" + cardholder + '\''
                + ", cardtype='" + cardtype + '\''
                + ", cardsc='" + cardSecurityCode + '\''
                + ", optinnews='" + optInNews + '\''
                + ", optininfo='" + optInInfo + '\''
                + ", iaplink=" + iapLink
                + '}';
    }

    @Override
    public String getMethodName() {
        // Every subclass gets this path unless it overrides the method; the leading slash is part
        // of the returned value.
        return "/secure/register";
    }
}
