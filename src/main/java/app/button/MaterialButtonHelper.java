/*
 * Builds and updates a MaterialButton's background as a stack of shape drawables that share one
 * ShapeAppearanceModel. rebuildBackground creates three drawables: a main filled, tinted and
 * stroked layer, a transparent layer that carries only a stroke, and a ripple mask. On API 21+
 * these are wrapped with the inset fields in a RippleDrawable; below that they go into a
 * LayerDrawable. The getters read the drawables back from backgroundLayers by fixed index, so
 * setShapeAppearance and updateStroke change the live drawables in place. Before the first rebuild
 * the getters return null, so setShapeAppearance only stores the model and updateStroke does
 * nothing.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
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
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.okestream.infotv.R;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class MaterialButtonHelper {
    public final MaterialButton button;
    public int elevation;
    @Nullable
    public Drawable maskDrawable;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    // On API 21+ this is the RippleDrawable itself, with content at index 0 and mask at index 1.
    // Below that it is the three-layer LayerDrawable that sits inside the InsetDrawable set on the
    // button.
    public LayerDrawable backgroundLayers;
    @Nullable
    public ColorStateList rippleColor;
    @NonNull
    public ShapeAppearanceModel shapeAppearance;
    @Nullable
    public ColorStateList strokeColor;
    public int strokeWidth;
    @Nullable
    public PorterDuff.Mode tintMode;
    @Nullable
    public ColorStateList tintList;
    public int unusedGap;
    public boolean extraFlag;
    // Evaluated once when the class loads; it selects which layer layout rebuildBackground builds
    // and which layout the getters expect.
    public static final boolean isLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    // When true, the transparent layer is stroked in colorSurface instead of transparent, both in
    // rebuildBackground and in updateStroke.
    public boolean drawSurfaceStroke = false;
    // When true, updatePadding stores the new insets and adjusts padding without rebuilding the
    // background.
    public boolean skipRebuild = false;
    public boolean pendingUpdate = false;

    // Applies the model to each layer that already exists; if nothing is built yet, the model is
    // kept for the next rebuild.
    public void setShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getBackgroundDrawable() != null) {
            getBackgroundDrawable().setShapeAppearanceModel(shapeAppearance);
        }
        if (getForegroundDrawable() != null) {
            getForegroundDrawable().setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable() != null) {
            getShapeDrawable().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void rebuildBackground() {
        // The main layer takes tintList as its fill tint, tintMode when one is set, and the stroke
        // width and color.
        MaterialShapeDrawable materialDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        materialDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.setTintList(materialDrawable, this.tintList);
        if (this.tintMode != null) {
            DrawableCompat.setTintMode(materialDrawable, this.tintMode);
        }
        materialDrawable.setStroke(this.strokeWidth, this.strokeColor);
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // A transparent tint leaves this layer's fill transparent. It only draws a stroke, in
        // colorSurface when drawSurfaceStroke is set and transparent otherwise.
        surfaceDrawable.setTint(Color.TRANSPARENT);
        surfaceDrawable.setStroke(this.strokeWidth, this.drawSurfaceStroke ? MaterialColors.getColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT);
        if (isLollipop) {
            // The white mask confines the ripple to the shape's outline; its color does not tint
            // the ripple.
            MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(this.shapeAppearance);
            this.maskDrawable = maskDrawable;
            DrawableCompat.setTint(maskDrawable, Color.WHITE);
            // Inside the LayerDrawable the surface layer comes first and the main layer second,
            // and getMaterialDrawable relies on that order.
            RippleDrawable rippleDrawable = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, materialDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
            this.backgroundLayers = rippleDrawable;
            this.button.setBackground(rippleDrawable);
        } else {
            // Without the platform ripple, the mask is a RippleDrawableCompat tinted with the
            // ripple color and drawn as a third layer on top.
            RippleDrawableCompat rippleMask = new RippleDrawableCompat(this.shapeAppearance);
            this.maskDrawable = rippleMask;
            DrawableCompat.setTintList(rippleMask, RippleUtils.sanitizeRippleDrawableColor(this.rippleColor));
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{surfaceDrawable, materialDrawable, this.maskDrawable});
            this.backgroundLayers = layerDrawable;
            this.button.setBackground(new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom));
        }
        // Must run after backgroundLayers is assigned, because getBackgroundDrawable reads its layers
        // through backgroundLayers.
        MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.setElevation(this.elevation);
        }
    }

    public MaterialButtonHelper(MaterialButton materialButton, @NonNull ShapeAppearanceModel shapeAppearance) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearance;
    }

    @Nullable
    public Shapeable getShapeDrawable() {
        // Both paths return the ripple mask: the RippleDrawable has two layers, so the mask is at
        // index 1, and the pre-21 LayerDrawable has three, so it is at index 2. One layer or fewer
        // means nothing is built yet.
        if (this.backgroundLayers == null || this.backgroundLayers.getNumberOfLayers() <= 1) {
            return null;
        }
        return this.backgroundLayers.getNumberOfLayers() > 2 ? (Shapeable) this.backgroundLayers.getDrawable(2) : (Shapeable) this.backgroundLayers.getDrawable(1);
    }

    @Nullable
    public MaterialShapeDrawable getBackgroundDrawable() {
        return getMaterialDrawable(false);
    }

    @Nullable
    public final MaterialShapeDrawable getMaterialDrawable(boolean foreground) {
        if (this.backgroundLayers == null || this.backgroundLayers.getNumberOfLayers() <= 0) {
            return null;
        }
        if (isLollipop) {
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.backgroundLayers.getDrawable(0)).getDrawable()).getDrawable(!foreground ? 1 : 0);
        }
        return (MaterialShapeDrawable) this.backgroundLayers.getDrawable(!foreground ? 1 : 0);
    }

    @Nullable
    public final MaterialShapeDrawable getForegroundDrawable() {
        return getMaterialDrawable(true);
    }

    // Shifts vertical padding by the change in each inset. For example, top padding 20 with the
    // inset changed from 6 to 10 becomes 20 + 10 − 6 = 24.
    public final void updatePadding(@Dimension int newInsetTop, @Dimension int newInsetBottom) {
        int paddingStart = ViewCompat.getPaddingStart(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        // The old insets are saved before the fields change, because the padding calculation below
        // needs the difference.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        if (!this.skipRebuild) {
            rebuildBackground();
        }
        ViewCompat.setPaddingRelative(this.button, paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }

    // Reapplies strokeWidth, strokeColor and drawSurfaceStroke to the built layers; the
    // transparent layer is updated only when the main layer exists.
    public final void updateStroke() {
        MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable();
        MaterialShapeDrawable foregroundDrawable = getForegroundDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.setStroke(this.strokeWidth, this.strokeColor);
            if (foregroundDrawable != null) {
                foregroundDrawable.setStroke(this.strokeWidth, this.drawSurfaceStroke ? MaterialColors.getColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT);
            }
        }
    }
}
