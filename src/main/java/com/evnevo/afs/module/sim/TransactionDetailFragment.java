/*
 * Shows one transaction's detail inside contentFrame. The TransactionItem from the arguments
 * decides the source. TYPE 1 items are fetched from the server by order number through
 * TransactionDetailCallback, which stores the result in the presenter and calls back into
 * showTransactionDetail. Other items are converted locally and shown at once.
 * showTransactionDetail inflates a separate detail layout and attaches it to the frame.
 */
package com.evnevo.afs.module.sim;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.sim.bean.TransactionDetail;
import com.evnevo.afs.module.sim.bean.TransactionItem;
import com.evnevo.afs.net.ApiManage;

import app.ui2.ViewClickListener;
import app.databinding.FrameContainerBinding;
import app.databinding.TransactionDetailBinding;
import app.mvp.BasePresenter;
import app.ui.BaseFragment;
import widget.TitleBar;

public class TransactionDetailFragment extends BaseFragment<Object, FrameContainerBinding, TransactionDetailPresenter> implements TransactionDetailView {
    public static final int DEFAULT_VALUE = 0;
    public TransactionItem transactionItem;
    public String orderName;

    @Override
    public void onInitView(Bundle savedInstanceState) {
        TitleBar titleBar = (TitleBar) findViewById(R.id.custom_title_bar);
        titleBar.setTitleText(getString(R.string.sim_title_transaction_detail));
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        titleBar.setOnTitleBarClickListener(new TransactionDetailTitleBarListener(this));
        // The type labels are set on TransactionDetail before any detail is fetched or built
        // below.
        TransactionDetail.setTypeArray(getResources().getStringArray(R.array.order_type_detail));
        // bind presenter to view
        binding.setViewModel(presenter);
        Bundle args = getArguments();
        if (args != null) {
            // The whole TransactionItem is read from the "orderNo" key. A missing key or item
            // means nothing is loaded and the frame stays empty.
            transactionItem = (TransactionItem) args.getParcelable("orderNo");
            if (transactionItem != null) {
                // On the TYPE 1 path orderName is never set, so the label passed to the binding
                // stays null.
                if (transactionItem.getTYPE() == 1) {
                    String orderNo = transactionItem.getORDER_NO();
                    ApiManage.getInstance().requestPayOrderDetail(presenter.getView(), orderNo, new TransactionDetailCallback(presenter, presenter));
                } else {
                    orderName = transactionItem.getNAME();
                    showTransactionDetail(new ObservableField<>(TransactionDetail.from(transactionItem)));
                }
            }
        }
    }

    @Override
    public void showTransactionDetail(ObservableField<TransactionDetail> transactionDetail) {
        // Each call inflates a new layout and adds it to contentFrame; nothing here removes an
        // earlier one.
        TransactionDetailBinding transactionDetailBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.add_value_transaction_detail, null, false);
        TransactionDetail result = transactionDetail.get();
        // The shown request id is replaced by the item's MEMO_NO; this step is skipped when either
        // the detail or the item is null.
        if (result!=null && transactionItem != null) {
            result.setREQUEST_ID(transactionItem.getMEMO_NO());
        }
        transactionDetailBinding.setTransactionDetail(transactionDetail);
        transactionDetailBinding.setLabel(orderName);
        transactionDetailBinding.columnView.setOnClickListener(new ViewClickListener(this));
        binding.contentFrame.addView(transactionDetailBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public TransactionDetailPresenter createPresenter() {
        return new TransactionDetailPresenter(this);
    }

    @Override
    public void onInitData(Bundle bundle) {
    }

    @Override
    public void onModelChanged(TransactionDetail model) {
    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transaction_detail;
    }

    /**
     * Called by TransactionDetailCallback on failure, to show the message as a short toast.
     */
    @Override
    public void showError(String message) {
        Toast.makeText(getContextSafe(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }
}
