/*
 * Unchecked encoding failure that keeps the underlying exception in its own field and returns it
 * from getCause.
 */
package app.hex;

public class HexEncodeException
        extends IllegalStateException {
    private Throwable cause;

    HexEncodeException(String msg, Throwable cause) {
        super(msg);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
