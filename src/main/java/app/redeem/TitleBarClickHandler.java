/*
 * Title bar listener for the redeem screen. The left icon, set up as a back arrow, returns through
 * goBack, and the other three clicks do nothing.
 */
package app.redeem;

import widget.TitleBar;

public class TitleBarClickHandler implements TitleBar.TitleBarListener {

    public final RedeemCardFragment fragment;

    public TitleBarClickHandler(RedeemCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick() {
        this.fragment.goBack();
    }

    @Override
    public void onRightSecondClick() {

    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onTitleClick() {

    }
}
