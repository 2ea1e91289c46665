/*
 * Receives event bus values for `DestinationFragment`; `type` decides which event class `obj` is
 * cast to. Type 0 takes a category id: it brings the destination tab forward, stores the id and
 * moves the pager to the tab tagged with that category. Type 1 reloads the categories only when
 * the selected bottom menu item is the destination one. Any other type sets the event's value as
 * the badge on the left toolbar icon.
 */
package app.destination;

import app.ui.BaseFragment;
import app.base.fragment.FragmentContext;
import functions.ValueConsumer;
import app.databinding.DestinationTabBinding;
import app.travel.model.IntValueHolder3;
import app.travel.model.FinalIntHolder;
import app.travel.model.IntValueHolder2;

import com.fortress.sim.R;
import com.evnevo.afs.module.destination.model.DestinationCategory;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.view.ToolbarIconView;
import java.util.Objects;

public final class EventHandler implements ValueConsumer {
    public final int type;
    public final DestinationFragment fragment;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DestinationFragment destinationFragment = this.fragment;
                FinalIntHolder finalIntHolder = (FinalIntHolder) obj;
                destinationFragment.showSelf();
                destinationFragment.selectedCategoryId = finalIntHolder.value;
                // If the tabs are not built yet, the count is 0 and nothing moves. The stored id
                // still lets `bindData` select the tab once data arrives.
                int tabCount = ((DestinationTabBinding) destinationFragment.binding).destinationTabs.getTabCount();
                for (int i2 = 0; i2 < tabCount; i2++) {
                    // The scan does not stop at a match, so with duplicate ids the last one wins.
                    if (destinationFragment.selectedCategoryId == ((DestinationCategory) ((DestinationTabBinding) destinationFragment.binding).destinationTabs.getTabAt(i2).getTag()).getId()) {
                        destinationFragment.selectedIndex = i2;
                    }
                }
                ((DestinationTabBinding) destinationFragment.binding).destinationPager.setCurrentItem(destinationFragment.selectedIndex);
                return;
            case 1:
                FragmentContext fragmentContext = this.fragment;
                IntValueHolder2 menuSelectedEvent = (IntValueHolder2) obj;
                Objects.requireNonNull(fragmentContext);
                // Other menu items are ignored, so categories are fetched only for the destination
                // entry.
                if (menuSelectedEvent.value == R.id.bottom_menu_destination) {
                    DestinationCategoryPresenter presenter = (DestinationCategoryPresenter) fragmentContext.presenter;
                    Objects.requireNonNull(presenter);
                    ApiManage.getInstance().getDestinationCategory(presenter.getView(), new CategoryListCallback(presenter, presenter));
                    return;
                }
                return;
            default:
                BaseFragment baseViewFragment = this.fragment;
                IntValueHolder3 badgeCountEvent = (IntValueHolder3) obj;
                ((ToolbarIconView) baseViewFragment.findViewById(R.id.view_left)).setBadge(badgeCountEvent.value);
                return;
        }
    }

    public EventHandler(DestinationFragment destinationFragment, int i) {
        this.type = i;
        this.fragment = destinationFragment;
    }
}
