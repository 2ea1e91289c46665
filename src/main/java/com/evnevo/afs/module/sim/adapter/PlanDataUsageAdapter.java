/*
 * Turns a plan's usage states into a grouped list: a header row for data and one for voice, each
 * followed by one progress row per matching state. setPlan builds the states through PlanStates,
 * sorts them into the two groups, keeps only groups that have entries and replaces the adapter's
 * data. convert then picks the binding by the item's runtime class. The constructor pairs each
 * item type with its layout, and the binding casts in convert depend on that pairing.
 */
package com.evnevo.afs.module.sim.adapter;

import android.content.Context;

import app.databinding.DataUsageItemBinding;
import app.databinding.ProgressBinding;

import usage.PlanStates;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fortress.sim.R;
import com.evnevo.afs.base.BindingMultiItemAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.sim.bean.Plan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlanDataUsageAdapter
	extends BindingMultiItemAdapter<MultiItemEntity>
{
	public PlanDataUsageAdapter() {
		// Starts empty; rows appear only after setPlan.
		super(Collections.emptyList());
		addItemType(TYPE_PRODUCT_TYPE, R.layout.plan_data_usage_product_type);
		addItemType(TYPE_PRODUCT_ENTRY, R.layout.plan_data_usage_product_entry);
	}

	/**
	 * Header row; subtitle stays null unless setPlan gives it the purchase date.
	 */
	public static class ProductType implements MultiItemEntity {
		public String title;
		public String subtitle;

		public ProductType(String title) {
			this.title = title;
		}

		@Override
		public int getItemType() {
			return TYPE_PRODUCT_TYPE;
		}
	}

	/**
	 * Progress row wrapping a single PlanState from PlanStates.
	 */
	public static class ProductEntry implements MultiItemEntity {
		public final PlanStates.PlanState item;

		public ProductEntry(PlanStates.PlanState item) {
			this.item = item;
		}

		@Override
		public int getItemType() {
			return TYPE_PRODUCT_ENTRY;
		}
	}

	@Override
	public void convert(BindingViewHolder holder, MultiItemEntity item) {
		final ProductType productType;
		final ProductEntry productEntry;
		// Items of any other class are left unbound.
		if (item instanceof ProductType)
		{
			productType = (ProductType)item;
			DataUsageItemBinding binding = (DataUsageItemBinding)holder.getBinding();
			binding.setItem(productType);
		}
		else if (item instanceof ProductEntry)
		{
			productEntry = (ProductEntry)item;
			ProgressBinding binding = (ProgressBinding)holder.getBinding();
			binding.setProgressState(productEntry.item);
		}
	}

	public void setPlan(Context context, Plan plan) {
		PlanStates planStates = new PlanStates(context, plan);

		String purchaseDate = context.getString(R.string.plan_data_usage_purchase_date, plan.getPurchaseDate());

		ProductType dataBalance = new ProductType(context.getString(R.string.plan_data_usage_data_balance_title));
		ProductType voiceBalance = new ProductType(context.getString(R.string.plan_data_usage_voice_balance_title));

		List<MultiItemEntity> newList = new ArrayList<>();
		List<MultiItemEntity> dataList = new ArrayList<>(Collections.singletonList(dataBalance));
		List<MultiItemEntity> voiceList = new ArrayList<>(Collections.singletonList(voiceBalance));

		// Type matching ignores case; states that are neither DATA nor VOICE are dropped.
		for (PlanStates.PlanState planState : planStates.states) {
			if ("DATA".equalsIgnoreCase(planState.type)) {
				dataList.add(new ProductEntry(planState));
			} else if ("VOICE".equalsIgnoreCase(planState.type)) {
				voiceList.add(new ProductEntry(planState));
			}
		}

		// Each list starts with its header, so more than one item means it has entries
		final int countThreshold = 1;
		if (dataList.size() > countThreshold)
		{
			dataBalance.subtitle = purchaseDate;
			newList.addAll(dataList);
		}
		// Only the first header shown gets the purchase date. For example, if the data group has
		// entries, newList is non-empty here and the voice header keeps a null subtitle; if the
		// data group had none, the voice header gets the date.
		if (voiceList.size() > countThreshold)
		{
			if (newList.isEmpty())
			{
				voiceBalance.subtitle = purchaseDate;
			}
			newList.addAll(voiceList);
		}
		setNewData(newList);
	}

	/**
	 * These ids must match both the getItemType results and the addItemType calls in the
	 * constructor.
	 */
	private static final int TYPE_PRODUCT_TYPE = 0;

	private static final int TYPE_PRODUCT_ENTRY = 1;
}
