/*
 * Section entry for brand search results. The boolean constructor makes a header row, and the
 * string constructor makes a brand-name row.
 */
package com.evnevo.afs.module.more.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class RoamingBrandSearchData extends SectionEntity<String> {

    public RoamingBrandSearchData(boolean isHeader, String header) {
        super(isHeader, header);
    }
    public RoamingBrandSearchData(String t) {
        super(t);
    }
}
