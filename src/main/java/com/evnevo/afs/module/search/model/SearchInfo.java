/*
 * Pairs a search detail bean with an int type. SearchAdapter reads only the bean and renders a
 * null bean as an empty row.
 */
package com.evnevo.afs.module.search.model;

import java.io.Serializable;

public class SearchInfo implements Serializable {

    private SearchDetail bean;
    private int type;

    public SearchDetail getBean() {
        return this.bean;
    }

    public int getType() {
        return this.type;
    }

    public void setBean(SearchDetail searchDetail) {
        this.bean = searchDetail;
    }

    public void setType(int i) {
        this.type = i;
    }
}
