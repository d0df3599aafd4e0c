/*
 * Tests for ViewModelFactory, which builds a ViewModel from the ViewModelInitializer for the
 * requested class and names the class when none exists. Also tests ExtrasCopy, which starts from a
 * copy of another instance's map.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;

import org.junit.Test;

public class ViewModelFactoryTest {
    static final class Other extends ViewModel {
    }

    @Test
    public void createsFromTheMatchingInitializerOrNamesTheClass() {
        // Other is listed first, yet a ViewModel is still created for ViewModel.class.
        ViewModelFactory factory = new ViewModelFactory(
                new ViewModelInitializer(Other.class), new ViewModelInitializer(ViewModel.class));
        assertNotNull(factory.create(ViewModel.class, new ExtrasCopy()));
        IllegalArgumentException none = assertThrows(IllegalArgumentException.class,
                () -> factory.create(String.class, Extras.Empty.INSTANCE));
        // The message ends with the requested class's name.
        assertEquals("No initializer set for given class java.lang.String", none.getMessage());
        // The overload without extras throws UnsupportedOperationException, even for a class that
        // has an initializer.
        assertThrows(UnsupportedOperationException.class, () -> factory.create(ViewModel.class));
    }

    @Test
    public void extrasCopyStartsWithEveryEntry() {
        ExtrasCopy first = new ExtrasCopy();
        first.map.put("level", 3);
        // The new copy holds every entry of first, here "level" mapped to 3.
        assertEquals(first.map, new ExtrasCopy(first).map);
    }
}
