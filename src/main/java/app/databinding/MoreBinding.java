/*
 * Abstract holder for a menu screen's views: nine AFSCustomColumnView rows, an icon, a version
 * text, and two further bindings held as headerPanel and footerPanel. A subclass supplies these
 * through the constructor, which stores them in final public fields, and it implements
 * setPresenter to receive the presenter. The view fields never change after construction; only
 * mPresenter can.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.more.contract.MoreContract$IPresenter;
import com.evnevo.afs.view.AFSCustomColumnView;
import com.evnevo.afs.view.AFSTextView;

public abstract class MoreBinding extends ViewDataBinding {
    public final AFSCustomColumnView accountItem;
    public final AFSCustomColumnView aboutItem;
    public final AFSCustomColumnView cardItem;
    public final MoreBinding2 headerPanel;
    public final CardTextBinding footerPanel;
    public final AFSCustomColumnView feedbackItem;
    public final AFSCustomColumnView helpItem;
    public final AFSCustomColumnView historyItem;
    public final ImageView iconImage;
    public final AFSCustomColumnView logoutItem;
    /**
     * The only non-final field; nothing in this class assigns it, so it stays null until an
     * implementation or caller does.
     */
    public MoreContract$IPresenter mPresenter;
    public final AFSCustomColumnView rewardItem;
    public final AFSCustomColumnView settingItem;
    public final AFSTextView versionText;

    public MoreBinding(Object bindingComponent, View view, int localFieldCount, AFSCustomColumnView accountItem, AFSCustomColumnView cardItem, AFSCustomColumnView rewardItem, AFSCustomColumnView historyItem, ImageView iconImage, AFSCustomColumnView settingItem, MoreBinding2 headerPanel, CardTextBinding footerPanel, AFSCustomColumnView helpItem, AFSCustomColumnView aboutItem, AFSCustomColumnView feedbackItem, AFSCustomColumnView logoutItem, AFSTextView titleText, AFSTextView versionText) {
        super(bindingComponent, view, localFieldCount);
        this.accountItem = accountItem;
        this.cardItem = cardItem;
        this.rewardItem = rewardItem;
        this.historyItem = historyItem;
        this.iconImage = iconImage;
        this.settingItem = settingItem;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.helpItem = helpItem;
        this.aboutItem = aboutItem;
        this.feedbackItem = feedbackItem;
        this.logoutItem = logoutItem;
        this.versionText = versionText;
    }

    /**
     * Implementations receive the presenter here; the base class leaves both storing it and any
     * refresh to them.
     */
    public abstract void setPresenter(MoreContract$IPresenter presenter);
}
