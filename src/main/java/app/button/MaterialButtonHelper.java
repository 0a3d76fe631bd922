package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.okestream.infotv.R;

import g1.b;

import i1.g_2;
import i1.k_2;
import i1.o_2;

/**
 * Builds and updates the button's background layers. On API 21+ the background is a RippleDrawable
 * over an inset LayerDrawable of {surface, material}; below that it is an inset LayerDrawable of
 * {surface, material, mask}.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class MaterialButtonHelper {
    public final MaterialButton button;
    public int elevation;
    @Nullable
    public Drawable fillDrawable;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public LayerDrawable iris;
    @Nullable
    public ColorStateList rippleColor;
    @NonNull
    public k_2 shapeAppearance;
    @Nullable
    public ColorStateList strokeColor;
    public int strokeWidth;
    @Nullable
    public PorterDuff.Mode tintMode;
    @Nullable
    public ColorStateList tintList;
    public int unusedGap;
    public boolean extraFlag;
    // Read once when the class loads; it selects the layer layout that rebuildBackground builds
    // and getMaterialDrawable reads.
    public static final boolean isLollipop = Build.VERSION.SDK_INT >= 21;
    public boolean pendingFlag = false;
    public boolean skipRebuild = false;
    public boolean pendingUpdate = false;

    // Updates the existing layers in place. Each getter returns null before the first
    // rebuildBackground, so until then this call only stores the shape.
    public void setShapeAppearance(@NonNull k_2 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getBackgroundDrawable() != null) {
            g_2 backgroundDrawable = getBackgroundDrawable();
            backgroundDrawable.a.a = shapeAppearance;
            backgroundDrawable.invalidateSelf();
        }
        if (getForegroundDrawable() != null) {
            g_2 foregroundDrawable = getForegroundDrawable();
            foregroundDrawable.a.a = shapeAppearance;
            foregroundDrawable.invalidateSelf();
        }
        if (getShapeDrawable() != null) {
            getShapeDrawable().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void rebuildBackground() {
        MaterialButton materialButton = this.button;
        g_2 materialDrawable = new g_2(this.shapeAppearance);
        materialDrawable.n(this.button.getContext());
        DrawableCompat.setTintList(materialDrawable, this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(materialDrawable, mode);
        }
        materialDrawable.s(this.strokeWidth, this.strokeColor);
        g_2 surfaceDrawable = new g_2(this.shapeAppearance);
        // Tint 0 leaves this layer's fill transparent. It only draws a stroke, in colorSurface
        // when pendingFlag is set and transparent otherwise.
        surfaceDrawable.setTint(0);
        surfaceDrawable.r(this.strokeWidth, this.pendingFlag ? x0.a_2.b(this.button, R.attr.colorSurface) : 0);
        if (isLollipop) {
            g_2 maskDrawable = new g_2(this.shapeAppearance);
            this.fillDrawable = maskDrawable;
            // An opaque white mask, so the ripple is clipped to the shape's outline.
            DrawableCompat.setTint(maskDrawable, -1);
            RippleDrawable rippleDrawable = new RippleDrawable(b.a(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, materialDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.fillDrawable);
            this.iris = rippleDrawable;
            materialButton.setBackground(rippleDrawable);
        } else {
            g1.a_2 rippleMask = new g1.a_2(this.shapeAppearance);
            this.fillDrawable = rippleMask;
            DrawableCompat.setTintList(rippleMask, b.a(this.rippleColor));
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{surfaceDrawable, materialDrawable, this.fillDrawable});
            this.iris = layerDrawable;
            materialButton.setBackground(new InsetDrawable((Drawable) layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom));
        }
        // Must run after iris is assigned, because getBackgroundDrawable reads its layers through
        // iris.
        g_2 backgroundDrawable = getBackgroundDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.o(this.elevation);
        }
    }

    public MaterialButtonHelper(MaterialButton materialButton, @NonNull k_2 shapeAppearance) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearance;
    }

    // Returns the mask layer. That is index 1 of the two-layer RippleDrawable, or index 2 of the
    // three-layer LayerDrawable used before API 21.
    @Nullable
    public o_2 getShapeDrawable() {
        LayerDrawable layerDrawable = this.iris;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        return this.iris.getNumberOfLayers() > 2 ? (o_2) this.iris.getDrawable(2) : (o_2) this.iris.getDrawable(1);
    }

    @Nullable
    public g_2 getBackgroundDrawable() {
        return getMaterialDrawable(false);
    }

    // Index 0 is the surface layer (foreground) and index 1 the material layer (background). On
    // API 21+ both sit inside the InsetDrawable at ripple layer 0.
    @Nullable
    public final g_2 getMaterialDrawable(boolean foreground) {
        LayerDrawable layerDrawable = this.iris;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        if (isLollipop) {
            return (g_2) ((LayerDrawable) ((InsetDrawable) this.iris.getDrawable(0)).getDrawable()).getDrawable(!foreground ? 1 : 0);
        }
        return (g_2) this.iris.getDrawable(!foreground ? 1 : 0);
    }

    @Nullable
    public final g_2 getForegroundDrawable() {
        return getMaterialDrawable(true);
    }

    // Shifts vertical padding by the change in inset so the content keeps its place. For example,
    // top padding 10 with the inset going from 6 to 4 gives padding 8. The insets are stored even
    // when skipRebuild suppresses the rebuild.
    public final void updatePadding(@Dimension int newInsetTop, @Dimension int newInsetBottom) {
        int paddingStart = ViewCompat.getPaddingStart(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        if (!this.skipRebuild) {
            rebuildBackground();
        }
        ViewCompat.setPaddingRelative(this.button, paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }

    public final void updateStroke() {
        g_2 backgroundDrawable = getBackgroundDrawable();
        g_2 foregroundDrawable = getForegroundDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.s(this.strokeWidth, this.strokeColor);
            // Both layers come from the same build, so the foreground exists whenever the
            // background does.
            if (foregroundDrawable != null) {
                foregroundDrawable.r(this.strokeWidth, this.pendingFlag ? x0.a_2.b(this.button, R.attr.colorSurface) : 0);
            }
        }
    }
}
