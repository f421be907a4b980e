package app.hex;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Converts bytes to and from lower-case Hex.
 */
public class LowerHexCodec implements HexCodec {

    protected final byte[] alphabet =
            {(byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5',
                    (byte) '6', (byte) '7', (byte) '8', (byte) '9', (byte) 'a', (byte) 'b',
                    (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f'};

    /**
     * Indexed by character. -1 marks a non-hex character, and upper-case letters decode like
     * lower-case.
     */
    protected final byte[] decodeTable = new byte[128];

    public LowerHexCodec() {
        initTable();
    }

    protected void initTable() {
        int i;
        byte[] table = decodeTable;
        for (i = 0; i < table.length; i++) {
            // Every entry starts invalid, so only the alphabet and A to F below become valid.
            table[i] = (byte) -1;
        }
        for (i = 0; i < alphabet.length; i++) {
            table[alphabet[i]] = (byte) i;
        }
        table['A'] = table['a'];
        table['B'] = table['b'];
        table['C'] = table['c'];
        table['D'] = table['d'];
        table['E'] = table['e'];
        table['F'] = table['f'];
    }

    /**
     * encode the input data writing it Hex encoded to the given output stream.
     *
     * @return the number of bytes produced.
     */
    @Override
    public int encode(byte[] data, int off, int length, OutputStream out)
            throws IOException {
        for (int i = off; i < off + length; i++) {
            // Masking turns a negative byte into 0 to 255; for example -1 becomes 255, written as
            // ff.
            int v = data[i] & 0xff;

            // High nibble first: 0xAB is 171, 171 >>> 4 = 10 gives a, and 171 & 0xf = 11 gives b.
            out.write(alphabet[v >>> 4]);
            out.write(alphabet[v & 0xf]);
        }

        // Two characters per input byte, whatever off is.
        return length * 2;
    }

    private static boolean ignore(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    /**
     * decode the Hex encoded byte data writing it to the given output stream,
     * whitespace characters will be ignored.
     *
     * @return the number of bytes produced.
     */
    @Override
    public int decode(String data, OutputStream out)
            throws IOException {
        byte b1, b2;
        int length = 0;

        int end = data.length();

        // Trailing whitespace is dropped first, so end stops after the last non-whitespace
        // character.
        while (end > 0) {
            if (!ignore(data.charAt(end - 1))) {
                break;
            }

            end--;
        }

        int i = 0;
        while (i < end) {
            // Whitespace may appear anywhere, even between the two digits of one byte.
            while (i < end && ignore(data.charAt(i))) {
                i++;
            }

            b1 = decodeTable[data.charAt(i++)];

            while (i < end && ignore(data.charAt(i))) {
                i++;
            }

            b2 = decodeTable[data.charAt(i++)];

            // Invalid entries are -1, so the OR is negative if either digit is invalid.
            if ((b1 | b2) < 0) {
                throw new IOException("invalid characters encountered in Hex string");
            }

            // For example, a then b give (10 << 4) | 11 = 171, written as the byte 0xAB.
            out.write((b1 << 4) | b2);

            length++;
        }

        // Counts output bytes; empty or whitespace-only input returns 0 and writes nothing.
        return length;
    }
}
