// Join to AndroidViewAnimations' YoYo under the obfuscated names that the welcome dialog uses:
// c is the duration in milliseconds, and a(view) plays the technique on the view.
package com.daimajia.a.a;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class c_2 {
    public static a_2 a(b_2 technique) {
        a_2 composer = new a_2();
        composer.technique = Techniques.valueOf(technique.name());
        return composer;
    }

    public static class a_2 {
        private Techniques technique;
        public long c;

        public void a(View view) {
            YoYo.with(technique).duration(c).playOn(view);
        }
    }
}
