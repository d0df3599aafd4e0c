package app.core;

public final class GameScreen {
}
