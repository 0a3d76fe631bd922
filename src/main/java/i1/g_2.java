package i1;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Shape drawable (Material's MaterialShapeDrawable). Its state a holds the shape in a.a; after a.a
 * is written, invalidateSelf() hands the new shape to the drawable.
 */
public class g_2 extends MaterialShapeDrawable implements o_2 {
    public final State a = new State();

    public static class State {
        public k_2 a;
    }

    private k_2 applied;

    public g_2(k_2 shapeAppearance) {
        super(shapeAppearance);
        a.a = applied = shapeAppearance;
    }

    @Override
    public void invalidateSelf() {
        // a is null while the super constructor runs; setShapeAppearanceModel invalidates again.
        if (a != null && a.a != applied) {
            applied = a.a;
            setShapeAppearanceModel(applied);
        } else {
            super.invalidateSelf();
        }
    }

    /**
     * None, so that a mutate of the layers around it (the button's background tint does one) keeps
     * this instance instead of cloning a plain MaterialShapeDrawable from the state.
     */
    @Override
    public ConstantState getConstantState() {
        return null;
    }

    public void n(Context context) {
        initializeElevationOverlay(context);
    }

    public void s(float strokeWidth, ColorStateList strokeColor) {
        setStroke(strokeWidth, strokeColor);
    }

    public void r(float strokeWidth, int strokeColor) {
        setStroke(strokeWidth, strokeColor);
    }

    public void o(float elevation) {
        setElevation(elevation);
    }
}
