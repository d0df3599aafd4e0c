/*
 * Implementers report a ball move between two indices and expose their board and their tube index.
 */
package app.ball;

import app.board.BallBoardLayout;

/**
 * A tube's link to its board: the board it belongs to, its index there, and the move it reports.
 */
public interface BallBoard {
    void onBallMoved(int source, int target);

    BallBoardLayout getBoard();

    int getTubeIndex();
}
