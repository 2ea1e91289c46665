/*
 * Holds order-summary state as data-binding observables. The total and discount amounts are ints,
 * each mirrored by a text field that formats it on demand. Because each text field lists its int
 * as a dependency, setting the int notifies the text's listeners. The summary starts hidden and
 * disabled.
 */
package com.evnevo.afs.module.sim;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.gms.internal.firebase_auth_api.MoneyFormat;

import app.mvp.BasePresenter;

public class AddValueOrderSummaryContract$IPresenter extends BasePresenter<UnusedSimPlaceholderB, MerchantInfoView> {

    public ObservableBoolean visible;
    public ObservableBoolean enabled;
    public ObservableInt totalAmount;
    public ObservableInt discountAmount;
    public ObservableInt pointsDeducted;
    public ObservableInt pendingPoints;
    public ObservableInt pointsValue;
    public ObservableField<String> totalAmountText;
    public ObservableField<String> discountAmountText;

    public AddValueOrderSummaryContract$IPresenter(MerchantInfoView merchantInfoView) {
        super(merchantInfoView);
        this.visible = new ObservableBoolean(false);
        this.enabled = new ObservableBoolean(false);
        // Both amounts start at 100, so their texts show formatWhole(100) until a caller sets new
        // values.
        this.totalAmount = new ObservableInt(100);
        this.discountAmount = new ObservableInt(100);
        new ObservableInt(0);
        this.pointsDeducted = new ObservableInt(0);
        this.pendingPoints = new ObservableInt(0);
        ObservableInt pointsValue = new ObservableInt(0);
        this.pointsValue = pointsValue;
        new ObservableField<String>(pointsValue) {
            @Override
            public String get() {
                StringBuilder sb = new StringBuilder();
                sb.append("-");
                sb.append(pointsDeducted.get());
                sb.append(" Pts(");
                sb.append(MoneyFormat.formatWhole(pointsValue.get()));
                sb.append(")");
                return sb.toString();
            }
        };
        // get reads the current total at each call rather than caching it, so the text always
        // matches the latest set value.
        this.totalAmountText = new ObservableField<String>(totalAmount) {
            @Override
            public String get() {
                return MoneyFormat.formatWhole(totalAmount.get());
            }
        };
        // Follows discountAmount the same way totalAmountText follows totalAmount.
        this.discountAmountText = new ObservableField<String>(discountAmount) {
            @Override
            public String get() {
                return MoneyFormat.formatWhole(discountAmount.get());
            }
        };
    }
}
