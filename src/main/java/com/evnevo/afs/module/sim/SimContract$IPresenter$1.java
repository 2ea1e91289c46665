/*
 * String observable field whose notifications follow the dependencies passed to its constructor.
 * The Resources it is given is kept so get can look up the ICCID prefix string.
 */
package com.evnevo.afs.module.sim;

import android.content.res.Resources;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.fortress.sim.R;

import java.util.Objects;

class SimContract$IPresenter$1 extends ObservableField<String> {

    public EmptyPresenter outer;
    public final Resources resources;

    public SimContract$IPresenter$1(EmptyPresenter presenter, Observable[] dependencies, Resources resources) {
        // ObservableField registers the dependencies, so a change in any of them notifies this
        // field's listeners.
        super(dependencies);
        this.resources = resources;
    }

    @Override
    public String get() {
        // Always ends in a NullPointerException.
        this.resources.getString(R.string.sim_iccid_prefix);
        Objects.requireNonNull(null);
        throw null;
    }
}
