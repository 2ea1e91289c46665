/*
 * Holds the add-value screen's state as data-binding observables. Amount, points and discount
 * values are plain ints. The payable amount and three labels are derived: each overrides get to
 * compute its value on demand and lists its sources as dependencies, so changing a source notifies
 * the derived field's listeners. payableLabel sits two levels down, depending on payableAmount,
 * which depends on amount and pointsAmount.
 */
package com.evnevo.afs.module.sim;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.gms.internal.firebase_auth_api.MoneyFormat;

import app.mvp.BasePresenter;

public class AddValueContract$IPresenter extends BasePresenter<AddValueView, MoneybackView> {

    public static final int INITIAL_INDEX = 0;

    public ObservableBoolean enabled;
    public ObservableInt amount;
    public ObservableInt pendingAmount;
    public ObservableInt pointsCredit;
    public ObservableInt discountPoints;
    public ObservableField<String> discountLabel;
    public ObservableInt payableAmount;
    public ObservableInt pointsAmount;
    public ObservableField<String> amountLabel;
    public ObservableField<String> payableLabel;

    public AddValueContract$IPresenter(MoneybackView moneybackView) {
        super(moneybackView);
        this.enabled = new ObservableBoolean(true);
        // Starts at 20, so before any update payableAmount is 20 - 0 = 20.
        this.amount = new ObservableInt(20);
        this.pendingAmount = new ObservableInt(0);
        this.pointsCredit = new ObservableInt(0);
        this.discountPoints = new ObservableInt(0);
        // The local variable and the field refer to the same ObservableInt, so the label below
        // sees every later set on the field.
        ObservableInt pointsAmount = new ObservableInt(0);
        this.pointsAmount = pointsAmount;

        // Listeners are notified only when pointsAmount changes. pointsCredit is read at get time,
        // but changing it alone does not notify. Example: credit 50 and amount 5 give "-50 Pts(" +
        // formatWhole(5) + ")".
        this.discountLabel = new ObservableField<String>(pointsAmount) {
            @Override
            public String get() {
                StringBuilder sb = new StringBuilder();
                sb.append("-");
                sb.append(pointsCredit.get());
                sb.append(" Pts(");
                sb.append(MoneyFormat.formatWhole(pointsAmount.get()));
                sb.append(")");
                return sb.toString();
            }
        };

        // Recomputed on every get, for example amount 20 minus pointsAmount 5 gives 15. Nothing
        // stops the result going negative when points exceed the amount.
        this.payableAmount = new ObservableInt(this.amount, this.pointsAmount) {
            @Override
            public int get() {
                return amount.get() - pointsAmount.get();
            }
        };
        this.amountLabel = new ObservableField<String>(amount) {
            @Override
            public String get() {
                return MoneyFormat.formatWhole(amount.get());
            }
        };
        // Listens to payableAmount, which itself listens to amount and pointsAmount, so a change
        // to either source reaches this label.
        this.payableLabel = new ObservableField<String>(payableAmount) {
            @Override
            public String get() {
                return MoneyFormat.formatWhole(payableAmount.get());
            }
        };
    }
}
