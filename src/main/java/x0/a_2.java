package x0;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * Colours (Material's MaterialColors).
 */
public class a_2 {
    public static int b(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }
}
