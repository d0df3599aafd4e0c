/*
 * ViewModel factory that builds a model from the initializer registered for the requested class,
 * passing the creation extras to it. The single-argument create always throws.
 */
package viewmodel;

import androidx.activity.k_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import runtime.Checks;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;
    
    @Override
    public final ViewModel create(Class modelClass, Extras extras) {
      ViewModelInitializer[] all = initializers;
      int count = all.length;
      ViewModel model = null;

      // Every initializer is checked, not just the first. With matches A then A2 for one class,
      // both run and A2's result is kept. A later match that returns a non-ViewModel resets the
      // result to null.
      for(int index = 0; index < count; ++index) {
         ViewModelInitializer initializer = all[index];
         
         if(Checks.areEqual(initializer.clazz, modelClass)) {
            Object value = initializer.initializer.invoke(extras);
            
            if(value instanceof ViewModel) {
                model = 
                        (ViewModel) value;
            } else {
                model = null;
            }
         }
      }

      // No match, or a last match that returns no ViewModel, ends in IllegalArgumentException.
      if(model == null) {
         throw new IllegalArgumentException(k_2.c(modelClass, androidx.activity.e_2.a("No initializer set for given class ")));
      } else {
         return model;
      }
    }

    @Override
    public final ViewModel create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
    
    public ViewModelFactory(ViewModelInitializer<?>... initializers) {
        Checks.checkParam(initializers, "initializers");
        this.initializers = initializers;
    }
}
