/*
 * Orders brands by name. Null brands or null names go last, and names starting with an ASCII
 * letter come before all others. Within each group, String.compareTo decides, so uppercase sorts
 * before lowercase.
 */
package app.travel.filter;

import com.evnevo.afs.module.travelproducts.model.Brand;

import java.util.Comparator;

public final class BrandNameComparator implements Comparator {

    public static final BrandNameComparator BRAND_NAME_ORDER = new BrandNameComparator();

    @Override
    public final int compare(Object obj1, Object obj2) {
        Brand brand = (Brand) obj1;
        Brand brand2 = (Brand) obj2;
        int i = BrandFilterFragment.INITIAL_STATE;
        if (brand == null || brand.getBrandName() == null) {
            return 1;
        }
        if (brand2 == null || brand2.getBrandName() == null) {
            return -1;
        }
        // Example: "7up" against "Avis" returns 1, so the digit name sorts after the letter name.
        if (!brand.getBrandName().matches("[a-zA-Z].*") && brand2.getBrandName().matches("[a-zA-Z].*")) {
            return 1;
        }
        // Reached when both names start with a letter, or neither does. The one remaining case, a
        // letter name against a non-letter name, returns -1.
        if (!brand.getBrandName().matches("[a-zA-Z].*") || brand2.getBrandName().matches("[a-zA-Z].*")) {
            return brand.getBrandName().compareTo(brand2.getBrandName());
        }
        return -1;
    }
}
