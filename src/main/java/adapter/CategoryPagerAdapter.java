/*
 * Turns a list of destination categories into pager pages. Each page is a new
 * DestinationChildFragment that receives only its category id, and the tab title is the category's
 * name.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evnevo.afs.module.destination.model.DestinationCategory;

import java.util.List;

import app.destination.DestinationChildFragment;

/**
 * The destination tab's pages: one DestinationChildFragment per category (its id goes in
 * "categoryId"), titled with the category name.
 */
public class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    public final List<DestinationCategory> categories;

    public CategoryPagerAdapter(FragmentManager fragmentManager, List<DestinationCategory> categories) {
        // With this behaviour only the visible page is resumed, and the other kept pages stay at
        // most started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept by reference, so adding or removing categories later needs
        // notifyDataSetChanged before the pager sees the new count.
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        DestinationChildFragment fragment = new DestinationChildFragment();
        Bundle args = new Bundle();
        // position must lie within the list. The fragment reads the category through its
        // "categoryId" argument, which survives when the fragment is re-created from saved state.
        args.putInt("categoryId", categories.get(position).getId());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }
}
