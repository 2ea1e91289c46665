/*
 * Empty class used as the first type argument of AddValueContract$IPresenter's base presenter.
 */
package com.evnevo.afs.module.sim;

public class AddValueView {
}
