/*
 * A checked exception wrapping a cause, declared by ContextBinder.bind.
 */
package ads;

public class BindException extends Exception {
    public BindException(Throwable cause) {
        super(cause);
    }
}
