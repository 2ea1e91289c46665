/*
 * Closes the NetworkFragment on click: mode 0 pops it unconditionally, while any other mode pops
 * it only if NetworkChecker reports a connection, so the error page stays up while offline.
 */
package app.main;

import android.view.View;

import network.NetworkChecker;

/**
 * 重试的View.OnClickListener
 */
public final class RetryClickListener implements View.OnClickListener
{
    public final int mode;
    public final NetworkFragment fragment;

    public RetryClickListener(NetworkFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.pop();
                return;
            default:
                int noId = NetworkFragment.NO_ID;
                boolean connected = false;
                // Any exception from the connectivity check counts as offline, so the page stays
                // open instead of crashing.
                try {
                    connected = NetworkChecker.isConnected(fragment.getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                    connected = false;
                }

                if (connected) {
                    fragment.pop();
                }
                return;
        }
    }
}
