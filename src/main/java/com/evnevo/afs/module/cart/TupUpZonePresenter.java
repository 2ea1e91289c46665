/*
 * Fetches the zone names for one top-up zone id and hands them to the view, turning a null list
 * into an empty one and padding with empty strings so the grid's last row of three is full.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class TupUpZonePresenter extends BasePresenter<List<String>, TupUpZoneView> {

    public TupUpZonePresenter(TupUpZoneView view) {
        super(view);
    }

    public void loadZones(Object... args) {
        // args[0] must be the zone id String; calling with no arguments throws
        // ArrayIndexOutOfBoundsException, and another type fails the cast.
        String zoneId = (String) args[0];
        ApiManage.getInstance().getFupZoneInfo(getView(), zoneId, new AutoLoadingApiCallback(this){
            @Override
            public void onSuccess(Object result) {
                ApiResponse<List<String>> response = (ApiResponse<List<String>>) result;
                List<String> zoneList = response.getData();
                if(zoneList == null) {
                    zoneList = new ArrayList<>();
                }
                // Pad the list with empty cells so the last grid row of three is full
                int listSize = zoneList.size();
                if(listSize > 0) {
                    // Example: 7 zones give 3 - 1 = 2 blanks for 9 cells; 6 zones give 3, which
                    // the next check skips, and an empty list gets no padding at all.
                    int advisedListSize = 3 - listSize % 3;
                    if (advisedListSize < 3) {
                        for (int i = 0; i < advisedListSize; i++) {
                            zoneList.add("");
                        }
                    }
                }
                if(TupUpZonePresenter.this.isViewAttached()) {
                    TupUpZonePresenter.this.getView().onDataLoaded(zoneList);
                }
            }
        });
    }
}
