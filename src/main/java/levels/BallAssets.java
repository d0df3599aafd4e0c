/*
 * Looks up twelve ball regions and the tube region in the atlas and stores them in static fields.
 * It then builds one Level for each number from 1 to 100, all sharing one container. A Level
 * builds its board only when create is called, reading those static regions, so a BallAssets must
 * exist first. The scramble is seeded with the level number, so the same level always gives the
 * same board.
 */
package levels;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.Random;

import app.ball.ColorBall;
import app.board.BallBoardLayout;

/**
 * The ball and tube regions of the atlas, and the levels. Level n has min(12, 2 + (n - 1) / 4)
 * colours of four balls and two empty tubes. It starts sorted and is mixed with moves that a
 * player can undo, so every level can be solved.
 */
public final class BallAssets {
    public static AtlasRegion orange, parrot, red, green, blue, brown, gray, pink, purple, skyblue, yellow, black;
    public static AtlasRegion ballRegion, tube;
    /**
     * Index i holds level i + 1, so levels[0] is level 1 and levels[99] is level 100.
     */
    public final Level[] levels = new Level[100];

    public BallAssets(TextureAtlas atlas, Group container) {
        // The regions go into static fields, so building a second BallAssets replaces them for
        // every Level.
        orange = atlas.findRegion("ball_orange");
        parrot = atlas.findRegion("ball_parrot");
        red = atlas.findRegion("ball_red");
        green = atlas.findRegion("ball_green");
        blue = atlas.findRegion("ball_blue");
        brown = atlas.findRegion("ball_brown");
        gray = atlas.findRegion("ball_gray");
        pink = atlas.findRegion("ball_pink");
        purple = atlas.findRegion("ball_purple");
        skyblue = atlas.findRegion("ball_skyblue");
        yellow = atlas.findRegion("ball_yellow");
        black = atlas.findRegion("ball_black");
        ballRegion = orange;
        tube = atlas.findRegion("tube");
        for (int i = 0; i < levels.length; i++) {
            levels[i] = new Level(i + 1, container);
        }
    }

    /**
     * Holds only a number and a container; each create call rebuilds the board from scratch.
     */
    public static final class Level {
        public final int number;
        public final Group container;

        public Level(int number, Group container) {
            this.number = number;
            this.container = container;
        }

        public BallBoardLayout create() {
            AtlasRegion[] colours = {orange, parrot, red, green, blue, brown, gray, pink, purple, skyblue, yellow, black};
            // Level 1 gives 2 colours and level 5 gives 3. From level 41 on, (41 - 1) / 4 + 2 = 12
            // reaches the cap.
            int count = Math.min(12, 2 + (number - 1) / 4);
            ArrayList<ArrayList<AtlasRegion>> stacks = new ArrayList<>();
            // There are count + 2 tubes. The first count start with four balls of colour c, and
            // the last two start empty.
            for (int c = 0; c < count + 2; c++) {
                ArrayList<AtlasRegion> stack = new ArrayList<>();
                // Testing c as well as k keeps the last two tubes empty, because c < count is
                // false for them.
                for (int k = 0; c < count && k < 4; k++) {
                    stack.add(colours[c]);
                }
                stacks.add(stack);
            }
            // A ball may leave a tube only when it lies alone or on its own colour, so moving it
            // back is a legal move.
            Random random = new Random(number);
            // Every step is one try, and rejected tries count too, so level 1 makes at most 120
            // moves.
            for (int step = 0; step < 60 * count; step++) {
                ArrayList<AtlasRegion> from = stacks.get(random.nextInt(stacks.size()));
                ArrayList<AtlasRegion> to = stacks.get(random.nextInt(stacks.size()));
                int top = from.size() - 1;
                // Colours are matched by identity, which works because every ball is one of the
                // shared region objects. The check to.size() < 4 keeps every tube at four balls or
                // fewer.
                if (from != to && top >= 0 && to.size() < 4 && (top == 0 || from.get(top - 1) == from.get(top))) {
                    to.add(from.remove(top));
                }
            }
            ArrayList<ColorBall> balls = new ArrayList<>();
            for (ArrayList<AtlasRegion> stack : stacks) {
                // Short tubes are padded with null so that ColorBall always gets four slots; null
                // means no ball.
                while (stack.size() < 4) {
                    stack.add(null);
                }
                // Index 0 is the bottom ball, because balls are only ever added to and removed
                // from the end of a list.
                balls.add(new ColorBall(tube, stack.get(0), stack.get(1), stack.get(2), stack.get(3)));
            }
            return new BallBoardLayout("Level " + number, balls, container);
        }
    }
}
