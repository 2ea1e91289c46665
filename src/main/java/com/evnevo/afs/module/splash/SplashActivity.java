/*
 * Checks for signs of a rooted device when the launcher screen opens. If any is found, it shows a
 * dialog whose confirm action closes this screen; otherwise it hands off to MainActivity and
 * finishes itself. onNewIntent keeps getIntent current for any later reads.
 */
package com.evnevo.afs.module.splash;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.fortress.sim.R;

import app.ui2.ConfirmDialog;

import format.MessageFormatter;

import navigation.FragmentFinder;

import java.io.File;

import app.main.MainFragment;

import com.evnevo.afs.module.main.MainActivity;

import app.ui.BaseDialogActivity;

public class SplashActivity extends BaseDialogActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        // The device counts as rooted if Superuser.apk or an "su" binary is present
        boolean isRoot = new File("/system/app/Superuser.apk").exists();
        if (!isRoot) {
            // Each directory here is joined with "su" through MessageFormatter.concat and tested
            // with File.exists; this scan runs only when Superuser.apk was not found.
            String[] suPaths = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/system/bin/failsafe/",
                    "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/system/sbin/", "/usr/bin/",
                    "/vendor/bin/"};
            for (String path : suPaths) {
                if (new File(MessageFormatter.concat(path, "su")).exists()) {
                    isRoot = true;
                    // One hit is enough, so the scan stops at the first match.
                    break;
                }
            }
        }
        if (isRoot) {
            // onCancel does nothing and onConfirm closes this activity, so confirming is the only
            // action that moves the flow on.
            final Dialog dialog = new ConfirmDialog(this, getString(R.string.tip_device_is_rooted), null, getString(R.string.app_confirm), new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    finish();
                }
            });
            // Back presses and outside taps are both disabled, so the dialog cannot be dismissed
            // without going through its listener.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Returning here keeps a rooted device from reaching MainActivity.
            return;
        }
        // Not rooted: the launcher's own intent, a push payload with it, goes on to MainActivity,
        // and the launcher leaves the back stack without a main screen of its own.
        MainActivity.relaunch(this);
        finish();
        if (isFinishing()) {
            return;
        }
        MainFragment mainFragment = FragmentFinder.findFragment(getSupportFragmentManager(), MainFragment.class);
        // Adding only when no MainFragment is found in the fragment manager keeps a second copy
        // out of the container.
        if (mainFragment == null) {
            mainFragment = new MainFragment();
            Bundle bundle = new Bundle();
            mainFragment.setArguments(bundle);
            addFragment(R.id.main_container, mainFragment, true, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent the activity was first
        // started with.
        setIntent(intent);
    }
}
