/*
 * Turns each Cate into a DataOption labelled with its category name and carrying the Cate itself,
 * for the category picker list.
 */
package app.travel.filter;

import com.evnevo.afs.module.travelproducts.model.Cate;
import com.evnevo.afs.module.travelproducts.model.DataOption;

import java.util.function.Function;

public final class CateToOptionMapper implements Function {
    public static final CateToOptionMapper INSTANCE = new CateToOptionMapper();

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        Cate cate = (Cate) obj;
        return new DataOption<>(cate.getCateName(), cate);
    }
}
