package i1;

import com.google.android.material.shape.Shapeable;

/**
 * Something drawn in a shape that can be replaced (Material's Shapeable).
 */
public interface o_2 extends Shapeable {
}
