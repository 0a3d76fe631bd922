/*
 * A Glide ResourceDecoder that wraps a File model in a FileResource without reading the file.
 * handles accepts every File, and both methods throw ClassCastException for any other model.
 */
package app.file;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public class FileLoaderFactory implements ResourceDecoder<Object, Object> {
    @Override
    public Resource<Object> decode(@NonNull Object model, int width, int height, @NonNull Options options) throws IOException {
        File file = (File) model;
        return new FileResource(file);
    }

    @Override
    public boolean handles(@NonNull Object model, @NonNull Options options) throws IOException {
        File file = (File) model;
        return true;
    }
}
