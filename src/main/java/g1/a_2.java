package g1;

import com.google.android.material.ripple.RippleDrawableCompat;

import i1.k_2;
import i1.o_2;

/**
 * Ripple drawable for API levels below 21 (Material's RippleDrawableCompat).
 */
public class a_2 extends RippleDrawableCompat implements o_2 {
    public a_2(k_2 shapeAppearance) {
        super(shapeAppearance);
    }
}
