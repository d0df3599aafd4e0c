/*
 * Lays out the puzzle's ColorBall actors in a Group and gives each one a listener that carries out
 * moves between balls. layoutBalls chooses a grid from the ball count, then positions and adds the
 * balls. It sizes and centres the container and attaches a BallBoard listener that knows each
 * ball's index. A move copies the colour named by the source's getRegionName() into the target's
 * next empty slot and clears the source's top slot. It then flags a target that has become four of
 * one colour and checks whether every ball is empty or uniform. On a win, the GameAudio held in
 * soundCue plays sounds, may store the next unlocked level and shows the dialog.
 */
package app.board;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;

import app.ball.BallBoard;
import app.ball.BallSoundCue;
import app.ball.ColorBall;

import screens.LevelScreen.GameAudio;

import levels.BallAssets;
import viewmodel.LevelStore;

public final class BallBoardLayout {
    /**
     * Null-checked before every use and cast to GameAudio when set. This class never assigns it,
     * so until another object does, moves play no sound and a win neither unlocks a level nor
     * shows the dialog.
     */
    public BallSoundCue soundCue;
    /**
     * List order fixes the indices that onBallMoved receives as source and target. Spacing and
     * container size use only the first ball's width and height, so all balls are expected to
     * match it.
     */
    public ArrayList<ColorBall> balls;
    public String levelName;
    public Group container;

    /**
     * Layout and listener wiring happen right away, so the list and container must be ready before
     * construction; an empty list leaves the container untouched.
     */
    public BallBoardLayout(String levelName, ArrayList<ColorBall> balls, Group container) {
        this.levelName = levelName;
        this.balls = balls;
        this.container = container;
        layoutBalls();
    }

