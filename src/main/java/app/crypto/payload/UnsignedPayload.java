package app.crypto.payload;

/**
 * Keeps a copy of the given bytes and hands out copies of it.
 */
public class UnsignedPayload extends Payload {

    private final byte[] bytes;

    public UnsignedPayload(byte[] bytes, String type) {
        // Always passes signed as false; otherwise the same as SignedPayload.
        super(false, type);
        this.bytes = org.bouncycastle.util.Arrays.clone(bytes);
    }

    public byte[] getBytes() {
        return org.bouncycastle.util.Arrays.clone(bytes);
    }
}
