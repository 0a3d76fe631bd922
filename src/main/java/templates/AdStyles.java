/*
 * Carries style values that TemplateView.setStyles applies.
 */
package templates;

import android.graphics.drawable.Drawable;

/**
 * Styles of the native ad template; a null value keeps the template's own.
 */
public class AdStyles {
    public Drawable mainBackground;
}
