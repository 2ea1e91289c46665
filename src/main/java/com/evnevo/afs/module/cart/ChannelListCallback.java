package com.evnevo.afs.module.cart;

import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;
import app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles the payment channel reply for cart checkout, and then creates the order. presenter1 is
 * passed to the base callback, while presenter is used to reach the view.
 */
public class ChannelListCallback extends AutoLoadingApiCallback<ApiResponse<List<String>>> {

    public final CartContract$IPresenter presenter;

    public ChannelListCallback(CartContract$IPresenter presenter, BasePresenter presenter1) {
        super(presenter1);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiResponse<List<String>> response) {
        CartView cartView = presenter.getView();
        // Returns without updating the view when it is detached or the list is null or empty.
        if (cartView == null) return;
        List<String> channelList = response.getData();
        if (channelList == null || channelList.isEmpty()) return;
        ArrayList<Integer> selectedItems = new ArrayList<>();
        // Same code mapping as the top-up screen: "0"→1, "1"→2, "2"→4, "4"→3. Other codes are
        // skipped and the list is sorted. Example: ["2","1"] gives [2,4].
        for (String id : channelList) {
            int intId = 0;
            switch (id) {
                case "0":
                    intId = 1;
                    break;
                case "1":
                    intId = 2;
                    break;
                case "2":
                    intId = 4;
                    break;
                case "4":
                    intId = 3;
                    break;
            }
            if (intId != 0) {
                selectedItems.add(intId);
            }
        }
        Collections.sort(selectedItems);
        cartView.showSelectedItems(selectedItems);
    }

    /** With the channels known (or none), the order is created: its page opens with them. */
    @Override
    public void onFinish() {
        super.onFinish();
        ApiManage.getInstance().createOrder(presenter.getView(), presenter.getParms(), new PlaceOrderCallback(presenter, presenter));
    }
}
