package h;

import com.bumptech.glide.load.engine.Resource;

/**
 * Decoded resource (Glide's Resource): a is getResourceClass.
 */
public interface w_2 extends Resource<Object> {
    Class a();

    @Override
    @SuppressWarnings("unchecked")
    default Class<Object> getResourceClass() {
        return a();
    }
}
