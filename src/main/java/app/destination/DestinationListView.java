/*
 * View contract that receives a list of destinations through PresenterView.
 */
package app.destination;

import com.evnevo.afs.module.destination.model.DestinationInfo;

import app.mvp.PresenterView;

import java.util.List;

public interface DestinationListView extends PresenterView<List<DestinationInfo>> {
}
