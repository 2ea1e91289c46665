/*
 * Stateless predicate over Plan objects, shared through INSTANCE, that accepts a plan whose
 * auto-renewal flag is set but whose auto-renewal status flag is not.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.module.sim.bean.Plan;

import java.util.function.Predicate;

public final class AutoRenewalPlanFilter implements Predicate {
    public static final AutoRenewalPlanFilter INSTANCE = new AutoRenewalPlanFilter();

    @Override
    public final boolean test(Object obj) {
        Plan plan = (Plan) obj;
        return plan.isAutoRenewal() && !plan.isAutoRenewalStatus();
    }
}
