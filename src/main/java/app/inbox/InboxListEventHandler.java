/*
 * Routes event-bus and item-click callbacks to InboxFragment, with mode choosing the action in
 * accept: 0 stores the IntValueHolder4 value as totalCount and updates the title, any other mode
 * takes the event as EmptyHolderB and clears the list.
 */
package app.inbox;

import app.ui.BaseFragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnevo.afs.module.inbox.model.InboxItem;

import app.travel.model.EmptyHolderB;
import app.travel.model.IntValueHolder4;

import functions.ValueConsumer;

public final class InboxListEventHandler  implements ValueConsumer, BaseQuickAdapter.OnItemClickListener {
    public final InboxFragment fragment;
    public final int mode;

    public InboxListEventHandler(InboxFragment fragment, int mode        /* switch mode for each case */        ) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object e) {
        switch (mode) {
            case 0: {
                IntValueHolder4 eve = (IntValueHolder4) e;
                fragment.totalCount = eve.value;
                fragment.updateTitleCount();
                return;
            }
            default: {
                EmptyHolderB eve = (EmptyHolderB) e;
                fragment.clearList();
                return;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InboxItem item = (InboxItem) adapter.getItem(position);
        if (item != null) {
            fragment.pushFragment(InboxDetailFragment.newInstance(item.getId()));
        }
    }
}
