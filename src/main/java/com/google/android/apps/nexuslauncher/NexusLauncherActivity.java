/*
 * Decides what the launcher shows when it starts. On first start it opens the intro screen and
 * closes itself. After that, each start shows the shuffle dialog until onShuffleDialogClosed has
 * stored the "shuffleDialogClosed" flag in the "quickSettings" preferences.
 */
package com.google.android.apps.nexuslauncher;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.apps.IntroScreenAdSlideFacebook;
import com.ixrorel.launcher.dialogs.ShuffleDialogOnAppStart;

public class NexusLauncherActivity extends Activity {
    private SharedPreferences quickSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quickSettings = getSharedPreferences("quickSettings", MODE_PRIVATE);
        // A missing "firstStart" value counts as true, so a fresh install with nothing stored goes
        // to the intro.
        if (quickSettings.getBoolean("firstStart", true)) {
            startActivity(new Intent(this, IntroScreenAdSlideFacebook.class));
            // finish() takes the launcher off the back stack, so returning from the intro does not
            // land back on it.
            finish();
        } else if (!quickSettings.getBoolean("shuffleDialogClosed", false)) {
            new ShuffleDialogOnAppStart(this, null).show();
        }
    }

    public void onShuffleDialogClosed() {
        // apply() writes in the background; later starts read the flag and skip the dialog.
        quickSettings.edit().putBoolean("shuffleDialogClosed", true).apply();
    }
}
