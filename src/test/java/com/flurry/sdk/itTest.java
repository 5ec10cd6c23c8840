/*
 * Checks the it.a serializer through the lr interface: a record round-trips as an 8-byte long, one
 * boolean byte, a 4-byte length and the payload; null streams or values do nothing; and negative
 * or unmet lengths fail on read.
 */
package com.flurry.sdk;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import org.junit.Test;

public class itTest {
    private final lr serializer = new it.a();

    @Test
    public void writesAndReadsBack() throws IOException
    {
        it record = new it();
        record.a = -42L;
        record.b = true;
        record.c = new byte[20000];
        // varied bytes, so a chunk read out of place shows
        for (int i = 0; i < record.c.length; i++) record.c[i] = (byte)i;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        serializer.a(out, record);
        // 8 bytes for the long, 1 for the boolean, 4 for the length prefix, then 20000 payload
        // bytes: 20013.
        assertEquals(8 + 1 + 4 + 20000, out.size());

        it back = (it)serializer.a(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(-42L, back.a);
        assertTrue(back.b);
        assertArrayEquals(record.c, back.c);
    }

    @Test
    public void nullsWriteAndReadNothing() throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        serializer.a(out, null);
        // A null stream with a real record must also neither write nor throw.
        serializer.a(null, new it());
        assertEquals(0, out.size());
        assertNull(serializer.a((InputStream)null));
    }

    @Test
    public void refusesBadLengths() throws IOException
    {
        // long 1, false, then the length field: -1, and 1 with no byte after it
        byte[] head = {0, 0, 0, 0, 0, 0, 0, 1, 0, -1, -1, -1, -1};
        try {
            serializer.a(new ByteArrayInputStream(head));
            fail();
        } catch (IOException e) {
            assertEquals("Invalid length: -1", e.getMessage());
        }
        // Zeroing head[9..11] and setting head[12] to 1 makes the big-endian length 1, with no
        // payload byte left.
        head[9] = head[10] = head[11] = 0;
        head[12] = 1;
        try {
            serializer.a(new ByteArrayInputStream(head));
            fail();
        } catch (EOFException e) {
            // the stream ended before the declared length
        }
    }
}
