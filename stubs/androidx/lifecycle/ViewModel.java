// Stand-in for androidx.lifecycle's ViewModel (the served library is an AAR): the base type that
// a view-model factory creates.
package androidx.lifecycle;

/**
 * Empty, unlike androidx's ViewModel, which has onCleared.
 */
public abstract class ViewModel {
}
