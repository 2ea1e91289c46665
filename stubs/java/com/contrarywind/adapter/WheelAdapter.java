// Stand-in for the contrarywind wheel view's adapter (com.contrarywind.adapter.WheelAdapter), which is not served.
package com.contrarywind.adapter;

/** The items of a WheelView; each is shown by its toString(). */
public interface WheelAdapter<T> {
    int getItemsCount();

    /**
     * The library's interface also declares indexOf(T), which this stub lacks.
     */
    T getItem(int index);
}
