// Stand-in for the contrarywind wheel view's listener (com.contrarywind.listener.OnItemSelectedListener), which is not served.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
