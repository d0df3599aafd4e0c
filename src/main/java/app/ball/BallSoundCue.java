/*
 * Supplies the LevelScreen through its single getter.
 */
package app.ball;

import screens.LevelScreen;

/**
 * Gives the board the screen whose sounds it plays.
 */
public interface BallSoundCue {
    LevelScreen getScreen();
}
