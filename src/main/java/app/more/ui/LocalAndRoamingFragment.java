/*
 * Shows the local voice tariff and a list of roaming voice tariffs, with two tabs and a search
 * header. initData binds the presenter and starts a LocalAndRoamingLoader with it on a new thread.
 * showData then binds the local tariff and replaces the adapter's roaming list. A click on the
 * search header goes to a ViewClickListener, and onActivityResult scrolls to the row whose
 * destination equals the returned result. Selecting a tab only sets the presenter's loading flag.
 */
package app.more.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.LocalVoiceTariffBinding;
import app.ui.BaseFragment;
import app.ui2.ViewClickListener;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.google.android.material.tabs.TabLayout;
import com.evnevo.afs.module.more.adapter.RoamingAdapter;
import com.evnevo.afs.module.more.bean.LocalAndRoamingBean;
import com.evnevo.afs.module.more.bean.RoamingVoiceTariff;
import com.evnevo.afs.module.more.contract.LocalAndRoamingLoader;
import com.evnevo.afs.module.more.contract.LocalAndRoamingPresenter;
import com.evnevo.afs.module.more.contract.LocalAndRoamingView;

import widget.TitleBar;

import java.util.List;

public class LocalAndRoamingFragment extends BaseFragment<Object, LocalVoiceTariffBinding, LocalAndRoamingPresenter> implements LocalAndRoamingView, RoamingAdapter.TariffClickListener {
    /**
     * The clickable search box inside the list header; it is wired in bindListeners.
     */
    public View searchView;
    public RoamingAdapter adapter;
    private static final int DEFAULT_INDEX = 0;

    public LocalAndRoamingFragment() {
        super();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        // The load runs on a plain thread started after the presenter is bound, and no handle to
        // it is kept.
        new Thread(new LocalAndRoamingLoader(presenter, 0)).start();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        TitleBar titleBar = (TitleBar)findViewById(R.id.custom_title_bar);
        titleBar.setTitleText(getString(R.string.more_local_and_roaming_call_charges));
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        LocalAndRoamingBackListener openTravelPassClickListener = new LocalAndRoamingBackListener(this);
        titleBar.setOnTitleBarClickListener(openTravelPassClickListener);
        TabLayout tabs = binding.tabLayout;
        TabLayout.Tab localTab = tabs.newTab();
        localTab.setText(getString(R.string.more_local_voice_tariff));
        // addTab selects the new tab only when the layout was empty, so the local tab starts
        // selected and the roaming tab does not.
        tabs.addTab(localTab, tabs.getTabCount() == 0);
        TabLayout.Tab roamingTab = tabs.newTab();
        roamingTab.setText(getString(R.string.more_roaming_voice_tariff));
        tabs.addTab(roamingTab, tabs.getTabCount() == 0);
        adapter = new RoamingAdapter(this);
        // The header is inflated with a null parent, so it takes no layout params from the list.
        View header = inflater.inflate(R.layout.layout_roaming_search_view, null);
        searchView = header.findViewById(R.id.roaming_search);
        adapter.setHeaderView(header);
        // Orientation 1 is the vertical orientation, and the list is not reversed.
        LinearLayoutManager frdTmpNew0Layout = new LinearLayoutManager(getContext(), 1, false);
        binding.tariffList.setLayoutManager(frdTmpNew0Layout);
        adapter.bindToRecyclerView(binding.tariffList);

    }

    @Override
    public void showData(Object data) {
        LocalAndRoamingBean localAndRoamingBean = (LocalAndRoamingBean) data;
        // A null bean leaves the current content in place.
        if (localAndRoamingBean != null)
        {
            binding.setTariff(localAndRoamingBean.getLocalVoiceTariff());
            adapter.replaceData(localAndRoamingBean.getRoamingVoiceTariff());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle data) {
        // Only request code 1 with a result string under the key result is handled; any other
        // result is ignored.
        if (requestCode == 0x1 && data != null && data.containsKey("result")) {
            final String destination = (String)data.get("result");
            List<RoamingVoiceTariff> roamingData = adapter.getData();
            LinearLayoutManager layoutManager = (LinearLayoutManager)binding.tariffList.getLayoutManager();
            for (int index = DEFAULT_INDEX; index < roamingData.size(); ++index)
            {
                RoamingVoiceTariff tariff = roamingData.get(index);
                // The match must be exact, and getRoamingDestinations must be non-null for each
                // row scanned. A match at data index 3 puts adapter position 4 at the top with
                // zero offset, and no match leaves the scroll unchanged.
                if (tariff.getRoamingDestinations().equals(destination)) {
                    // the header view takes position 0
                    layoutManager.scrollToPositionWithOffset(index + 1, 0);
                    break;
                }
            }
        }
    }

    @Override
    public LocalAndRoamingPresenter createPresenter() {
        return new LocalAndRoamingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_local_roaming;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public TopBarType getTopBarType()
    {
        return TopBarType.TitleBar;
    }

    @Override
    public void bindListeners() {
        // searchView is assigned in initViews, so this needs initViews to have run first.
        searchView.setOnClickListener(new ViewClickListener(this));
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
            }

            public void onTabSelected(TabLayout.Tab tab)
            {
                // Position 0, the local tab, sets loading to true and the roaming tab sets it to
                // false; the list itself is not switched here.
                presenter.loading.set(tab.getPosition() == DEFAULT_INDEX);
            }
        });
    }
}