    /**
     * Counts 1–4 give one row at y 0. Counts 5–6, 7–8, 9–10 and 11–12 use 3, 4, 5 and 6 columns:
     * the first row is at y 280 and the rest go at y −280, left aligned. Counts 13–18 use three
     * rows of six at y 530, 0 and −530. Above 18, no ball is positioned or added, but the
     * container is still sized and the listeners are still attached.
     */
    public final void layoutBalls() {
        float spacing;
        // number of columns used to size the container
        float columns;
        // Also guards the do-while below, which runs its body once before testing and would
        // otherwise read index 0 of an empty list.
        if (this.balls.size() > 0) {
            if (this.balls.size() <= 4) {
                columns = this.balls.size();
                // spacing is half the free width per column. It serves as the left margin
                // and as the gap between balls. With width 200 and 4 balls it is (1080 − 800) / 4
                // / 2 = 35, giving x = 35, 270, 505, 740.
                spacing = ((1080.0f - (this.balls.get(0).getWidth() * this.balls.size())) / this.balls.size()) / 2.0f;
                for (int i = 0; i < this.balls.size(); i++) {
                    this.balls.get(i).setPosition(i * (this.balls.get(i).getWidth() + spacing) + spacing, 0.0f);
                    this.container.addActor(this.balls.get(i));
                }
            } else {
                // With width 200 and three columns, spacing is (1080 − 600) / 3 / 2 = 80, so the
                // top row sits at x = 80, 360 and 640. With five balls, the bottom row holds only
                // indices 3 and 4, at x 80 and 360.
                if (this.balls.size() > 4 && this.balls.size() <= 6) {
                    columns = 3.0f;
                    spacing = ((1080.0f - (this.balls.get(0).getWidth() * 3.0f)) / 3.0f) / 2.0f;
                    for (int i = 0; i < 3; i++) {
                        this.balls.get(i).setPosition(i * (this.balls.get(i).getWidth() + spacing) + spacing, 280.0f);
                        this.container.addActor(this.balls.get(i));
                    }
                    for (int i = 3; i < this.balls.size(); i++) {
                        this.balls.get(i).setPosition((i - 3) * (this.balls.get(i).getWidth() + spacing) + spacing, -280.0f);
                        this.container.addActor(this.balls.get(i));
                    }
                } else if (this.balls.size() > 6 && this.balls.size() <= 8) {
                    columns = 4.0f;
                    spacing = ((1080.0f - (this.balls.get(0).getWidth() * 4.0f)) / 4.0f) / 2.0f;
                    for (int i = 0; i < 4; i++) {
                        this.balls.get(i).setPosition(i * (this.balls.get(i).getWidth() + spacing) + spacing, 280.0f);
                        this.container.addActor(this.balls.get(i));
                    }
                    for (int i = 4; i < this.balls.size(); i++) {
                        this.balls.get(i).setPosition((i - 4) * (this.balls.get(i).getWidth() + spacing) + spacing, -280.0f);
                        this.container.addActor(this.balls.get(i));
                    }
                } else if (this.balls.size() > 8 && this.balls.size() <= 10) {
                    columns = 5.0f;
                    spacing = ((1080.0f - (this.balls.get(0).getWidth() * 5.0f)) / 5.0f) / 2.0f;
                    for (int i = 0; i < 5; i++) {
                        this.balls.get(i).setPosition(i * (this.balls.get(i).getWidth() + spacing) + spacing, 280.0f);
                        this.container.addActor(this.balls.get(i));
                    }
                    for (int i = 5; i < this.balls.size(); i++) {
                        this.balls.get(i).setPosition((i - 5) * (this.balls.get(i).getWidth() + spacing) + spacing, -280.0f);
                        this.container.addActor(this.balls.get(i));
                    }
                } else if (this.balls.size() > 10 && this.balls.size() <= 12) {
                    columns = 6.0f;
                    spacing = ((1080.0f - (this.balls.get(0).getWidth() * 6.0f)) / 6.0f) / 2.0f;
                    for (int i = 0; i < 6; i++) {
                        this.balls.get(i).setPosition(i * (this.balls.get(i).getWidth() + spacing) + spacing, 280.0f);
                        this.container.addActor(this.balls.get(i));
                    }
                    for (int i = 6; i < this.balls.size(); i++) {
                        this.balls.get(i).setPosition((i - 6) * (this.balls.get(i).getWidth() + spacing) + spacing, -280.0f);
                        this.container.addActor(this.balls.get(i));
                    }
                } else if (this.balls.size() <= 12 || this.balls.size() > 18) {
                    columns = 6.0f;
                    spacing = ((1080.0f - (this.balls.get(0).getWidth() * 6.0f)) / 6.0f) / 2.0f;
                } else {
                    columns = 6.0f;
                    spacing = ((1080.0f - (this.balls.get(0).getWidth() * 6.0f)) / 6.0f) / 2.0f;
                    for (int i = 0; i < 6; i++) {
                        this.balls.get(i).setPosition(i * (this.balls.get(i).getWidth() + spacing) + spacing, 530.0f);
                        this.container.addActor(this.balls.get(i));
                    }
                    for (int i = 6; i < 12; i++) {
                        this.balls.get(i).setPosition((i - 6) * (this.balls.get(i).getWidth() + spacing) + spacing, 0.0f);
                        this.container.addActor(this.balls.get(i));
                    }
                    for (int i = 12; i < this.balls.size(); i++) {
                        this.balls.get(i).setPosition((i - 12) * (this.balls.get(i).getWidth() + spacing) + spacing, -530.0f);
                        this.container.addActor(this.balls.get(i));
                    }
                }
            }
            // Width is columns × (width + spacing) + spacing. With 4 balls of width 200 and
            // spacing 35, that is 4 × 235 + 35 = 975. Height is a single ball's height even with
            // several rows, so rows at ±280 or ±530 lie outside the container's own bounds, since
            // child positions are relative to it.
            this.container.setSize(((this.balls.get(0).getWidth() + spacing) * columns) + spacing, this.balls.get(0).getHeight());
            // Centres the container horizontally on x 540, so 975 wide gives x 52.5. Its vertical
            // centre sits at 1080 − 100 = 980.
            this.container.setPosition(540.0f - (this.container.getWidth() / 2.0f), (1080.0f - (this.container.getHeight() / 2.0f)) - 100.0f);
            int j = 0;
            do {
                // Copies the loop counter into a local that never changes, so each anonymous
                // listener keeps its own ball's index while j moves on.
                int i = j;
                this.balls.get(i).listener = new BallBoard() {
                    @Override
                    public final void onBallMoved(int source, int target) {
                        TextureAtlas.AtlasRegion holder;
                        ColorBall targetTube = BallBoardLayout.this.balls.get(target);
                        String regionName = BallBoardLayout.this.balls.get(source).getRegionName();
                        // Maps the source's region name to the shared atlas region for that
                        // colour. A name outside these twelve leaves holder null.
                        if (regionName.equals("ball_orange")) {
                            holder = BallAssets.orange;
                        } else if (regionName.equals("ball_parrot")) {
                            holder = BallAssets.parrot;
                        } else if (regionName.equals("ball_red")) {
                            holder = BallAssets.red;
                        } else if (regionName.equals("ball_green")) {
                            holder = BallAssets.green;
                        } else if (regionName.equals("ball_blue")) {
                            holder = BallAssets.blue;
                        } else if (regionName.equals("ball_brown")) {
                            holder = BallAssets.brown;
                        } else if (regionName.equals("ball_gray")) {
                            holder = BallAssets.gray;
                        } else if (regionName.equals("ball_pink")) {
                            holder = BallAssets.pink;
                        } else if (regionName.equals("ball_purple")) {
                            holder = BallAssets.purple;
                        } else if (regionName.equals("ball_skyblue")) {
                            holder = BallAssets.skyblue;
                        } else if (regionName.equals("ball_yellow")) {
                            holder = BallAssets.yellow;
                        } else if (regionName.equals("ball_black")) {
                            holder = BallAssets.black;
                        } else {
                            holder = null;
                        }
                        // put the ball into the lowest free slot of the target, unless it is full
                        boolean added;
                        // A ball holds at most four colours, stacked from ball1Sprite up. A full
                        // target refuses the move and leaves the source unchanged.
                        if (targetTube.ball4Sprite != null) {
                            added = false;
                        } else {
                            // Fills the slot just above the highest occupied one: a target holding
                            // ball1 and ball2 gets ball3. Each fill makes a fresh Sprite from the
                            // atlas region and copies the region name, because the completion and
                            // win checks compare names, not sprites. With a null holder the chosen
                            // slot stays empty, but the move still counts as added.
                            if (targetTube.ball3Sprite != null) {
                                if (holder == null) {
                                    targetTube.ball4Sprite = null;
                                } else {
                                    targetTube.ball4Sprite = new Sprite(holder);
                                    targetTube.ball4Name = holder.name;
                                    targetTube.positionChanged();
                                }
                            } else if (targetTube.ball2Sprite != null) {
                                if (holder == null) {
                                    targetTube.ball3Sprite = null;
                                } else {
                                    targetTube.ball3Sprite = new Sprite(holder);
                                    targetTube.ball3Name = holder.name;
                                    targetTube.positionChanged();
                                }
                            } else if (targetTube.ball1Sprite != null) {
                                if (holder == null) {
                                    targetTube.ball2Sprite = null;
                                } else {
                                    targetTube.ball2Sprite = new Sprite(holder);
                                    targetTube.ball2Name = holder.name;
                                    targetTube.positionChanged();
                                }
                            } else if (holder == null) {
                                targetTube.ball1Sprite = null;
                            } else {
                                targetTube.ball1Sprite = new Sprite(holder);
                                targetTube.ball1Name = holder.name;
                                targetTube.positionChanged();
                            }
                            added = true;
                        }
                        // Runs only when the target accepted the ball. It clears the source's
                        // highest occupied slot: sprite, name and raised flag, plus the moving
                        // flag. An empty source is left as is.
                        if (added) {
                            ColorBall sourceTube = BallBoardLayout.this.balls.get(source);
                            if (sourceTube.ball4Sprite != null) {
                                sourceTube.ball4Sprite = null;
                                sourceTube.ball4Name = null;
                                sourceTube.ball4Raised = false;
                                sourceTube.moving = false;
                                sourceTube.positionChanged();
                            } else if (sourceTube.ball3Sprite != null) {
                                sourceTube.ball3Sprite = null;
                                sourceTube.ball3Name = null;
                                sourceTube.ball3Raised = false;
                                sourceTube.moving = false;
                                sourceTube.positionChanged();
                            } else if (sourceTube.ball2Sprite != null) {
                                sourceTube.ball2Sprite = null;
                                sourceTube.ball2Name = null;
                                sourceTube.ball2Raised = false;
                                sourceTube.moving = false;
                                sourceTube.positionChanged();
                            } else if (sourceTube.ball1Sprite != null) {
                                sourceTube.ball1Sprite = null;
                                sourceTube.ball1Name = null;
                                sourceTube.ball1Raised = false;
                                sourceTube.moving = false;
                                sourceTube.positionChanged();
                            }
                        }
                        // noinspection StatementWithEmptyBody
                        if (BallBoardLayout.this.balls.get(target).ball1Name == null || BallBoardLayout.this.balls.get(target).ball2Name == null || BallBoardLayout.this.balls.get(target).ball3Name == null || BallBoardLayout.this.balls.get(target).ball4Name == null) {
                        } else if (!BallBoardLayout.this.balls.get(target).ball1Name.equals(BallBoardLayout.this.balls.get(target).ball2Name) || !BallBoardLayout.this.balls.get(target).ball2Name.equals(BallBoardLayout.this.balls.get(target).ball3Name) || !BallBoardLayout.this.balls.get(target).ball3Name.equals(BallBoardLayout.this.balls.get(target).ball4Name)) {
                        } else {
                            if (BallBoardLayout.this.soundCue != null) {
                                GameAudio gameAudio = (GameAudio) BallBoardLayout.this.soundCue;
                                gameAudio.screen.tubeDoneSound.play(0.9f);
                            }
                            BallBoardLayout.this.balls.get(target).effectPlaying = true;
                        }
                        // the level is won when every ball is either empty or filled with one color
                        boolean gameOver = true;
                        for (int i = 0; i < BallBoardLayout.this.balls.size(); i++) {
                            // A ball blocks the win when at least one name is set but the four are
                            // not all present and equal. Empty balls and uniform full balls pass,
                            // and the loop stops at the first ball that blocks.
                            if ((BallBoardLayout.this.balls.get(i).ball1Name != null || BallBoardLayout.this.balls.get(i).ball2Name != null || BallBoardLayout.this.balls.get(i).ball3Name != null || BallBoardLayout.this.balls.get(i).ball4Name != null)
                                    && (BallBoardLayout.this.balls.get(i).ball1Name == null || BallBoardLayout.this.balls.get(i).ball2Name == null || BallBoardLayout.this.balls.get(i).ball3Name == null || BallBoardLayout.this.balls.get(i).ball4Name == null || !BallBoardLayout.this.balls.get(i).ball1Name.equals(BallBoardLayout.this.balls.get(i).ball2Name) || !BallBoardLayout.this.balls.get(i).ball2Name.equals(BallBoardLayout.this.balls.get(i).ball3Name) || !BallBoardLayout.this.balls.get(i).ball3Name.equals(BallBoardLayout.this.balls.get(i).ball4Name))) {
                                gameOver = false;
                                break;
                            }
                        }
                        if (gameOver) {
                            System.out.println("GameOver");
                            if (BallBoardLayout.this.soundCue != null) {
                                GameAudio gameAudio = (GameAudio) BallBoardLayout.this.soundCue;
                                gameAudio.screen.winSound.play(0.9f);
                                // The level is unlocked only when the player is on the furthest
                                // unlocked level and a next level exists. With current 5, unlock 5
                                // and 20 levels, 6 is stored. Replaying level 3 stores nothing,
                                // and finishing level 20 of 20 fails the 21 ≤ 20 test.
                                if (gameAudio.screen.game.levelStore.getCurrentLevel() == gameAudio.screen.game.levelStore.getUnlockLevel() && gameAudio.screen.game.levelStore.getCurrentLevel() + 1 <= gameAudio.screen.levelLoader.levels.length) {
                                    LevelStore levelStore = gameAudio.screen.game.levelStore;
                                    // The new value is written under "caller_unlock_level" and
                                    // flushed right away, so it is saved even if the app closes
                                    // before the dialog is used.
                                    int nextLevel = levelStore.getCurrentLevel() + 1;
                                    ((Preferences) levelStore.store).putInteger("caller_unlock_level", nextLevel);
                                    ((Preferences) levelStore.store).flush();
                                }
                                // The dialog is shown after any unlock has been written, so
                                // whatever it triggers already sees the new level.
                                gameAudio.screen.dialogGroup.setVisible(true);
                            }
                        }
                    }

                    @Override
                    public final BallBoardLayout getBoard() {
                        // Lets the holder of the listener reach the layout and its balls list.
                        return BallBoardLayout.this;
                    }

                    @Override
                    public final int getTubeIndex() {
                        // Returns the index captured when the listener was attached, which is this
                        // ball's position in balls.
                        return i;
                    }
                };
                j = j + 1;
            } while (j < this.balls.size());
        }
    }
}
