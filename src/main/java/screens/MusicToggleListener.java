package screens;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import viewmodel.LevelStore;

/**
 * Sits on the music-off image, so a click turns music back on: it swaps the music-off image for
 * the music-on image and sets the playing state from the stored preference.
 */
public final class MusicToggleListener extends ClickListener {

    public final MenuScreen screen;
    public final Image musicOffImage;
    public final Image musicOnImage;

    public MusicToggleListener(MenuScreen screen, Image musicOffImage, Image musicOnImage) {
        this.screen = screen;
        this.musicOffImage = musicOffImage;
        this.musicOnImage = musicOnImage;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.clickSound.play(0.9f);
        musicOffImage.setVisible(false);
        musicOnImage.setVisible(true);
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
