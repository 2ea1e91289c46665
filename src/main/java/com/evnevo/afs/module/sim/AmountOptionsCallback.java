/*
 * Handles the reply listing available payment option codes. It maps each code to an option number,
 * sorts the numbers, and passes them with an int amount limit to the presenter's
 * CardManagementView. A failed request, or a null or empty list, instead makes the view show its
 * no-payment message. Each path first checks that the view is still present and does nothing
 * otherwise.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.mvp.BasePresenter;

public class AmountOptionsCallback extends AutoLoadingApiCallback<ApiResponse<List<String>>> {

    public final AddValueLimitPresenter presenter;

    public AmountOptionsCallback(AddValueLimitPresenter addValueLimitPresenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = addValueLimitPresenter;
    }

    @Override
    public void onFailed(String str, String str2) {
        // Runs the base failure handling before telling the view.
        super.onFailed(str, str2);
        CardManagementView cardManagementViewI = this.presenter.getView();
        if (cardManagementViewI != null) {
            cardManagementViewI.showNoPaymentMessage();
        }
    }

    @Override
    public void onSuccess(ApiResponse<List<String>> apiResponse) {
        CardManagementView cardManagementViewI = this.presenter.getView();
        if (cardManagementViewI != null) {
            List<String> data = apiResponse.getData();
            // The no-payment message appears only when the list is null or empty. A non-empty list
            // containing only unknown codes still calls showPaymentOptions, with an empty list.
            if (data != null && !data.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                Iterator<String> it = data.iterator();
                // Map each returned code to its option id; unknown codes are skipped.
                while (it.hasNext()) {
                    int i = 0;
                    // A null element would make this String switch throw a NullPointerException.
                    switch (it.next()) {
                        case "0":
                            i = 1;
                            break;
                        case "1":
                            i = 2;
                            break;
                        case "2":
                            i = 4;
                            break;
                        case "4":
                            i = 3;
                            break;
                    }
                    if (i != 0) {
                        arrayList.add(Integer.valueOf(i));
                    }
                }
                // Truncates the presenter's maxAmount toward zero. For example, 999.9 becomes 999,
                // and the 1000.0 default gives 1000.
                int i2 = 1000;
                try {
                    i2 = Double.valueOf(this.presenter.maxAmount).intValue();
                } catch (NumberFormatException e) {
                }
                // Sorts ascending and keeps duplicates. For example, ["4", "0", "9", "0"] maps to
                // [3, 1, 1] and then sorts to [1, 1, 3].
                Collections.sort(arrayList);
                cardManagementViewI.showPaymentOptions(arrayList, i2);
            } else {
                cardManagementViewI.showNoPaymentMessage();
            }
        }
    }
}
