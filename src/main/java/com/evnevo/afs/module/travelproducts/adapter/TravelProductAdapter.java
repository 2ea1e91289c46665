/*
 * Binds travel product cards, choosing a price layout for each item and sizing each card by the
 * isPLP flag given at construction. convert passes the product and flag to the binding, then
 * updatePrice fills the title and price texts. onCreateViewHolder sets the card width once per new
 * holder, and replaceData swaps the whole list and rebinds.
 */
package com.evnevo.afs.module.travelproducts.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.travelproducts.model.TravelProduct;

import androidx.core.content.ContextCompat;

import app.databinding.TravelProductBinding;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.StringUtils;

import app.util.DimenUtils;

public class TravelProductAdapter extends BindingAdapter<TravelProduct> {
    /**
     * Fixed for the adapter's life; it drives both the favorite flag on each row and the card
     * width.
     */
    private final boolean isPLP;


    public TravelProductAdapter(boolean isPLP) {
        super(R.layout.item_travel_product, new ArrayList<>());
        this.isPLP = isPLP;
    }

    private String formatPriceString(double price) {
        // US grouping with the default fraction limit: 1234.5 becomes "1,234.5" and 120.0 becomes
        // "120".
        NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        return format.format(price);
    }

    private void updatePrice(TravelProductBinding binding, TravelProduct item) {
        // Made visible first because rows are recycled and a previous item may have hidden the
        // title.
        binding.titleText.setVisibility(View.VISIBLE);
        // Three cases follow. A discount of exactly 0.0 shows the regular price in tundora. A
        // discount above the price hides both texts. Any other discount shows the discount in
        // flamingo, with the original price struck through.
        if (item.getDiscountPrice() == 0.0) {
            binding.titleText.setText(formatPriceString(item.getPrice()));
            String priceTxt = mContext.getString(R.string.home_hot_product_final_price, formatPriceString(item.getPrice()));
            if (item.isDisplayUp()) {
                // The price_up string is appended after a space only for items flagged
                // isDisplayUp.
                priceTxt = StringUtils.withSuffix(priceTxt, " ").append(mContext.getString(R.string.home_hot_product_price_up)).toString();
            }
            binding.titleText.setText(priceTxt);
            binding.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.tundora));
        } else if (item.getDiscountPrice() > item.getPrice()) {
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.priceText.setVisibility(View.INVISIBLE);
            return;
        } else {
            // Example: price 120.0 and discount 99.5 put "99.5" into the final-price text and
            // "120" into the struck-through original-price text.
            String priceTxt = mContext.getString(R.string.home_hot_product_final_price, formatPriceString(item.getDiscountPrice()));
            if (item.isDisplayUp()) {
                priceTxt = StringUtils.withSuffix(priceTxt, " ").append(mContext.getString(R.string.home_hot_product_price_up)).toString();
            }
            binding.titleText.setText(priceTxt);
            binding.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.flamingo));
            binding.priceText.setVisibility(View.VISIBLE);
            binding.priceText.setText(mContext.getString(R.string.home_hot_product_original_price, formatPriceString(item.getPrice())));
            binding.priceText.setPaintFlags(binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            return;
        }
        // Reached only in the no-discount case, where there is no original price to show.
        binding.priceText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void convert(BindingViewHolder holder, TravelProduct item) {
        TravelProductBinding binding = (TravelProductBinding) holder.getBinding();
        binding.setProduct(item);
        binding.setFavorite(isPLP);
        updatePrice(binding, item);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ConstraintLayout cl = holder.itemView.findViewById(R.id.cl_travel_product_root);
        updateWidth(cl);
        return holder;
    }

    private void updateWidth(ConstraintLayout cl) {
        if (cl != null) {
            ViewGroup.LayoutParams layoutParams = cl.getLayoutParams();
            // Product list pages stretch the card to its parent; elsewhere it is 163 dp converted
            // to pixels.
            layoutParams.width = isPLP ? ViewGroup.LayoutParams.MATCH_PARENT : DimenUtils.dpToPx(mContext, 163.0f);
            cl.setLayoutParams(layoutParams);
        }
    }

    public void replaceData(List<TravelProduct> products) {
        mData.clear();
        mData.addAll(products);
        notifyDataSetChanged();
    }
}
