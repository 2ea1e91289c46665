/*
 * View side of the zone screen, receiving the list of zone names.
 */
package com.evnevo.afs.module.cart;

import app.mvp.PresenterView;

import java.util.List;

public interface TupUpZoneView extends PresenterView<List<String>> {
}
