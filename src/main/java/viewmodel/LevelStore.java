/*
 * Holds one untyped store whose runtime type depends on the role chosen through type, and
 * implements several callback interfaces that each cast store to what their role needs. The int
 * constructor builds the store itself: a HashMap for type 2 (read by getOrCreateReference), libGDX
 * Preferences for type 10 (read by the level methods), and an ArrayList otherwise. Calling a
 * method whose role does not match the store throws ClassCastException.
 */
package viewmodel;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import ads.AdapterException;
import ads.AdapterHolder;
import ads.AdapterWrapper;
import ads.BindCallback;
import ads.BindException;
import ads.Callback;
import ads.Component;
import ads.ContextBinder;
import ads.ContextConsumer;
import ads.HostListener;
import ads.Payload;
import ads.Receiver;
import ads.Source;
import ads.Task;
import ads.ToggleListener;
import ads.ValueSource;
import host.ListenerHost;
import wrap.Wrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class LevelStore implements Receiver, ToggleListener, ContextBinder, ValueSource, Callback {
    public Object store;
    public final int type;
    
    public LevelStore(int type, Object store) {
        this.type = type;
        this.store = store;
    }
	
	public LevelStore(Source store) {
		type = 8;
		this.store = store;
	}
	
	@Override
    public final void bind(boolean instant, Context context, BindCallback callback) throws BindException {
        // Any Throwable from the adapter's delegate is wrapped in AdapterException and then
        // rethrown as BindException, with the original Throwable as cause. A failing cast of store
        // or adapter is not caught and propagates as is.
        AdapterHolder holder = (AdapterHolder) store;
        try {
            AdapterWrapper first = (AdapterWrapper) holder.adapter;
            try {
                first.delegate.setEnabled(instant);
            } catch(Throwable e) {
                throw new AdapterException(e);
            }
            AdapterWrapper second = (AdapterWrapper) holder.adapter;
            try {
                // Runs only after setEnabled succeeded, so a failed enable never initializes the
                // delegate.
                second.delegate.initialize(new Wrapper<>(context));
                return;
            } catch(Throwable e) {
                throw new AdapterException(e);
            }
        } catch(AdapterException e) {
            throw new BindException(e.getCause());
        }
    }
	
	@Override
    public final void onToggle(boolean loop) {
		// Type 1 notifies the host's listener if it has one; every other type treats store as a
		// Task and runs it.
		switch(type) {
			case 1: {
	          	HostListener listener = ((ListenerHost)store).listener;
	          	if(listener != null) {
	          		listener.onEvent();
	          	}
	          	break;
	      	}
	      	default: {
		        ((Task) store).run();
		        break;
	      	}
		}
    }
	
	@Override
    public final Object get() {
        return (Component) store;
    }
    
    public final int getCurrentLevel() {
        // Defaults to 1 when the key was never written.
        return ((Preferences) this.store).getInteger("caller_current_level", 1);
    }
    
    public final int getUnlockLevel() {
        return ((Preferences) this.store).getInteger("caller_unlock_level", 1);
    }
    
    /**
     * Flushes right after putting, so the new level is written to storage and not just held in the
     * Preferences object.
     */
    public final void setCurrentLevel(int level) {
        ((Preferences) this.store).putInteger("caller_current_level", level);
        ((Preferences) this.store).flush();
    }
    
    public final AtomicReference getOrCreateReference(String name) {
        // The check, the insert and the read share one lock, so two threads cannot each store a
        // different reference under the same name, nor read the map while it grows.
        synchronized(this) {
            // Repeat calls with one name get the same AtomicReference, which starts out holding
            // null.
            if(!((Map) this.store).containsKey(name)) {
                AtomicReference newRef = new AtomicReference();
                ((Map) this.store).put(name, newRef);
            }
            return (AtomicReference) ((Map) this.store).get(name);
        }
    }
    
    @Override
    public final void accept(Object data) {
		switch(type) {
      		// Type 4 hands the stored Context to the ContextConsumer passed in.
      		case 4: {
      			Context context = (Context) this.store;
        		((ContextConsumer) data).accept(context);
	          	break;
      		}
	      	default: {
	        	Payload payload = (Payload) data;
	          	break;
	      	}
		}
    }
    
    public LevelStore(int type) {
        switch(type) {
            default:
                this.type = type;
                this.store = new ArrayList();
                break;
            case 2:
                this.type = type;
                this.store = new HashMap();
                break;
            case 10:
                this.type = type;
                // Opens the named Preferences through Gdx.app, so Gdx.app must already be set when
                // a type 10 store is built.
                this.store = Gdx.app.getPreferences("caller_pref_bscp");
                break;
        }
    }
}
