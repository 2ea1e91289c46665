/*
 * Wraps a single FAQ item so that a layout binding can reach it through the faqItem field.
 */
package model;

import com.evnevo.afs.module.more.bean.Faq;

/**
 * One FAQ row's binding value (item_faq): the question/answer item whose expanded flag the row
 * toggles.
 */
public class BannerModel {

    public final Faq.FaqItem faqItem;

    public BannerModel(Faq.FaqItem faqItem) {
        this.faqItem = faqItem;
    }
}
