/*
 * Extends BouncyCastle's AsymmetricKeyParameter, passes the signed flag in as its private-key
 * flag, and adds a type string.
 */
package app.crypto.payload;

public abstract class Payload extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {

    private final String type;

    protected Payload(boolean signed, String type) {
        super(signed);
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
