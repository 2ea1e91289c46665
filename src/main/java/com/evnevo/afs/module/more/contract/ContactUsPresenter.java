/*
 * Presenter for contact details whose bindable ContactUs starts as an empty instance rather than
 * null.
 */
package com.evnevo.afs.module.more.contract;

import androidx.databinding.ObservableField;

import com.evnevo.afs.module.more.bean.ContactUs;

import app.mvp.BasePresenter;

public class ContactUsPresenter extends BasePresenter<ContactUs, ContactUsView> {

    public ObservableField<ContactUs> contactUs = new ObservableField<>(new ContactUs());

    public ContactUsPresenter(ContactUsView view) {
        super(view);
    }
}
