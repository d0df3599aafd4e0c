/*
 * An unchecked exception that only wraps a cause, so callers need not declare it.
 */
package ads;

public class AdapterException extends RuntimeException {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
