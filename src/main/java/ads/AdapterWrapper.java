/*
 * Exposes its Adapter delegate as a public, mutable field.
 */
package ads;

public class AdapterWrapper {
    public Adapter delegate;
}
