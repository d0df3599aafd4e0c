/*
 * Builds and shows a new level-selection overlay on each click: a background, a back button, a
 * title and a vertically scrolling table of numbered buttons, five per row. Each button's name is
 * its level number, which the click listeners parse. The stored current and unlock levels pick
 * each button's style and listener: green with CompletedLevelListener for the current level, gray
 * with GrayLevelSoundListener above the unlock level, and blue with LevelButtonListener otherwise.
 * The group is stored in screen.levelsGroup so that those listeners can hide it.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import util.ActorUtils;

public final class ShowLevelsListener extends ClickListener {

    public final LevelScreen screen;
    public ShowLevelsListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.buttonSound.play(0.9f);

        if (screen.levelsGroup != null) {
            // Empties the previous overlay, so only the group built below has live buttons; the
            // empty group stays a child of the stage.
            screen.levelsGroup.clear();
        }

        screen.levelsGroup = new Group();

        // Uses the screen's own background texture, centred the same way, so the overlay fully
        // hides the board below it.
        Image darkBackground = new Image(screen.backgroundTexture);
        darkBackground.setOrigin(ActorUtils.originX(darkBackground, 2.0f, darkBackground.getX()), darkBackground.getY()+darkBackground.getHeight()/2f);
        darkBackground.setPosition(1080/2f-darkBackground.getWidth()/2f,2160/2f-darkBackground.getHeight()/2f);
        screen.levelsGroup.addActor(darkBackground);

        Image closeLevels = new Image(screen.atlas.findRegion("btn_back"));
        closeLevels.setScale(0.73f);
        closeLevels.setOrigin(ActorUtils.originX(closeLevels, 2.0f, closeLevels.getX()), closeLevels.getY()+closeLevels.getHeight()/2f);
        // Same place and 0.73 scale as the screen's back button, matching the 0.83 and 0.73 that
        // LevelsBackScaleListener sets.
        closeLevels.setPosition(1080/2f-closeLevels.getWidth()/2f-430,2160/2f-closeLevels.getHeight()/2f+930);
        closeLevels.addListener(new CloseClickListener(screen));
        closeLevels.addListener(new LevelsBackScaleListener(closeLevels));
        screen.levelsGroup.addActor(closeLevels);

        Label label = new Label("Levels", screen.skin, "menu-white");
        label.setFontScale(1.3f);
        label.setSize(500, 300);
        label.setAlignment(Align.center);
        label.setOrigin(label.getX()+label.getWidth()/2f, label.getY()+label.getHeight()/2f);
        label.setPosition(1080/2f-label.getWidth()/2f,2160/2f-label.getHeight()/2f+935);
        screen.levelsGroup.addActor(label);

        Table table = new Table();

        int levelNumber = 1;

        // Five level buttons per row.
        int totalRows = (int) Math.ceil(screen.levelLoader.levels.length / 5f);

        for (int i = 0; i < totalRows; i++) {
            for (int j = 0; j < 5; j++) {

                // Guards the short last row: with 23 levels totalRows = ceil(4.6) = 5, and in row
                // five only j = 0 to 2 add buttons, for levels 21 to 23.
                if (levelNumber <= screen.levelLoader.levels.length) {
                    // Tested before the unlock check, so the current level always gets the green
                    // button.
                    if (levelNumber == screen.game.levelStore.getCurrentLevel()) {
                        Button currentLevelButton = new Button(
                                screen.skin,
                                "default-lvl-green"
                        );
                        Label currentLevel = new Label(
                                Integer.toString(levelNumber),
                                screen.skin,
                                "menu-white"
                        );
                        currentLevel.setAlignment(Align.center);
                        currentLevelButton.stack(currentLevel);
                        // The name carries the level number that the click listeners parse back
                        // with Integer.parseInt.
                        currentLevelButton.setName(Integer.toString(levelNumber));
                        currentLevelButton.addListener(new CompletedLevelListener(screen));
                        // Each cell is 189 square with 9 padding on every side, 207 wide in all,
                        // so a full row takes 1035 of the pane's 1080 width.
                        table.add(currentLevelButton).width(189).height(189).pad(9);
                    } else if (levelNumber > screen.game.levelStore.getUnlockLevel()) {
                        Button dimLevelButton = new Button(
                                screen.skin,
                                "default-lvl-gray"
                        );
                        Label dimLevel = new Label(
                                Integer.toString(levelNumber),
                                screen.skin,
                                "menu-gray"
                        );
                        dimLevel.setAlignment(Align.center);
                        dimLevelButton.stack(dimLevel);
                        dimLevelButton.setName(Integer.toString(levelNumber));
                        dimLevelButton.addListener(new GrayLevelSoundListener(screen));
                        table.add(dimLevelButton).width(189).height(189).pad(9);
                    } else {
                        Button topLevelButton = new Button(
                                screen.skin,
                                "default-lvl-blue"
                        );
                        Label topLevel = new Label(
                                Integer.toString(levelNumber),
                                screen.skin,
                                "menu-white"
                        );
                        topLevel.setAlignment(Align.center);
                        topLevelButton.stack(topLevel);
                        topLevelButton.setName(Integer.toString(levelNumber));
                        topLevelButton.addListener(new LevelButtonListener(screen));
                        table.add(topLevelButton).width(189).height(189).pad(9);
                    }

                    levelNumber++;
                }
            }
            table.row();
        }

        ScrollPane scrollPane = new ScrollPane(table);
        // Horizontal scrolling is off and vertical scrolling is on, so long level lists scroll up
        // and down.
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setWidth(1080);
        // At its default position (0, 0) the pane reaches y = 1871, which leaves the top strip for
        // the title and the back button.
        scrollPane.setHeight(1871);

        screen.levelsGroup.addActor(scrollPane);
        screen.levelsGroup.setVisible(false);
        screen.stage.addActor(screen.levelsGroup);

        // Added after everything else on the stage, so the overlay draws above the board and the
        // dialogs and takes their touches.
        screen.levelsGroup.setVisible(true);
    }
}
