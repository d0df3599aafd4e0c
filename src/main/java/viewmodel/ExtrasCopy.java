/*
 * Extras that starts with every entry of another Extras, or of Extras.Empty.INSTANCE when none is
 * given.
 */
package viewmodel;

import runtime.Checks;

public final class ExtrasCopy extends Extras {
    
    public ExtrasCopy() {
        this(Extras.Empty.INSTANCE);
    }
    
    public ExtrasCopy(Extras initialExtras) {
        Checks.checkParam(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
