/*
 * Builds the objects that every screen shares, once, when libGDX calls create: the level store, an
 * asset manager, one sprite batch and the background music. It then hands control to the first
 * screen. The store comes first because the music flag is read from its preferences, and the
 * screen is set last so that it finds every shared field already filled.
 */
package game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import screens.LoadingScreen;
import viewmodel.LevelStore;

/**
 * The libGDX game. It holds what the screens share and starts on LoadingScreen. platform is the
 * GameActivity that the screens cast it to.
 */
public class BallSortGame extends Game {
    public final Object platform;
    public LevelStore levelStore;
    public AssetManager assetManager;
    public SpriteBatch batch;
    public Music music;

    public BallSortGame(GameActivity platform) {
        this.platform = platform;
    }

    @Override
    public void create() {
        // Type 10 keeps the levels and the music flag in the game's preferences.
        levelStore = new LevelStore(10);
        assetManager = new AssetManager();
        batch = new SpriteBatch();
        music = Gdx.audio.newMusic(Gdx.files.internal("ui/color_ballgamesounds/music.mp3"));
        // Looping is set before any play call, so the track repeats from its very first start.
        music.setLooping(true);
        // A missing setting counts as music on, as in MenuScreen.
        if (((Preferences) levelStore.store).getBoolean("caller_is_music_on", true)) {
            music.play();
        }
        setScreen(new LoadingScreen(this));
    }
}
