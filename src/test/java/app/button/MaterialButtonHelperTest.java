/*
 * Checks, under Robolectric with the app theme, how MaterialButtonHelper builds the button's
 * layered background, and how later shape, stroke and inset changes update the existing layers and
 * padding.
 */
package app.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.okestream.infotv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    private final MaterialButton button = new MaterialButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    /**
     * Built with a fresh shape model; the first test replaces it to check that all three drawables
     * share the new one.
     */
    private final MaterialButtonHelper helper = new MaterialButtonHelper(button, new ShapeAppearanceModel());

    @Test
    public void rebuildsTheLayersThenUpdatesShapeAndStrokeInPlace() {
        helper.rebuildBackground();
        // Expected structure: a ripple whose first layer is an inset around
        // foreground-then-background layers, and whose second layer is the shape drawable.
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        LayerDrawable content = (LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable();
        assertSame(helper.getForegroundDrawable(), content.getDrawable(0));
        assertSame(helper.getBackgroundDrawable(), content.getDrawable(1));
        assertSame(ripple.getDrawable(1), helper.getShapeDrawable());

        ShapeAppearanceModel shape = new ShapeAppearanceModel();
        // The same model instance must reach every layer, not a copy.
        helper.setShapeAppearance(shape);
        assertSame(shape, helper.getForegroundDrawable().getShapeAppearanceModel());
        assertSame(shape, helper.getBackgroundDrawable().getShapeAppearanceModel());
        assertSame(shape, helper.getShapeDrawable().getShapeAppearanceModel());

        helper.strokeWidth = 3;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        helper.updateStroke();
        assertEquals(3f, helper.getBackgroundDrawable().getStrokeWidth(), 0f);
        assertSame(helper.strokeColor, helper.getBackgroundDrawable().getStrokeColor());
    }

    @Test
    public void updatePaddingMovesThePaddingByTheInsetChange() {
        // Worked case: with padding 10, changing the top inset from 6 to 4 gives top 10 + (4 - 6)
        // = 8, and changing the bottom inset from 6 to 9 gives bottom 10 + (9 - 6) = 13; insetTop
        // is then stored as 4.
        button.setPadding(0, 10, 0, 10);
        helper.insetTop = 6;
        helper.insetBottom = 6;
        helper.updatePadding(4, 9);
        assertEquals(8, button.getPaddingTop());
        assertEquals(13, button.getPaddingBottom());
        assertEquals(4, helper.insetTop);
    }
}
