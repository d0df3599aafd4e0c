package app.ball;

import app.state2.LevelScreen;

/**
 * Gives the board the screen whose sounds it plays.
 */
public interface BallSoundCue {
    LevelScreen getScreen();
}
