/*
 * Receives the user's plans for the detail presenter. It keeps all of them, or only those whose
 * product id matches the current destination when one is set, and sets hasPlan to match.
 */
package app.destination;

import com.evnevo.afs.module.sim.bean.Plan;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

import java.util.Collection;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public class MyPlanCallback extends AutoLoadingApiCallback {
    public final DestinationDetailPresenter presenter;
    public List<Plan> plans = new ArrayList<>();

    public MyPlanCallback(DestinationDetailPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        plans = (List<Plan>) apiResponse.getData();

        // Null data leaves the presenter's plans and hasPlan untouched.
        if (plans != null) {
            presenter.plans = plans;

            if (presenter.destination != null) {
                // Example: for destination id 12, plans with product id "12" or "012" are kept,
                // and "13" or "abc" are dropped.
                int destinationProductId = presenter.destination
                        .getId();
                List<Plan> matchingPlans = (List<Plan>) plans.stream()
                        .filter(new ProductIdPredicate(destinationProductId))
                        .collect(Collectors.toList());
                // True when at least one plan matched. It is left unchanged when no destination is
                // set.
                presenter.hasPlan = matchingPlans.stream().count() > 0;
                presenter.plans = matchingPlans;
            }
        }
    }
}
