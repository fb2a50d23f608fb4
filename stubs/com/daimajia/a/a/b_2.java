// Join to AndroidViewAnimations' Techniques under the obfuscated name that the welcome dialog uses.
package com.daimajia.a.a;

public enum b_2 {
    BounceIn, FadeInUp, SlideInUp
}
