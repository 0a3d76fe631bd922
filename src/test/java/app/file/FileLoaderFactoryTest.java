/*
 * Checks that FileLoaderFactory, used as a Glide ResourceDecoder, accepts a File and, for a 10 by
 * 10 request, decodes it into a resource that returns the same File, reports File as its class and
 * gives a size of 1.
 */
package app.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import org.junit.Test;

import java.io.File;

public class FileLoaderFactoryTest {

    @Test
    public void decodesAFileIntoAResourceOfThatFile() throws Exception {
        ResourceDecoder<Object, Object> decoder = new FileLoaderFactory();
        File file = new File("pom.xml");
        assertTrue(decoder.handles(file, new Options()));
        Resource<Object> resource = decoder.decode(file, 10, 10, new Options());
        assertSame(file, resource.get());
        assertEquals(File.class, resource.getResourceClass());
        assertEquals(1, resource.getSize());
    }
}
