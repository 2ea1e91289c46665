/*
 * Holds references to the views of a refreshable list page and two bound variables. A concrete
 * subclass maps the inflated layout, passes the views to this constructor and implements
 * setPosition and setLoading.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.afs.view.AFSTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ListPageBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView ivHeader;

  public final ImageView ivFooter;

  public final ImageView ivEmpty;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final AFSTextView titleView;

  /**
   * Both variables are boxed, so they may be null, and the constructor leaves them unset.
   */
  public Integer positionVariable;

  public Boolean loadingVariable;

  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivHeader, ImageView ivFooter, ImageView ivEmpty,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AFSTextView titleView) {
    // _localFieldCount goes to ViewDataBinding and must match the number of observables the
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivHeader = ivHeader;
    this.ivFooter = ivFooter;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  public abstract void setPosition(Integer position);

  public abstract void setLoading(Boolean loading);
}
