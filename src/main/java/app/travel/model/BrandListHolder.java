/*
 * Mutable box around a Brand list; it stores the given list reference itself.
 */
package app.travel.model;

import com.evnevo.afs.module.travelproducts.model.Brand;

import java.util.List;

public class BrandListHolder {
    public List<Brand> brands;

    public BrandListHolder(List<Brand> brands) {
        this.brands = brands;
    }

}
