/*
 * String observable field whose listeners are told whenever any of the varargs dependencies given
 * to its constructor changes. It holds no Resources.
 */
package com.evnevo.afs.module.sim;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.util.Objects;

class MyTravelNoMbContract$IPresenter$2 extends ObservableField<String> {

    public BaseSimPresenter outer;

    public MyTravelNoMbContract$IPresenter$2(BaseSimPresenter presenter, Observable... dependencies) {
        // With no dependencies passed, the field has nothing to follow.
        super(dependencies);
    }

    @Override
    public String get() {
        // Always ends in a NullPointerException.
        Objects.requireNonNull(null);
        throw null;
    }
}
