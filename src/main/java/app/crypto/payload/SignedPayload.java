package app.crypto.payload;

/**
 * Keeps a copy of the given bytes and hands out copies of it.
 */
public class SignedPayload extends Payload {

    private final byte[] bytes;

    public SignedPayload(byte[] bytes, String type) {
        // Always passes signed as true; UnsignedPayload differs only here.
        super(true, type);
        this.bytes = org.bouncycastle.util.Arrays.clone(bytes);
    }

    public byte[] getBytes() {
        return org.bouncycastle.util.Arrays.clone(bytes);
    }
}
