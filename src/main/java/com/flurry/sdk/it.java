/*
 * Holds a record of a long, a flag and a byte array, and turns it into a binary stream and back.
 * The nested class writes the fields in a fixed order and reads them back in that same order, so
 * its two methods must change together.
 */
package com.flurry.sdk;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class it {
    long    a;
    boolean b;
    byte[]  c;

    // Wire format: long, boolean, int length, then the raw bytes.
    public static final class a implements lr {
        @Override
        public final void a(OutputStream output, Object value) throws IOException
        {
            it record = (it)value;
            // A null stream or null record writes nothing, and the byte array must be non-null.
            if (output == null || record == null) return;

            DataOutputStream dataOut = new DataOutputStream(output);
            dataOut.writeLong(record.a);
            dataOut.writeBoolean(record.b);
            dataOut.writeInt(record.c.length);
            dataOut.write(record.c);
            dataOut.flush();
        }

        @Override
        public final Object a(InputStream input) throws IOException
        {
            // A null stream yields null instead of a record.
            if (input == null) return null;

            DataInputStream dataIn = new DataInputStream(input);
            it record = new it();
            record.a = dataIn.readLong();
            record.b = dataIn.readBoolean();
            record.c = readBytes(dataIn, dataIn.readInt());
            return record;
        }

        private static byte[] readBytes(DataInputStream in, int length) throws IOException
        {
            if (length < 0) throw new IOException("Invalid length: " + length);
            // Reads in chunks of at most 8192 bytes, so a large declared length allocates only as
            // data arrives. For example, a length of 20000 reads 8192, then 8192, then 3616 bytes.
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
            byte[] buffer = new byte[Math.min(length, 8192)];
            int remaining = length;
            while (remaining > 0) {
                int count = Math.min(remaining, buffer.length);
                // readFully throws an EOFException if the stream ends early.
                in.readFully(buffer, 0, count);
                out.write(buffer, 0, count);
                remaining -= count;
            }
            return out.toByteArray();
        }
    }
}
