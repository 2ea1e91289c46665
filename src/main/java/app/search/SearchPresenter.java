/*
 * Sends a search request for a keyword and passes the response data to the view's showResults
 * while the view is attached.
 */
package app.search;

import com.evnevo.afs.module.search.model.SearchInfo;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

import java.util.List;

public class SearchPresenter extends BasePresenter<List<SearchInfo>, SearchView> {
    public SearchPresenter(SearchView view) {
        super(view);
    }

    public void search2(Object... result) {
        String searchKeyword = "";
        // The keyword is the first argument. With no argument it is "". A non-String, as in
        // search2(42), is logged and also gives "". A null first argument passes null through.
        if (result.length > 0) {
            try {
                searchKeyword = (String) result[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // onStart and onFinish are overridden with empty bodies and do not call the parent
        // versions.
        ApiManage.getInstance().search(getView(), searchKeyword, new AutoLoadingApiCallback(this) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Object arg) {
                ApiResponse response = (ApiResponse) arg;
                BasePresenter presenter = SearchPresenter.this;
                List searchInfos = (List) response.getData();
                if (presenter.isViewAttached()) {
                    ((SearchView) presenter.getView()).showResults(searchInfos);
                }
            }
        });
    }
}
