/*
 * An IllegalStateException whose cause is kept in its own field and returned by getCause.
 */
package app.hex;

public class HexDecodeException
        extends IllegalStateException {
    private Throwable cause;

    HexDecodeException(String msg, Throwable cause) {
        // Only the message reaches the superclass; the cause is kept separately.
        super(msg);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
