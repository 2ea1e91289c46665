/*
 * Covers the travel products tab against a started server: opening a category, the filter event
 * and the request it sends, paging, and the sort and filter sheets. Requests are recorded from
 * after launch so the URLs sent for the product list can be read back. The helpers open the first
 * category, read product names in order and pick a sort option; openFirstCategory is also used by
 * the pull-to-refresh test. Each test stops the server in finally.
 */
package app.travel.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.main.MainActivity;
import com.evnevo.afs.module.travelproducts.model.Brand;
import com.evnevo.afs.module.travelproducts.model.DataOption;
import com.evnevo.afs.module.travelproducts.model.FilterData;
import com.evnevo.afs.module.travelproducts.model.TravelProduct;
import com.fortress.sim.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.travel.model.FilterDataHolder;
import app.travel.presenter.TravelProductListPresenter;
import bus.EventBus;
import format.DeviceFilesShadow;
import navigation.FindPage;

/** Travel products tab: a category's products, the sort and filter sheets (price bound sent rounded) and the next page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class TravelProductsTest {

    /** The last product-list request (the start-up timer's version check may come later). */
    private static String lastProductList(List<okhttp3.Request> sent) {
        // reduce keeps the last matching URL; get() throws if no product-list request was sent.
        return sent.stream().map(request -> request.url().toString()).filter(url -> url.contains("/product")).reduce((first, second) -> second).get();
    }

    @Test
    public void aCategoryPagesWithTheFiltersBrandIds() throws Exception {
        Object server = StartApp.startServer();
        try {
            MainActivity activity = (MainActivity) StartApp.launch(false).get();
            StartApp.settle();
            // Recording starts once launch has settled, so the requests read below come from the
            // steps that follow.
            List<okhttp3.Request> sent = StartApp.recordRequests();

            activity.findViewById(R.id.bottom_menu_travel_products).performClick();
            StartApp.settle();
            TravelProductCategoryFragment categories = FindPage.in(activity.getSupportFragmentManager(), TravelProductCategoryFragment.class);
            // The server returns two categories, and three products for the first of them.
            assertEquals(2, categories.adapter.getData().size());
            categories.adapter.getOnItemClickListener().onItemClick(categories.adapter, null, 0);
            StartApp.settle();
            TravelCategoryDetailFragment detail = FindPage.in(activity.getSupportFragmentManager(), TravelCategoryDetailFragment.class);
            assertEquals(3, detail.productAdapter.getData().size());

            FilterData filter = new FilterData();
            // Two brands built from JSON that holds only brandId, and an upper price of 99.5, are
            // posted as a FilterDataHolder on the bus.
            filter.setBrand(Arrays.asList(new Gson().fromJson("{brandId:'B1'}", Brand.class), new Gson().fromJson("{brandId:'B2'}", Brand.class)));
            filter.setPriceTo(99.5f);
            EventBus.INSTANCE.subject.onNext(new FilterDataHolder(filter));
            StartApp.settle();
            String list = lastProductList(sent);
            // The brand ids go out joined by "::", URL-encoded as %3A%3A, and 99.5 is sent as 100;
            // the filtered list holds only Luggage tag.
            assertTrue(list, list.contains("brand=B1%3A%3AB2"));
            assertTrue(list.contains("priceTo=100"));
            assertEquals(Arrays.asList("Luggage tag"), names(detail));

            // Calls the layout's load-more listener directly. The next request asks for page 2
            // with the same brands, the adapter then holds one product, and the presenter marks
            // the end as reached.
            detail.binding.refreshLayout.mRefreshListener.onLoadMore(detail.binding.refreshLayout);
            StartApp.settle();
            String next = lastProductList(sent);
            assertTrue(next, next.contains("page=2") && next.contains("brand=B1%3A%3AB2"));
            assertEquals(1, detail.productAdapter.getData().size());
            assertTrue(((TravelProductListPresenter) detail.presenter).endReached);
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }

    /** Travel Essentials tab -> its first category: the category's product page. */
    static TravelCategoryDetailFragment openFirstCategory(MainActivity activity) throws Exception {
        activity.findViewById(R.id.bottom_menu_travel_products).performClick();
        StartApp.settle();
        TravelProductCategoryFragment categories = FindPage.in(activity.getSupportFragmentManager(), TravelProductCategoryFragment.class);
        categories.adapter.getOnItemClickListener().onItemClick(categories.adapter, null, 0);
        StartApp.settle();
        return FindPage.in(activity.getSupportFragmentManager(), TravelCategoryDetailFragment.class);
    }

    private static List<String> names(TravelCategoryDetailFragment detail) {
        // Product names in adapter order, so the sort assertions compare order as well as content.
        return detail.productAdapter.getData().stream().map(TravelProduct::getName).collect(Collectors.toList());
    }

    private static void pickSort(MainActivity activity, TravelCategoryDetailFragment detail, String name) throws Exception {
        // ivEmpty is the view that opens SortOptionDialog here.
        detail.binding.ivEmpty.performClick();
        StartApp.settle();
        SortOptionDialog sort = FindPage.in(activity.getSupportFragmentManager(), SortOptionDialog.class);
        // Clicks every option whose key equals name, not only the first; a name with no match
        // clicks nothing and leaves the list as it was.
        for (int i = 0; i < sort.adapter.getData().size(); i++) {
            if (sort.adapter.getData().get(i).getKey().equals(name)) {
                sort.adapter.getOnItemClickListener().onItemClick(sort.adapter, null, i);
            }
        }
        StartApp.settle();
    }

    @Test
    public void theSortAndFilterSheetsChangeTheList() throws Exception {
        Object server = StartApp.startServer();
        try {
            MainActivity activity = (MainActivity) StartApp.launch(false).get();
            TravelCategoryDetailFragment detail = openFirstCategory(activity);
            pickSort(activity, detail, "Price: low to high");
            // The prices put Luggage tag lowest and Check-in case highest, so the two sorts give
            // reverse orders.
            assertEquals(Arrays.asList("Luggage tag", "Cabin case", "Check-in case"), names(detail));
            pickSort(activity, detail, "Price: high to low");
            assertEquals(Arrays.asList("Check-in case", "Cabin case", "Luggage tag"), names(detail));

            detail.binding.ivHeader.performClick();
            StartApp.settle();
            TravelFilterDialog filter = FindPage.in(activity.getSupportFragmentManager(), TravelFilterDialog.class);
            // rightPanel opens the category sheet, where the first option, Suitcases, is then
            // picked.
            filter.binding.rightPanel.getRoot().performClick();
            StartApp.settle();
            CategoryFilterDialog cates = FindPage.in(activity.getSupportFragmentManager(), CategoryFilterDialog.class);
            assertEquals(Arrays.asList("Suitcases", "Accessories"), cates.adapter.getData().stream().map(DataOption::getKey).collect(Collectors.toList()));
            cates.adapter.getOnItemClickListener().onItemClick(cates.adapter, null, 0);
            StartApp.settle();
            filter.binding.leftPanel.getRoot().performClick();
            StartApp.settle();
            BrandFilterFragment brands = FindPage.in(activity.getSupportFragmentManager(), BrandFilterFragment.class);
            // Items without a brand are skipped, so only the two brand names are compared; the
            // close button leaves the brand page without picking one.
            assertEquals(Arrays.asList("Packwell", "Roamly"), brands.brandAdapter.getData().stream()
                    .filter(item -> item.getBrand() != null).map(item -> item.getBrand().getBrandName()).collect(Collectors.toList()));
            brands.binding.headerView.closeButton.performClick();
            StartApp.settle();
            // A price range of 450 to 499 together with Suitcases leaves only Check-in case after
            // submit.
            filter.binding.rangeSlider.setValues(450f, 499f);
            filter.binding.submitButton.performClick();
            StartApp.settle();
            assertEquals(Arrays.asList("Check-in case"), names(detail));
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }
}
