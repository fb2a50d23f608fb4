/*
 * Robolectric tests that run the launcher's start flow end to end: the intro on first start, the
 * welcome dialog until it is closed, and ad loading once the network is back. The helpers chain
 * together: launch resolves the package launch intent, openIntro follows the launcher's redirect,
 * and open checks the target class before building the activity.
 */
package com.nkart.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.apps.IntroScreenAdSlideFacebook;
import com.google.android.apps.nexuslauncher.NexusLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static <T extends Activity> T open(Class<T> activity, Intent intent) {
        // Checks the intent targets the expected class, so an unexpected redirect fails here
        // instead of building the wrong activity.
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so onCreate's branching has
        // already happened.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private Activity launch() {
        return open(NexusLauncherActivity.class, app.getPackageManager().getLaunchIntentForPackage("com.nkart.launcher"));
    }

    private IntroScreenAdSlideFacebook openIntro() {
        // This only works while "firstStart" is unset; otherwise launch starts no activity and
        // there is no next intent.
        return open(IntroScreenAdSlideFacebook.class, shadowOf(launch()).getNextStartedActivity());
    }

    /**
     * Relaunches after the dialog is closed; the shown-dialog count stays at the one dialog from
     * before, proving the closed state persisted.
     */
    private void assertClosedForGood(Dialog dialog) {
        assertFalse(dialog.isShowing());
        launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void firstStartOpensIntroThenWelcomeDialogUntilStartClosesIt() {
        IntroScreenAdSlideFacebook intro = openIntro();
        intro.findViewById(R.id.btn_skip).performClick();
        assertTrue(intro.isFinishing());
        open(NexusLauncherActivity.class, shadowOf(intro).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.start_launcher_button).performClick();
        assertClosedForGood(dialog);
    }

    @Test
    public void backClosesWelcomeDialogLikeStart() {
        // commit() writes at once, so the following launch skips the intro and shows the dialog.
        app.getSharedPreferences("quickSettings", Context.MODE_PRIVATE).edit().putBoolean("firstStart", false).commit();
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.onBackPressed();
        assertClosedForGood(dialog);
    }

    @Test
    public void adsLoadOnRetryOnceTheNetworkIsBackAndALaterLoadReplacesThem() {
        NetworkInfo network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // The network is cut before the intro opens, so its first ad load fails, the shimmer stops
        // and retry is shown.
        shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        IntroScreenAdSlideFacebook intro = openIntro();
        ShimmerFrameLayout shimmer = intro.findViewById(R.id.shimmer);
        View retry = intro.findViewById(R.id.retry);
        assertFalse(shimmer.isShimmerStarted());
        assertEquals(View.VISIBLE, retry.getVisibility());

        shadowOf(network).setConnectionStatus(NetworkInfo.State.CONNECTED);
        retry.performClick();
        // The shimmer starts as soon as retry is clicked, because the ad stub posts its result to
        // the main looper instead of answering at once.
        assertTrue(shimmer.isShimmerStarted());
        // Idling runs the posted load, which now sees a connection and reports success.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.ad_tag).getVisibility());
        // A second onAdsLoaded must leave exactly one child in the container, so a later load
        // replaces the ad view instead of adding one.
        intro.onAdsLoaded();
        assertEquals(1, ((ViewGroup) intro.findViewById(R.id.native_ad_container)).getChildCount());
    }
}
