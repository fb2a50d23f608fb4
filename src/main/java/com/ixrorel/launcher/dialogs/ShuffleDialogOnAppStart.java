/*
 * A full-screen dialog that animates an icon, a title, a description and a start button into view.
 * Closing it by the button or by Back dismisses the dialog and then notifies the launcher. All
 * setup happens in the constructor. The context must be a NexusLauncherActivity, because both
 * close paths cast to it.
 */
package com.ixrorel.launcher.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.apps.nexuslauncher.NexusLauncherActivity;
import com.nkart.launcher.R;

public class ShuffleDialogOnAppStart extends Dialog {
    private Context mContext;

    private Button startLauncherButton;
    public ShuffleDialogOnAppStart(Activity context, String message) {
        super(context, R.style.Dialog);
        mContext = context;
        // The layout params take the display's full pixel width and height, so the content fills
        // the screen.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);

        // Inflate the root view and set it as the content view
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated with no parent, so its size comes from the layoutParams passed to
        // setContentView.
        View view = inflater.inflate(R.layout.shuffle_dialog_app_start, null);
        setContentView(view, layoutParams);

        // Set the animation
        getWindow().setWindowAnimations(R.style.shuffle_dialog_anim);

        // Center the dialog on screen
        getWindow().setGravity(Gravity.CENTER);


        // The animations are staggered: the icon bounces in over 1800 ms, while the texts and the
        // button take 2500 ms.
        YoYo.AnimationComposer bounceIn = YoYo.with(Techniques.BounceIn);
        bounceIn.duration(1800);
        bounceIn.playOn(findViewById(R.id.neo_icon));

        YoYo.AnimationComposer fadeInUp = YoYo.with(Techniques.FadeInUp);
        fadeInUp.duration(2500);
        fadeInUp.playOn(findViewById(R.id.neo_title));

        fadeInUp = YoYo.with(Techniques.FadeInUp);
        fadeInUp.duration(2500);
        fadeInUp.playOn(findViewById(R.id.description));

        YoYo.AnimationComposer slideInUp = YoYo.with(Techniques.SlideInUp);
        slideInUp.duration(2500);
        slideInUp.playOn(findViewById(R.id.start_launcher_button));

        startLauncherButton = findViewById(R.id.start_launcher_button);
        startLauncherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the launcher is notified, so the launcher reacts
                // after the dialog is gone.
                dismiss();
                ((NexusLauncherActivity) mContext).onShuffleDialogClosed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the start button. It throws ClassCastException if the context is
        // not a NexusLauncherActivity.
        dismiss();
        ((NexusLauncherActivity) mContext).onShuffleDialogClosed();
    }


}
