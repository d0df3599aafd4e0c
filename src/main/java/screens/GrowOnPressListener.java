/*
 * Gives pressed feedback to one image: touch-down scales it to 1.1 and touch-up returns it to
 * exactly 1, both around the image's origin, so the caller's origin decides where it grows from.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

public final class GrowOnPressListener extends ActorGestureListener {
    // The target image
    public final Image target;

    // Constructor
    public GrowOnPressListener(Image target) {
        this.target = target;
    }

    @Override
    public final void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        target.setScale(1.1f);
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        target.setScale(1f);
    }
}
