/*
 * End-to-end Robolectric tests that play the game through a GameDriver. Each test starts at the
 * menu. It taps the visible actor that carries a given listener class and advances frames so
 * animations finish. It then checks tube contents, dialogs, the unlocked level kept in shared
 * preferences, and the intents the launcher starts. The board helper swaps a level's tubes for a
 * custom set. The solve helper finds a winning move list for the real level 1, so the win can be
 * reached by taps alone.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ball.ColorBall;
import app.board.BallBoardLayout;
import levels.BallAssets;
import saga.colorballpuzzle.colormatchpuzzle.gameslab.GameDriver;

/**
 * The game's jobs from the start: the launcher, the game loop and taps on the stage.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
    GameDriver driver;

    @Before
    public void start() {
        driver = new GameDriver();
        // 200 frames give the launcher time to reach the menu; setup fails here if it has not.
        driver.frames(200);
        assertTrue(driver.screen() instanceof MenuScreen);
    }

    /**
     * Depth-first search for the first visible actor with a listener of the given class. Hidden
     * actors are skipped, and so is everything inside a hidden group. Null means none was found.
     */
    Actor find(Group group, Class<? extends EventListener> listener) {
        for (Actor actor : group.getChildren()) {
            for (EventListener each : actor.getListeners()) {
                if (listener.isInstance(each) && actor.isVisible()) return actor;
            }
            if (actor instanceof Group && actor.isVisible()) {
                Actor found = find((Group) actor, listener);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Fails with the listener's simple name when nothing visible carries it, then runs two frames
     * so the tap takes effect.
     */
    void tap(Class<? extends EventListener> listener) {
        Actor actor = find(driver.stage().getRoot(), listener);
        assertNotNull(listener.getSimpleName(), actor);
        driver.tap(actor);
        driver.frames(2);
    }

    LevelScreen play() {
        tap(PlayClickListener.class);
        return closeRules();
    }

    /** Level 1 shows the rules each time it loads; their button closes them. */
    LevelScreen closeRules() {
        LevelScreen screen = (LevelScreen) driver.screen();
        if (screen.rulesGroup != null && screen.rulesGroup.isVisible()) tap(DialogCloseClickListener.class);
        // Passes both when the rules never appeared and when they have just been closed.
        assertFalse(screen.rulesGroup != null && screen.rulesGroup.isVisible());
        return screen;
    }

    /**
     * Tube i of the current level as a list of region names; solve treats the last entry as the
     * top ball.
     */
    List<String> tube(LevelScreen screen, int i) {
        return GameDriver.contents(screen.currentLevel.balls.get(i));
    }

    void tapTube(LevelScreen screen, int i) {
        driver.tap(screen.currentLevel.balls.get(i));
        // 40 frames let the lift or drop animation finish before the next tap.
        driver.frames(40);
    }

    /**
     * A move is two taps: the source tube first, then the target.
     */
    void move(LevelScreen screen, int from, int to) {
        tapTube(screen, from);
        tapTube(screen, to);
    }

    /** Puts a board of the given tubes (colours bottom first) in place of the level's. */
    void board(LevelScreen screen, String... tubes) {
        // The old tube actors are cleared first, so only the new board's actors receive taps.
        screen.gameGroup.clear();
        ArrayList<ColorBall> balls = new ArrayList<>();
        for (String tube : tubes) {
            // Four slots per tube. Slots with no colour stay null, and "" gives an empty tube.
            // More than four names would overflow the array.
            AtlasRegion[] slots = new AtlasRegion[4];
            String[] names = tube.isEmpty() ? new String[0] : tube.split(" ");
            // Each name maps to the atlas region "ball_" + name, so "red" finds ball_red.
            for (int i = 0; i < names.length; i++) slots[i] = screen.atlas.findRegion("ball_" + names[i]);
            balls.add(new ColorBall(BallAssets.tube, slots[0], slots[1], slots[2], slots[3]));
        }
        screen.currentLevel = new BallBoardLayout("test", balls, screen.gameGroup);
        screen.currentLevel.soundCue = new LevelScreen.GameAudio(screen);
    }

    /** Finds the moves that sort the board, by depth-first search. */
    static boolean solve(List<List<String>> tubes, List<int[]> moves, Set<String> seen) {
        boolean sorted = true;
        // Sorted means every tube is empty or holds four balls of one colour. A partial tube or a
        // full mixed one keeps the search going.
        for (List<String> t : tubes) sorted &= t.isEmpty() || t.size() == 4 && new HashSet<>(t).size() == 1;
        if (sorted) return true;
        // Boards already explored, keyed by their string form, are not searched again; this bounds
        // the recursion and stops endless back-and-forth moves.
        if (!seen.add(tubes.toString())) return false;
        for (int from = 0; from < tubes.size(); from++) {
            for (int to = 0; to < tubes.size(); to++) {
                List<String> a = tubes.get(from), b = tubes.get(to);
                // A legal move needs two distinct tubes, a non-empty source, room in the target,
                // and either an empty target or a matching top colour.
                if (from == to || a.isEmpty() || b.size() == 4 || !b.isEmpty() && !b.get(b.size() - 1).equals(a.get(a.size() - 1))) continue;
                // The move is applied in place and recorded. If that branch fails, both are undone
                // so tubes is unchanged for the next candidate.
                b.add(a.remove(a.size() - 1));
                moves.add(new int[] {from, to});
                if (solve(tubes, moves, seen)) return true;
                moves.remove(moves.size() - 1);
                a.add(b.remove(b.size() - 1));
            }
        }
        return false;
    }

    void playThrough(LevelScreen screen) {
        List<List<String>> tubes = new ArrayList<>();
        // Each tube is copied so solve can change its lists without touching the level's data.
        for (int i = 0; i < screen.currentLevel.balls.size(); i++) tubes.add(new ArrayList<>(tube(screen, i)));
        List<int[]> moves = new ArrayList<>();
        assertTrue(solve(tubes, moves, new HashSet<>()));
        // The found moves are replayed as real taps; solve's indices match the level's balls list.
        for (int[] m : moves) move(screen, m[0], m[1]);
    }

    int unlocked() {
        // Highest unlocked level from the game's preferences, 1 when unset.
        return driver.launcher.getSharedPreferences("caller_pref_bscp", 0).getInt("caller_unlock_level", 1);
    }

    Intent started() {
        // Takes the next intent the launcher started, or null if there is none.
        return shadowOf(driver.launcher).getNextStartedActivity();
    }

    @Test
    public void playsMovesAndRefusesOthers() {
        LevelScreen screen = play();
        assertEquals("Level 1", screen.levelLabel.getText().toString());
        // Tube 0 holds two reds, tube 2 is empty and tube 3 is full.
        board(screen, "red red", "blue", "", "orange orange orange orange");
        move(screen, 0, 2);
        assertEquals(Arrays.asList("ball_red"), tube(screen, 0));
        assertEquals(Arrays.asList("ball_red"), tube(screen, 2));
        // Onto another colour: the target is lifted instead, the source lowered.
        move(screen, 0, 1);
        assertEquals(Arrays.asList("ball_blue"), tube(screen, 1));
        assertTrue(screen.currentLevel.balls.get(1).moving);
        assertFalse(screen.currentLevel.balls.get(0).moving);
        // A second tap lowers the lifted ball.
        tapTube(screen, 1);
        assertFalse(screen.currentLevel.balls.get(1).moving);
        // A full target refuses.
        move(screen, 1, 3);
        assertEquals(Arrays.asList("ball_blue"), tube(screen, 1));
        assertEquals(4, tube(screen, 3).size());
    }

    @Test
    public void completedTubePlaysItsEffect() {
        LevelScreen screen = play();
        // The first move sends blue to the empty tube 3, leaving red on top of tube 1. The second
        // move completes tube 0 with four reds.
        board(screen, "red red red", "red blue", "blue blue blue", "");
        move(screen, 1, 3);
        move(screen, 1, 0);
        assertTrue(screen.currentLevel.balls.get(0).effectPlaying);
        // Tubes 2 and 3 are still partial, so the level is not won.
        assertFalse(screen.dialogGroup.isVisible());
    }

    @Test
    public void winningUnlocksTheNextLevelAndShowsTheDialog() {
        LevelScreen screen = play();
        // Solves the real level 1 board, so the win is reached through taps alone.
        playThrough(screen);
        assertTrue(screen.dialogGroup.isVisible());
        // The first win of level 1 raises the unlocked level from 1 to 2.
        assertEquals(2, unlocked());
        // Replay, from the dialog.
        tap(ContinueClickListener.class);
        // Continue reloads level 1, and its rules show again.
        assertTrue(screen.rulesGroup.isVisible());
        closeRules();
        assertFalse(screen.dialogGroup.isVisible());
        assertEquals("Level 1", screen.levelLabel.getText().toString());
        // Winning an earlier level again unlocks nothing.
        board(screen, "red red red", "red");
        move(screen, 1, 0);
        assertTrue(screen.dialogGroup.isVisible());
        assertEquals(2, unlocked());
        // Next level, from the dialog.
        tap(NextLevelClickListener.class);
        assertEquals("Level 2", screen.levelLabel.getText().toString());
        assertEquals(2, screen.game.levelStore.getCurrentLevel());
        assertFalse(screen.dialogGroup.isVisible());
    }

    @Test
    public void lastLevelUnlocksNothingAndNextWrapsToTheFirst() {
        LevelScreen screen = play();
        int last = screen.levelLoader.levels.length;
        // Unlocks the last level, makes it current and loads it directly.
        driver.launcher.getSharedPreferences("caller_pref_bscp", 0).edit().putInt("caller_unlock_level", last).commit();
        screen.game.levelStore.setCurrentLevel(last);
        screen.loadLevel(last);
        assertEquals("Level " + last, screen.levelLabel.getText().toString());
        // A mixed full tube does not win.
        board(screen, "red red red blue", "blue blue blue", "");
        move(screen, 0, 2);
        move(screen, 0, 2);
        assertFalse(screen.dialogGroup.isVisible());
        move(screen, 2, 0);
        move(screen, 1, 0);
        assertFalse(screen.dialogGroup.isVisible());
        // A one-move win: the red from tube 1 completes tube 0.
        board(screen, "red red red", "red");
        move(screen, 1, 0);
        assertTrue(screen.dialogGroup.isVisible());
        // Winning the last level leaves the unlocked level at last; there is no level after it to
        // unlock.
        assertEquals(last, unlocked());
        tap(NextLevelClickListener.class);
        // Next after the last level wraps to level 1.
        assertEquals(1, screen.game.levelStore.getCurrentLevel());
    }

    @Test
    public void ratingFromTheWinDialog() {
        LevelScreen screen = play();
        // The dialog is shown directly, without a win, to reach its rating button.
        screen.dialogGroup.setVisible(true);
        tap(MenuClickListener.class);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=saga.colorballpuzzle.colormatchpuzzle.gameslab", intent.getDataString());
    }

    @Test
    public void topBarReloadsAddsATubeAndGoesBack() {
        LevelScreen screen = play();
        // Tube 1's contents before any move, to compare after the reload.
        List<String> first = tube(screen, 1);
        int tubes = screen.currentLevel.balls.size();
        move(screen, 1, 0);
        tap(ReloadLevelListener.class);
        closeRules();
        assertEquals(first, tube(screen, 1));
        tap(AddTubeListener.class);
        driver.frames(1);
        assertEquals(tubes + 1, screen.currentLevel.balls.size());
        // The added tube's index equals the old count.
        move(screen, 1, tubes);
        assertEquals(1, tube(screen, tubes).size());
        // Twenty more taps hit a cap; the level ends with 18 tubes.
        for (int i = 0; i < 20; i++) {
            tap(AddTubeListener.class);
        }
        driver.frames(1);
        assertEquals(18, screen.currentLevel.balls.size());
        tap(BackToMenuListener.class);
        assertTrue(driver.screen() instanceof MenuScreen);
    }

    /**
     * Name of the atlas region on the button's up drawable, or null when that region is not an
     * AtlasRegion. A drawable of another type throws ClassCastException.
     */
    String style(Actor button) {
        return ((TextureRegionDrawable) ((Button) button).getStyle().up).getRegion() instanceof AtlasRegion
                ? ((AtlasRegion) ((TextureRegionDrawable) ((Button) button).getStyle().up).getRegion()).name : null;
    }

    @Test
    public void levelPickerChoosesUnlockedLevels() {
        // Three levels are unlocked before play, which sets the colours checked below.
        driver.launcher.getSharedPreferences("caller_pref_bscp", 0).edit().putInt("caller_unlock_level", 3).commit();
        LevelScreen screen = play();
        tap(ShowLevelsListener.class);
        assertTrue(screen.levelsGroup.isVisible());
        // Green for a level below the unlocked one, blue for the unlocked level itself, gray for
        // levels beyond it.
        assertEquals("lvl_green", style(screen.levelsGroup.findActor("1")));
        assertEquals("lvl_blue", style(screen.levelsGroup.findActor("3")));
        assertEquals("lvl_gray", style(screen.levelsGroup.findActor("4")));
        // Tapping locked level 4 changes nothing and keeps the picker open.
        driver.tap(screen.levelsGroup.findActor("4"));
        assertTrue(screen.levelsGroup.isVisible());
        assertEquals(1, screen.game.levelStore.getCurrentLevel());
        driver.tap(screen.levelsGroup.findActor("3"));
        assertFalse(screen.levelsGroup.isVisible());
        assertEquals("Level 3", screen.levelLabel.getText().toString());
        tap(ShowLevelsListener.class);
        tap(CloseClickListener.class);
        assertFalse(screen.levelsGroup.isVisible());
    }

    @Test
    public void menuMusicShareRatingAndPolicy() {
        MenuScreen menu = (MenuScreen) driver.screen();
        // In each read the default is the opposite of the expected value, so an unset key would
        // fail the check.
        assertTrue(menu.game.music.isPlaying());
        tap(MusicOnClickListener.class);
        assertFalse(driver.launcher.getSharedPreferences("caller_pref_bscp", 0).getBoolean("caller_is_music_on", true));
        assertFalse(menu.game.music.isPlaying());
        tap(MusicToggleListener.class);
        assertTrue(driver.launcher.getSharedPreferences("caller_pref_bscp", 0).getBoolean("caller_is_music_on", false));
        assertTrue(menu.game.music.isPlaying());
        // After the toggle back, the music-on button is visible again.
        assertNotNull(find(driver.stage().getRoot(), MusicOnClickListener.class));

        tap(ShareClickListener.class);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=saga.colorballpuzzle.colormatchpuzzle.gameslab"));
        tap(RatingClickListener.class);
        assertTrue(started().getDataString().endsWith("details?id=saga.colorballpuzzle.colormatchpuzzle.gameslab"));
        tap(PolicyClickListener.class);
        Intent policy = started();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://www.studio.example/privacy/privacypolicy.php", policy.getDataString());
    }
}
