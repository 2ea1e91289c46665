/*
 * Wraps either a FAQ item or a header string as one entry of a sectioned list.
 */
package com.evnevo.afs.module.more.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class FaqEntity extends SectionEntity<Faq.FaqItem> {
	
	public FaqEntity(Faq.FaqItem item){
        super(item);
    }
	
	public FaqEntity(String header){
        super(true, header);
    }
}
