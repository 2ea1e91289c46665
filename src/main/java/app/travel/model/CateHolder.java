/*
 * Mutable box around one Cate value, assigned in the constructor.
 */
package app.travel.model;

import com.evnevo.afs.module.travelproducts.model.Cate;

public class CateHolder {
    public Cate cate;

    public CateHolder(Cate cate) {
        this.cate = cate;
    }
}
