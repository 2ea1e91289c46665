/*
 * Shows a web page in a BaseWebFragment and decides which URLs leave the web view. newInstance
 * stores the page URL with fixed display flags. interceptUrlLoading returns true for URLs it
 * handles itself and false for plain http or https pages that the web view loads.
 */
package app.travel.filter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import app.web.BaseWebFragment;

public class WebPageFragment extends BaseWebFragment {
    public static WebPageFragment newInstance(String str) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("clip", true);
        bundle.putBoolean("back_enable", true);
        bundle.putBoolean("margin_enable", false);
        bundle.putString("url", str);
        WebPageFragment webPageFragment = new WebPageFragment();
        webPageFragment.setArguments(bundle);
        return webPageFragment;
    }

    @Override // app.web.BaseWebFragment
    public boolean interceptUrlLoading(String str) {
        String string = getArguments().getString("url");
        // For the package suffix, the fragment's own URL is passed to openExternalUrl when that
        // package is installed, and the tapped URL is passed when it is not.
        if (str.endsWith("?id=fortress.fortressapp")) {
            PackageManager packageManager = requireContext().getPackageManager();
            boolean z = true;
            try {
                packageManager.getPackageInfo("fortress.fortressapp", 1);
            } catch (PackageManager.NameNotFoundException unused) {
                z = false;
            }
            if (z) {
                openExternalUrl(string);
            } else {
                openExternalUrl(str);
            }
            return true;
        } else if (str.endsWith("/next")) {
            openExternalUrl(string);
            return true;
        } else {
            try {
                if (str.startsWith("http://") || str.startsWith("https://")) {
                    return false;
                }
                // Other schemes are handed to whatever app answers a VIEW intent; if none does,
                // the exception is swallowed and the load is still blocked.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                return true;
            } catch (Exception unused2) {
                return true;
            }
        }
    }
}
