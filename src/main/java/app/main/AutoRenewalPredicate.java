package app.main;

import com.evnevo.afs.module.sim.bean.Plan;

import java.util.function.Predicate;

/**
 * Matches plans that support auto renewal but do not have it switched on.
 */
public final class AutoRenewalPredicate implements Predicate {
    /**
     * This stateless filter is shared as a single instance.
     */
    public static final AutoRenewalPredicate INSTANCE = new AutoRenewalPredicate();
    @Override
    public final boolean test(Object object) {
        Plan plan = (Plan) object;
        // A plan with auto renewal set and status off matches; with status on it is excluded.
        return plan.isAutoRenewal() && !plan.isAutoRenewalStatus();
    }
}
