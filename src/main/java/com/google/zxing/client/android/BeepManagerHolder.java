/*
 * Holds the beep and vibrate flags a scan consults; updatePrefs refreshes them from the ringer
 * mode, using the callback's context to reach the audio service.
 */
package com.google.zxing.client.android;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * Whether a successful scan beeps and vibrates (CaptureHandler plays mediaPlayer and vibrates
 * 200 ms accordingly). No beep sound is bundled, so mediaPlayer stays null and only the flags
 * matter.
 */
public final class BeepManagerHolder {

    public final ZXingView.Callback callback;
    public boolean playBeep;
    public boolean vibrate;
    public MediaPlayer mediaPlayer;

    public BeepManagerHolder(ZXingView.Callback callback) {
        this.callback = callback;
    }

    /** Reads the settings again: beep only while the ringer is on; no vibration by default. */
    public synchronized void updatePrefs() {
        AudioManager audioManager = (AudioManager) callback.getContext().getSystemService(Context.AUDIO_SERVICE);
        // A missing AudioManager still allows the beep; the silent and vibrate ringer modes turn
        // it off.
        playBeep = audioManager == null || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        // Vibration is set back to off on every refresh, whatever it was before.
        vibrate = false;
    }
}
