/*
 * Predicate that matches Plan objects whose product id parses as an int equal to the given id.
 */
package app.destination;

import com.evnevo.afs.module.sim.bean.Plan;

import java.util.function.Predicate;

public final class ProductIdPredicate implements Predicate {

    public final int id;

    public ProductIdPredicate(int i) {
        this.id = i;
    }

    @Override
    public final boolean test(Object obj) {
        int id = this.id;
        Plan plan = (Plan) obj;
        boolean matches = false;
        if (plan != null && plan.getProductId() != null) {
            String productId = plan.getProductId();
            boolean numeric = false;
            try {
                Integer.parseInt(productId);
                numeric = true;
            } catch (NumberFormatException e) {
            }
            if (numeric && Integer.parseInt(plan.getProductId()) == id) {
                matches = true;
            }
        }
        return matches;
    }
}
