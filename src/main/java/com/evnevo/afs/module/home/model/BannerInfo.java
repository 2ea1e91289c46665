/*
 * Read-only holder of one banner's image, title and tap target. Nothing in the class sets the
 * fields, so type and detailsId are 0 when never filled.
 */
package com.evnevo.afs.module.home.model;

/**
 * A home carousel banner: its image, and where a tap goes (type as in ClickSkipType, the
 * details id and a type-specific value such as a URL).
 */
public class BannerInfo {
    private String image;
    private int type;
    private int detailsId;
    private String typeValue;
    private String title;

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public int getDetailsId() {
        return detailsId;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public String getTitle() {
        return title;
    }
}
