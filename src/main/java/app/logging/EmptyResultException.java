package app.logging;

/**
 * Thrown when a stored list is missing or stored as JSON null.
 */
public class EmptyResultException extends Exception {
    public EmptyResultException() {
    }
}
