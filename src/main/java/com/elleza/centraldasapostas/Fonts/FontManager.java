/*
 * Loads each asset typeface once into a static map and applies one typeface to a whole view tree
 * by walking it depth first.
 */
package com.elleza.centraldasapostas.Fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

public class FontManager {

    /**
     * A static, unsynchronised HashMap shared by every caller for the life of the process.
     */
    private static final HashMap<String, Typeface> Cache = new HashMap<>();

    /**
     * Typeface from an asset path, loaded once per path.
     */
    public static Typeface getTypeface(Context context, String font) {
        Typeface typeface = Cache.get(font);
        // createFromAsset throws for a missing asset, so nothing is cached for that path and the
        // next call tries again.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), font);
            Cache.put(font, typeface);
        }
        return typeface;
    }

    /**
     * Sets the typeface on the view if it is a TextView, or on every TextView inside it.
     */
    public static void markAsIconContainer(View v, Typeface typeface) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            // Recurses into every child, so nested layouts at any depth are covered. Views that
            // are neither groups nor TextViews are left alone.
            for (int i = 0; i < vg.getChildCount(); i++) {
                markAsIconContainer(vg.getChildAt(i), typeface);
            }
        } else if (v instanceof TextView) {
            ((TextView) v).setTypeface(typeface);
        }
    }
}
