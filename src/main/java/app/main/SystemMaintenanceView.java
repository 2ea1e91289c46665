/*
 * The view contract that SystemMaintenancePresenter feeds SystemMaintenanceInfo to through
 * onEvent.
 */
package app.main;

import com.evnevo.afs.module.main.model.SystemMaintenanceInfo;

import app.mvp.PresenterView;

public interface SystemMaintenanceView extends PresenterView<SystemMaintenanceInfo>
{
}
