package com.evnevo.afs.module.more.contract;

import brandmodel.RoamingBrandData;
import app.mvp.PresenterView;

/**
 * View contract for roaming brand data.
 */
public interface RoamingBrandView extends PresenterView<RoamingBrandData> {
}
