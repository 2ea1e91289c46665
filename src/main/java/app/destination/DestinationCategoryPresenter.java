/*
 * Presenter with no logic of its own. It ties category-list data to DestinationCategoryView, which
 * CategoryListCallback fills.
 */
package app.destination;

import com.evnevo.afs.module.destination.model.DestinationCategory;

import app.mvp.BasePresenter;

import java.util.List;

public class DestinationCategoryPresenter extends BasePresenter<List<DestinationCategory>, DestinationCategoryView> {

    public DestinationCategoryPresenter(DestinationCategoryView view) {
        super(view);
    }

}
