/*
 * A plain holder for one travel insurance detail: id, banner, redirect URL, title and content. All
 * are strings that stay null until set.
 */
package com.evnevo.afs.module.home.model;

public class TravelInsuranceDetail {

    private String id;

    private String banner;

    private String redirectUrl;

    private String title;

    private String content;

    /**
     * As in TravelInsurance, the accessor names use ID and RedirectURL while the fields are named
     * id and redirectUrl.
     */
    public String getID() {
        return id;
    }

    public String getBanner() {
        return banner;
    }

    public String getRedirectURL() {
        return redirectUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setID(String id) {
        this.id = id;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setRedirectURL(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
