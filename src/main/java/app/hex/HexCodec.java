/*
 * Contract for hex codecs that write encoded or decoded bytes to an OutputStream.
 */
package app.hex;

import java.io.IOException;
import java.io.OutputStream;

public interface HexCodec {
    public int encode(byte[] data, int off, int length, OutputStream out)
            throws IOException;

    public int decode(String data, OutputStream out)
            throws IOException;
}
