/*
 * Runs a GameDriver frame by frame for a chosen number of seconds, printing the screen after each
 * second and then applying the taps scheduled for that second.
 */
package saga.colorballpuzzle.colormatchpuzzle.gameslab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): runs the game for -Dseconds at 60 frames a second, prints the
 * screen each second, and taps where -Dtaps says ("second:x,y ...", stage coordinates).
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
    @Test
    public void run() throws InterruptedException {
        GameDriver driver = new GameDriver();
        // With no taps property the split yields one empty string, which the length check below
        // skips.
        String[] taps = System.getProperty("taps", "").trim().split("\\s+");
        int seconds = Integer.getInteger("seconds", 5);
        for (int second = 1; second <= seconds; second++) {
            for (int frame = 0; frame < 60; frame++) {
                driver.frames(1);
                // The sleep keeps the loop near wall-clock pace, about 60 frames a second.
                Thread.sleep(16);
            }
            System.out.println("second " + second + ": " + driver.describe());
            for (String tap : taps) {
                // "3:120,400" splits into {"3", "120", "400"}. An entry of any other shape is
                // ignored, but a second that is not a number throws.
                String[] at = tap.split("[:,]");
                if (at.length == 3 && Integer.parseInt(at[0]) == second) {
                    System.out.println("tap at (" + at[1] + ", " + at[2] + ")");
                    driver.tap(Float.parseFloat(at[1]), Float.parseFloat(at[2]));
                }
            }
        }
    }
}
