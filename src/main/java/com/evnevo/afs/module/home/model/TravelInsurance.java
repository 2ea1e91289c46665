/*
 * A plain holder for one travel insurance banner entry: the banner, a redirect URL, a return-URL
 * flag and an id. HomeTravelInsuranceAdapter binds it to a row.
 */
package com.evnevo.afs.module.home.model;

public class TravelInsurance {

    private String banner;
    private String redirectUrl;
    private boolean returnURLFlg;
    private String id;

    public String getBanner() {
        return banner;
    }

    /**
     * The accessors spell the properties as RedirectURL and ID, while the fields are named
     * redirectUrl and id.
     */
    public String getRedirectURL() {
        return redirectUrl;
    }

    public boolean isReturnURLFlg() {
        return returnURLFlg;
    }

    public String getID() {
        return id;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setRedirectURL(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setReturnURLFlg(boolean returnURLFlg) {
        this.returnURLFlg = returnURLFlg;
    }

    public void setID(String id) {
        this.id = id;
    }
}
