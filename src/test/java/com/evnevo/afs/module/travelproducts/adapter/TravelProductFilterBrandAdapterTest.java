/*
 * Checks the brand adapter over a mixed list of header rows and brand rows. The list built here
 * has one header "A" followed by two brands. Selection is set with a fresh Brand object that has a
 * matching id, so the test shows that matching goes by brand id and that the adapter reports its
 * own instance back. The brand lists leave headers out, while the alphabet index points at the
 * header row's position.
 */
package com.evnevo.afs.module.travelproducts.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evnevo.afs.module.travelproducts.model.Brand;
import com.evnevo.afs.module.travelproducts.model.BrandItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The brand picker of the travel-product filter: brands are selected by id, header rows are skipped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TravelProductFilterBrandAdapterTest {

    /**
     * Builds a Brand with only an id and a name set.
     */
    private static Brand brand(String id, String name) {
        Brand brand = new Brand();
        brand.setBrandID(id);
        brand.setBrandName(name);
        return brand;
    }

    @Test
    public void selectionFollowsBrandIdsAndListsSkipHeaders() {
        Brand apex = brand("b1", "Apex");
        Brand atlas = brand("b2", "Atlas");
        TravelProductFilterBrandAdapter adapter = new TravelProductFilterBrandAdapter(new ArrayList<>(Arrays.asList(
                new BrandItemEntity("A", BrandItemEntity.ITEM_TYPE_HEADER),
                new BrandItemEntity(apex, BrandItemEntity.ITEM_TYPE_BRAND),
                new BrandItemEntity(atlas, BrandItemEntity.ITEM_TYPE_BRAND))));

        // This Brand is a new object, not atlas; only its id and name match atlas.
        adapter.setSelectedBrand(new ArrayList<>(Collections.singletonList(brand("b2", "Atlas"))));

        // The adapter reports the instance it holds, so the result equals atlas itself.
        assertEquals(Collections.singletonList(atlas), adapter.getSelectedBrandList());
        // The header row is left out, so two brands remain in their list order.
        assertEquals(Arrays.asList(apex, atlas), adapter.getAllBrandList());
        // "A" maps to position 0, which is the header row, not the first brand.
        assertEquals(0, adapter.getPositionByAlphabetIndex("A"));
    }
}
