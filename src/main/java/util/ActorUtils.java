/*
 * Static helper that derives an x position from an Actor's width. For example, width 100, divisor
 * 4 and x 10 give 100 / 4 + 10 = 35.
 */
package util;

import com.badlogic.gdx.scenes.scene2d.Actor;

public final class ActorUtils {
    /**
     * The actor's width divided by divisor, plus x: with 2 and the actor's x, its centre.
     */
    public static float originX(Actor actor, float divisor, float x) {
        return actor.getWidth() / divisor + x;
    }
}
