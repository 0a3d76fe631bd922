package i1;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Shape appearance model (Material's ShapeAppearanceModel).
 */
public class k_2 extends ShapeAppearanceModel {
}
