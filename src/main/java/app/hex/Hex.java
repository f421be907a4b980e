package app.hex;

import java.io.ByteArrayOutputStream;

/**
 * Convert binary data to and from Hex encodings.
 */
public abstract class Hex {

    /**
     * One shared lower-case codec; it keeps no per-call state, so all calls share it.
     */
    private static final HexCodec codec = new LowerHexCodec();

    /**
     * encode the input data producing a Hex encoded byte array.
     */
    public static byte[] encode(byte[] data) {
        // A null data throws NullPointerException here, before encodeRange can wrap it.
        return encodeRange(data, 0, data.length);
    }

    /**
     * encode the input data producing a Hex encoded byte array.
     */
    public static byte[] encodeRange(byte[] data, int off, int len) {
        // Any codec failure, including an out-of-range off or len, is rethrown as
        // HexEncodeException with the original as cause. Example: bytes 0x0F, 0xA0 give the four
        // bytes 0fa0.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            codec.encode(data, off, len, bOut);
        } catch (Exception e) {
            throw new HexEncodeException("exception encoding Hex string: " + e.getMessage(), e);
        }
        return bOut.toByteArray();
    }

    /**
     * decode the Hex encoded String data, whitespace characters will be ignored.
     *
     * @return a byte array representing the decoded data.
     */
    public static byte[] decode(String data) {
        // Any decode failure is rethrown as HexDecodeException wrapping the original.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            codec.decode(data, bOut);
        } catch (Exception e) {
            throw new HexDecodeException("exception decoding Hex string: " + e.getMessage(), e);
        }
        return bOut.toByteArray();
    }
}
