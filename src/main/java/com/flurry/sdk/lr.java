package com.flurry.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// A serializer: writes a value to a stream and reads one back.
public interface lr {
    void a(OutputStream output, Object value) throws IOException;

    /**
     * Returns a plain Object; callers cast it to the type they expect.
     */
    Object a(InputStream input) throws IOException;
}
