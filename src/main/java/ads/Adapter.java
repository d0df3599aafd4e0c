/*
 * An adapter that can be switched on or off and initialized with a Wrapper of any type.
 */
package ads;

import wrap.Wrapper;

public interface Adapter {
    void setEnabled(boolean enabled);

    void initialize(Wrapper<?> context);
}
