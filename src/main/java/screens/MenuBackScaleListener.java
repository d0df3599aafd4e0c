/*
 * Enlarges the screen's back-to-menu button to 0.83 while it is pressed and sets it back to 0.73
 * on release, which matches the scale LevelScreen gives it.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

public final class MenuBackScaleListener extends ActorGestureListener {

    public final Image image;
    public MenuBackScaleListener(Image image) {
        this.image = image;
    }

    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        image.setScale(0.83f);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        image.setScale(0.73f);
    }

}
