/*
 * Loads the semibold and regular typefaces from font resources on first request and keeps each in
 * a static field, so later calls return the same Typeface whatever context is passed.
 */
package com.evtalor.android.common;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.evtalor.android.R;

/**
 * Loads the app's two typefaces from res/font once and keeps them.
 */
public class FontsFactory {

    /**
     * Null until the first getter call, then kept for the life of the process.
     */
    private static Typeface typefaceSemiBold;
    private static Typeface typefaceRegular;

    public static Typeface getTypefaceSemiBold(Context context) {
        if (typefaceSemiBold == null) {
            typefaceSemiBold = ResourcesCompat.getFont(context, R.font.font_semibold);
        }
        return typefaceSemiBold;
    }

    public static Typeface getTypefaceRegular(Context context) {
        if (typefaceRegular == null) {
            typefaceRegular = ResourcesCompat.getFont(context, R.font.font_regular);
        }
        return typefaceRegular;
    }
}
