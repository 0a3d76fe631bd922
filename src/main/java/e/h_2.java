package e;

import com.bumptech.glide.load.Options;

/**
 * Decoding options; holds Glide's Options, which is final.
 */
public final class h_2 {
    public final Options a;

    public h_2(Options options) {
        this.a = options;
    }
}
