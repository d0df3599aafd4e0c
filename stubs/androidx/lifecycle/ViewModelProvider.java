// Stand-in for androidx.lifecycle's ViewModelProvider (the served library is an AAR): only its
// Factory, whose create with extras takes the project's viewmodel.Extras.
package androidx.lifecycle;

import viewmodel.Extras;

/**
 * Lacks androidx's get, which finds or makes a model.
 */
public class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class modelClass);

        ViewModel create(Class modelClass, Extras extras);
    }
}
