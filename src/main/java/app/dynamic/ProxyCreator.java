/*
 * Stores a class name; subclasses turn a remote IBinder into the proxy object they return.
 */
package app.dynamic;

import android.os.IBinder;

/**
 * Makes the proxy of an object that the class className creates in another process.
 */
public abstract class ProxyCreator {
    public final String className;

    public ProxyCreator(String className) {
        this.className = className;
    }

    public abstract Object createProxy(IBinder remote);
}
