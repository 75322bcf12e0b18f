package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class HiddenLookupTest {

    @Test
    public void loaderRefusesAnIndex() {
        try {
            ReflectionLoader.loadClass(5, 47, (char) 0);
            fail("a hidden class was resolved");
        } catch (HiddenNameException e) {
            assertEquals("hidden name at index (5, 47, 0)", e.getMessage());
        }
    }

    @Test(expected = HiddenNameException.class)
    public void cachedLoaderRefusesAnIndexAndCachesNothing() {
        try {
            runtime.MethodCache.loadClass((char) 0, 3, 568);
        } finally {
            assertEquals(0, runtime.MethodCache.cache.size());
        }
    }
}
