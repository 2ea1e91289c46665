/*
 * Loads destination lists into a DestinationListView. It picks the hot list or a category list by
 * the category id, and pages with a number and a size.
 */
package app.destination;

import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

import java.util.List;

public class DestinationListPresenter extends BasePresenter<List<DestinationInfo>, DestinationListView> {

    public DestinationListPresenter(DestinationListView view) {
        super(view);
    }

    /**
     * Optional Integer arguments are category id, page number and page size, with defaults of -1,
     * 1 and 1000. Each sits in its own try, so a missing or wrong-typed argument keeps only that
     * default. For example, loadDestinations(5) loads category 5, page 1, with size 1000. A
     * detached view sends nothing.
     */
    public void loadDestinations(Object... args) {
        if (!isViewAttached()) {
            return;
        }

        Integer categoryId = -1;
        Integer pageNumber = 1;
        Integer pageSize = 1000;
        if (args.length > 0) {
            try {
                categoryId = (Integer) args[0];
            } catch (Exception e) {

            }
            try {
                pageNumber = (Integer) args[1];
            } catch (Exception e) {

            }
            try {
                pageSize = (Integer) args[2];
            } catch (Exception e) {

            }
        }

        // A negative id selects the hot list, which takes no category.
        if (categoryId < 0) {
            ApiManage.getInstance().getDestinationInfoHotList(getAttachedView(), pageNumber, pageSize, new AutoLoadingApiCallback(this) {
                @Override
                public void onSuccess(Object response) {
                    ApiResponse apiResponse = (ApiResponse) response;
                    DestinationListPresenter presenter = DestinationListPresenter.this;
                    List data = (List) apiResponse.getData();
                    if (presenter.isViewAttached()) {
                        presenter.getAttachedView().bindData(data);
                    }
                }
            });
        } else {
            ApiManage.getInstance().getDestinationInfoList(getAttachedView(), categoryId, pageNumber, pageSize, new AutoLoadingApiCallback(this) {
                @Override
                public void onSuccess(Object response) {
                    ApiResponse apiResponse = (ApiResponse) response;
                    DestinationListPresenter presenter = DestinationListPresenter.this;
                    List data = (List) apiResponse.getData();
                    if (presenter.isViewAttached()) {
                        presenter.getAttachedView().bindData(data);
                    }
                }
            });
        }
    }

}
