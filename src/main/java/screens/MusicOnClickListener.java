/*
 * Turns music off from the menu: a click plays the click sound, swaps the visible button from the
 * on image to the off image, saves false under caller_is_music_on and then applies the stored
 * value to game.music.
 */
package screens;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import viewmodel.LevelStore;

public final class MusicOnClickListener extends ClickListener {
    // The screen
    public final MenuScreen screen;
    /**
     * Both images are held so the click can swap which one shows.
     */
    public final Image musicOffButton;
    public final Image musicOnButton;

    // Constructor
    public MusicOnClickListener(MenuScreen screen, Image musicOffButton, Image musicOnButton) {
        this.screen = screen;
        this.musicOffButton = musicOffButton;
        this.musicOnButton = musicOnButton;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Sound play
        screen.clickSound.play(0.9f);

        // Button
        musicOffButton.setVisible(true);
        musicOnButton.setVisible(false);

        // Logic
        LevelStore levelStore = screen.game.levelStore;
        ((Preferences) levelStore.store).putBoolean("caller_is_music_on", false);
        ((Preferences) levelStore.store).flush();
        // Reading the key right after writing false returns false, so this branch always stops
        // game.music.
        if(((Preferences) screen.game.levelStore.store).getBoolean("caller_is_music_on", true))
            screen.game.music.play();
        else
            screen.game.music.stop();
    }
}
