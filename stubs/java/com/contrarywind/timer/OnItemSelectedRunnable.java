// Stand-in for the contrarywind wheel view's OnItemSelectedRunnable (com.contrarywind.timer), which is not served.
package com.contrarywind.timer;

import com.contrarywind.view.WheelView;

/** Tells the wheel's listener which item is selected now; posted after the wheel settles. */
public final class OnItemSelectedRunnable implements Runnable {
    private final WheelView wheelView;

    public OnItemSelectedRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        if (wheelView.onItemSelectedListener != null) {
            wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
        }
    }
}
