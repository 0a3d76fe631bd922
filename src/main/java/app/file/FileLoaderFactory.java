package app.file;

import androidx.annotation.NonNull;

import e.h_2;
import e.j_2;

import h.w_2;

import java.io.File;
import java.io.IOException;

/**
 * Wraps a File model in a FileResource.
 */
public class FileLoaderFactory implements j_2 {
    /**
     * Ignores width, height and options.
     */
    @Override
    public w_2 b(@NonNull Object model, int width, int height, @NonNull h_2 options) throws IOException {
        File file = (File) model;
        return new FileResource(file);
    }

    /**
     * Accepts every model; a model that is not a File fails with ClassCastException at the cast.
     */
    @Override
    public boolean a(@NonNull Object model, @NonNull h_2 options) throws IOException {
        File file = (File) model;
        return true;
    }
}
