/*
 * Declares a layout binding with a tab bar and a tariff list, plus two mutable variables, a tariff
 * and a presenter. Each variable is written through an abstract setter that a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evnevo.afs.module.more.bean.LocalVoiceTariff;
import com.evnevo.afs.module.more.contract.LocalAndRoamingPresenter;

public abstract class LocalVoiceTariffBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final RecyclerView tariffList;

  /**
   * Null until setTariff runs; this class never reads it.
   */
  public LocalVoiceTariff mTariff;

  public LocalAndRoamingPresenter mPresenter;

  public LocalVoiceTariffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, RecyclerView tariffList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tariffList = tariffList;
  }

  public abstract void setTariff(LocalVoiceTariff tariff);

  public abstract void setPresenter(LocalAndRoamingPresenter presenter);
}
