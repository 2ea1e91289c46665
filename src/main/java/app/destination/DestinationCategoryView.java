/*
 * View contract that receives a list of destination categories through PresenterView.
 */
package app.destination;

import com.evnevo.afs.module.destination.model.DestinationCategory;

import app.mvp.PresenterView;

import java.util.List;

public interface DestinationCategoryView extends PresenterView<List<DestinationCategory>> {
}
