/*
 * Press feedback that shrinks rather than grows: touch-down sets scale 0.83 and touch-up 0.73, so
 * a released image rests at 0.73 and a press enlarges it by about 14 percent.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

public final class RatingShrinkListener extends ActorGestureListener {
    // The target image
    public final Image target;

    // Constructor
    public RatingShrinkListener(Image target) {
        this.target = target;
    }

    @Override
    public final void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        target.setScale(0.83f);
    }

    /**
     * Release sets 0.73, not the image's earlier scale.
     */
    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        target.setScale(0.73f);
    }
}
