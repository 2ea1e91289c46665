/*
 * View contract for contact details, adding nothing to PresenterView.
 */
package com.evnevo.afs.module.more.contract;

import com.evnevo.afs.module.more.bean.ContactUs;

import app.mvp.PresenterView;

public interface ContactUsView extends PresenterView<ContactUs> {
}
