/*
 * Checks that BannerLoadTask reports exactly one outcome to its callback per run, both with an e_2
 * instance and with null in its place.
 */
package ads;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import x2.e_2;

public class BannerLoadTaskTest {
    @Test
    public void callbackHearsTheOutcome() {
        List<String> heard = new ArrayList<>();
        new BannerLoadTask(null, new e_2(), heard::add).run();
        new BannerLoadTask(null, null, heard::add).run();
        assertEquals(2, heard.size());
    }
}
