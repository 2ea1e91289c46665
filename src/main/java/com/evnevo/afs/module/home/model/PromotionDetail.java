/*
 * A plain Serializable holder for one promotion's detail: body text, image, name, share URL, a
 * numeric details id and a list of chip entries. It has no logic, and unset object fields stay
 * null while detailsId defaults to 0.
 */
package com.evnevo.afs.module.home.model;

import java.io.Serializable;
import java.util.List;

public class PromotionDetail implements Serializable {

    private String body;

    private int detailsId;

    private String image;

    private String name;

    private String shareUrl;


    /**
     * The list must itself be serializable for the whole object to serialize.
     */
    private List<PromotionDetailChipInfo> listMap;

    public String getBody() {
        return body;
    }

    public int getDetailsId() {
        return detailsId;
    }

    public String getImage() {
        return image;
    }

    public List<PromotionDetailChipInfo> getListMap() {
        return listMap;
    }

    public String getName() {
        return name;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDetailsId(int detailsId) {
        this.detailsId = detailsId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setListMap(List<PromotionDetailChipInfo> listMap) {
        this.listMap = listMap;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
