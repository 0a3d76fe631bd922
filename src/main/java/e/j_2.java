package e;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import h.w_2;

import java.io.IOException;

/**
 * Resource decoder (Glide's ResourceDecoder): a is handles, b is decode.
 */
public interface j_2 extends ResourceDecoder<Object, Object> {
    boolean a(Object model, h_2 options) throws IOException;

    w_2 b(Object model, int width, int height, h_2 options) throws IOException;

    @Override
    default boolean handles(Object model, Options options) throws IOException {
        return a(model, new h_2(options));
    }

    @Override
    default Resource<Object> decode(Object model, int width, int height, Options options) throws IOException {
        return b(model, width, height, new h_2(options));
    }
}
