package saga.colorballpuzzle.colormatchpuzzle.gameslab;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortGameLauncherTest {
    @Test
    public void startsOnline() {
        SortGameLauncher launcher = Robolectric.buildActivity(SortGameLauncher.class).setup().get();
        assertTrue(launcher.rootLayout.getChildCount() == 2);
    }
}
