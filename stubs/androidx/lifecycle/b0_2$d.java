// Stand-in for an obfuscated androidx.lifecycle initializer function, not served under this
// name: each call creates a new, empty view model.
package androidx.lifecycle;

import functions.Func1;

public final class b0_2$d implements Func1 {
    public static final b0_2$d b = new b0_2$d();

    @Override
    public Object invoke(Object extras) {
        return new ViewModel() {
        };
    }
}
