/*
 * Pairs a ViewModel class with a function from Extras to a model; this constructor always takes
 * that function from b0_2$d.b.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2$d;

import functions.Func1;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> clazz;
    public final Func1<Extras, T> initializer;
    
    public ViewModelInitializer(Class clazz) {
        this.clazz = clazz;
        this.initializer = (Func1<Extras, T>) b0_2$d.b;
    }
}
