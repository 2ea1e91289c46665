/*
 * Declares the two callbacks the presenter drives: featured plans for the chip row and search
 * results for the list.
 */
package app.search;

import com.evnevo.afs.module.search.model.FeaturedPlanInfo;
import com.evnevo.afs.module.search.model.SearchInfo;

import app.mvp.PresenterView;

import java.util.List;

public interface SearchView extends PresenterView<List<SearchInfo>> {

    void showFeaturedPlans(List<FeaturedPlanInfo> data);

    void showResults(List<SearchInfo> results);
}
