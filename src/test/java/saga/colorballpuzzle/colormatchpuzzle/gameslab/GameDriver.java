/*
 * Runs the game under Robolectric by building the launcher activity and then replacing Gdx's GL
 * with a proxy. The proxy hands out unique ids, reports shaders as compiled and linked, and
 * returns zero values for everything else. The constructor reports a 1080 by 2160 surface before
 * any frame, so every other call needs a built driver. Tests then advance frames, tap by stage
 * coordinates or by actor, and read the visible screen as text through describe, which walks the
 * current screen's public stage field.
 */
package saga.colorballpuzzle.colormatchpuzzle.gameslab;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.ball.ColorBall;
import game.BallSortGame;

/**
 * Starts the launcher under Robolectric and does the GL thread's part: a GL stand-in, the surface
 * size, then frames. Taps go to the game view as touches.
 */
public final class GameDriver {
    public final SortGameLauncher launcher;
    public final AndroidGraphics graphics;
    /**
     * Every call on this GL10 returns null; it is only passed to the graphics callbacks.
     */
    final GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> null);

    public GameDriver() {
        // The device plays any media it is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Gdx.graphics is read only after setup has run the activity lifecycle.
        launcher = Robolectric.buildActivity(SortGameLauncher.class).setup().get();
        graphics = (AndroidGraphics) Gdx.graphics;
        // One counter serves every glGen and glCreate call, so ids are unique across object kinds
        // and the first is 1.
        AtomicInteger ids = new AtomicInteger();
        Set<Object> deleted = new HashSet<>();
        // Assigned to both Gdx.gl and Gdx.gl20 after setup, so later frames use this proxy.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (p, m, a) -> {
            String name = m.getName();
            // glGetString always returns a non-null string.
            if (name.equals("glGetString")) return "stand-in";
            // Like a real GL, a deleted program can't be used again: drawing with a disposed
            // stage's batch fails here.
            if (name.equals("glDeleteProgram")) deleted.add(a[0]);
            if (name.equals("glUseProgram") && deleted.contains(a[0])) throw new IllegalStateException("program " + a[0] + " was deleted");
            // The buffer form writes the next id at the buffer's position without moving it; other
            // forms return the id. For example, a first glCreateProgram returns 1 and a following
            // glGenTexture buffer receives 2.
            if (name.startsWith("glGen") || name.startsWith("glCreate")) {
                if (a != null && a.length == 2 && a[1] instanceof IntBuffer) {
                    ((IntBuffer) a[1]).put(((IntBuffer) a[1]).position(), ids.incrementAndGet());
                    return null;
                }
                return ids.incrementAndGet();
            }
            if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && a[2] instanceof IntBuffer) {
                // Only compile and link status read as 1, so shaders appear built. Other queries,
                // such as log length, read as 0.
                int status = (Integer) a[1] == GL20.GL_COMPILE_STATUS || (Integer) a[1] == GL20.GL_LINK_STATUS ? 1 : 0;
                ((IntBuffer) a[2]).put(((IntBuffer) a[2]).position(), status);
                return null;
            }
            // Every other call returns 0, false or 0f by its return type, and null for void or
            // object returns.
            Class<?> type = m.getReturnType();
            return type == int.class ? 0 : type == boolean.class ? false : type == float.class ? 0f : null;
        });
        // The surface size has to be set before the first frame draws.
        graphics.onSurfaceChanged(gl10, 1080, 2160);
    }

    public BallSortGame game() {
        return (BallSortGame) launcher.getApplicationListener();
    }

    public Screen screen() {
        return game().getScreen();
    }

    public Stage stage() {
        try {
            // Reads a public field named stage from the current screen by reflection; a screen
            // without it fails with IllegalStateException.
            return (Stage) screen().getClass().getField("stage").get(screen());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Between frames the main looper is idled, and the frame after a tap processes the
            // touch.
            graphics.onDrawFrame(gl10);
            // What the game posted to the UI thread runs between frames.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A touch at stage coordinates, sent to the game view; the next frame handles it. */
    public void tap(float x, float y) {
        // Stage coordinates go through the stage's viewport to screen coordinates. Down and up
        // share one timestamp and position.
        Vector2 screen = stage().stageToScreenCoordinates(new Vector2(x, y));
        View view = graphics.getView();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screen.x, screen.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, screen.x, screen.y, 0));
        frames(1);
    }

    /** A tap on the centre of the actor. */
    public void tap(Actor actor) {
        // The centre in the actor's own coordinates is converted to stage coordinates, so parent
        // offsets are included.
        Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        tap(centre.x, centre.y);
    }

    /** The screen's name and each visible actor: its region, text or tube, and its position. */
    public String describe() {
        // The first line is the screen's simple class name.
        StringBuilder out = new StringBuilder(screen().getClass().getSimpleName()).append('\n');
        describe(stage().getRoot(), out);
        return out.toString();
    }

    /** The colours in a tube, bottom first. */
    public static java.util.List<String> contents(ColorBall tube) {
        java.util.List<String> balls = new java.util.ArrayList<>();
        // A slot counts only when its sprite is set, and its colour comes from the matching name
        // field.
        if (tube.ball1Sprite != null) balls.add(tube.ball1Name);
        if (tube.ball2Sprite != null) balls.add(tube.ball2Name);
        if (tube.ball3Sprite != null) balls.add(tube.ball3Name);
        if (tube.ball4Sprite != null) balls.add(tube.ball4Name);
        return balls;
    }

    void describe(Group group, StringBuilder out) {
        for (Actor actor : group.getChildren()) {
            // A hidden actor is skipped together with all of its children.
            if (!actor.isVisible()) continue;
            Vector2 at = actor.localToStageCoordinates(new Vector2());
            String what = null;
            if (actor instanceof Label) what = "label \"" + ((Label) actor).getText() + "\"";
            if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable) {
                Object region = ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion();
                what = region instanceof TextureAtlas.AtlasRegion ? "image " + ((TextureAtlas.AtlasRegion) region).name : "image";
            }
            // Later checks overwrite earlier ones, so a ColorBall is always listed as a tube.
            if (actor instanceof ColorBall) {
                ColorBall tube = (ColorBall) actor;
                what = "tube " + contents(tube);
            }
            // Actors that match no kind print nothing, but a group's children are still walked.
            // Positions are rounded to whole numbers, for example (12.6, 3.2) prints as (13, 3).
            if (what != null) out.append(String.format("  %s at (%.0f, %.0f)%n", what, at.x, at.y));
            if (actor instanceof Group) describe((Group) actor, out);
        }
    }
}
