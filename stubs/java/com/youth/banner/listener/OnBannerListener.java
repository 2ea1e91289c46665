// Stand-in for Banner 1.x (com.youth.banner.listener.OnBannerListener), which is not served.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** A page was tapped; position indexes the list given to Banner.setImages. */
    void OnBannerClick(int position);
}
