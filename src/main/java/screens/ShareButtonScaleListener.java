/*
 * Press feedback for the menu's share image: touch-down scales it to 1.1 and touch-up resets it to
 * 1, around the origin MenuScreen sets before attaching it.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

public final class ShareButtonScaleListener extends ActorGestureListener {
    // The target image
    public final Image target;

    // Constructor
    public ShareButtonScaleListener(Image target) {
        this.target = target;
    }

    @Override
    public final void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        target.setScale(1.1f);
    }

    /**
     * Release always returns to scale 1, whatever the scale was before the press.
     */
    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        target.setScale(1f);
    }
}
