package app.state2;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import viewmodel.LevelStore;

/**
 * Swaps the music-on image for the music-off image and sets the playing state from the stored
 * preference.
 */
public final class MusicToggleListener extends ClickListener {

    public final MenuScreen screen;
    public final Image musicOnImage;
    public final Image musicOffImage;

    public MusicToggleListener(MenuScreen screen, Image musicOnImage, Image musicOffImage) {
        this.screen = screen;
        this.musicOnImage = musicOnImage;
        this.musicOffImage = musicOffImage;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.clickSound.play(0.9f);
        musicOnImage.setVisible(false);
        musicOffImage.setVisible(true);
        LevelStore levelStore = screen.game.levelStore;
        ((Preferences) levelStore.store).putBoolean("caller_is_music_on", true);
        ((Preferences) levelStore.store).flush();
        // The default true applies only when the key is absent.
        if (((Preferences) screen.game.levelStore.store).getBoolean("caller_is_music_on", true)) {
            screen.game.music.play();
        } else {
            screen.game.music.stop();
        }
    }
}
