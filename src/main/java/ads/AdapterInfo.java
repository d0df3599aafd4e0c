/*
 * An empty final type holding no fields or behaviour.
 */
package ads;

public final class AdapterInfo {
}
