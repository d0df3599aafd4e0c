package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

/**
 * Sets the image to 1.1 scale on touch down and to 1 on touch up, so it only suits images shown at
 * natural size; scaling happens about the image's origin.
 */
public final class ScaleUpListener extends ActorGestureListener {

    public final Image image;

    public ScaleUpListener(Image image) {
        this.image = image;
    }

    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        image.setScale(1.1f);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        image.setScale(1f);
    }
}
