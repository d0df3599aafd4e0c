/*
 * Runs the playing screen for a board of balls and tubes on a 1080 by 2160 world. The constructor
 * sets up the camera, viewport, stage and input, and show() then takes the background and atlas
 * from the game's asset manager, loads the sounds, builds the top buttons and a hidden end dialog,
 * and loads the stored current level. loadLevel rebuilds the board into gameGroup and, on level 1,
 * adds a rules dialog on top. The listeners in this package read and change this screen's public
 * fields directly, and loadLevel needs gameGroup, atlas and levelLabel from show(), so it must not
 * run before show(). hide() disposes the stage, and dispose() frees the skin and sounds.
 */
package screens;

import app.ball.BallSoundCue;
import app.ball.ColorBall;
import app.board.BallBoardLayout;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import game.BallSortGame;
import game.CallbackRunnable;
import game.GameActivity;
import game.UiCallback;
import levels.BallAssets;
import util.ActorUtils;

public final class LevelScreen implements Screen {

    /**
     * Static, so all LevelScreen instances share one value; ball animations clear it when they
     * finish, which is why loadLevel resets it when it replaces the balls.
     */
    public static boolean ballAnimating = false;
    public Skin skin;
    public final BallSortGame game;
    public Texture backgroundTexture;
    public TextureAtlas atlas;
    public OrthographicCamera camera;
    public Stage stage;
    /**
     * The board of the loaded level; each successful loadLevel replaces it, and the addTube
     * callback appends tubes to its balls list.
     */
    public BallBoardLayout currentLevel;
    /**
     * Holds the board's actors; loadLevel clears it before a new BallAssets fills it with the next
     * level.
     */
    public Group gameGroup;
    /**
     * The end dialog with next-level, replay and rating buttons; show() adds it to the stage
     * hidden.
     */
    public Group dialogGroup;
    public Group rulesGroup;
    public Label levelLabel;
    public Sound buttonSound, ballSound, winSound, tubeDoneSound;
    /**
     * Null until ShowLevelsListener first builds the level list; the level-button listeners hide
     * it after a click.
     */
    public Group levelsGroup;
    public ExtendViewport viewport;
    /**
     * Replaced by each loadLevel call; ShowLevelsListener counts the levels through its levels
     * array.
     */
    public BallAssets levelLoader;

    public LevelScreen(BallSortGame game) {
        camera     = new OrthographicCamera();
        // ExtendViewport keeps the whole 1080 by 2160 world visible and extends one side to match
        // the window's aspect ratio.
        viewport   = new ExtendViewport(1080, 2160, camera);
        stage      = new Stage(viewport);
        this.game  = game;

        // From here on the stage gets all input; catching BACK makes the system back key reach the
        // app instead of triggering the default back action.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setCatchBackKey(true);

        skin   = new Skin();
        // Centres the camera on the world at (540, 1080).
        camera.position.set(new Vector3(1080 / 2f, 2160 / 2f, 0));

        ((GameActivity) game.platform).onLevelScreenCreated();
    }

    /**
     * Rebuilds the board for a 1-based level index, so index 1 reads levels[0] and the index must
     * lie from 1 to levels.length.
     */
    public void loadLevel(int levelIndex) {
        // The balls of the old board go, so an animation they had started can no longer clear
        // the flag.
        ballAnimating = false;
        // A level above the unlock level is ignored, and the old board stays as it was.
        if (game.levelStore.getUnlockLevel() >= levelIndex) {
            gameGroup.clear();
            levelLoader = new BallAssets(atlas, gameGroup);
            // create() on the chosen level entry returns the new board layout, built on the
            // gameGroup that was just cleared.
            currentLevel = levelLoader.levels[levelIndex - 1].create();

            // Gives the board this screen's sounds through a GameAudio cue.
            currentLevel.soundCue = new GameAudio(this);
            levelLabel.setText(currentLevel.levelName);
        }

        // The rules dialog is shown on the first level.
        if (game.levelStore.getCurrentLevel() == 1) {
            rulesGroup = new Group();

            // Stretched to 2000 by 2500 and centred, so it overhangs the 1080 by 2160 world and
            // covers any extended area; as a touchable actor it also takes touches meant for the
            // board below.
            Image darkBackground = new Image(new NinePatch(atlas.createPatch("dlg_bg_trn")));
            darkBackground.setSize(2000, 2500);
            darkBackground.setOrigin(ActorUtils.originX(darkBackground, 2.0f, darkBackground.getX()), darkBackground.getY()+darkBackground.getHeight()/2f);
            // Centring example: x = 540 - 2000/2 = -460 and y = 1080 - 2500/2 = -170.
            darkBackground.setPosition(1080/2f-darkBackground.getWidth()/2f,2160/2f-darkBackground.getHeight()/2f);
            rulesGroup.addActor(darkBackground);

            Image rules = new Image(atlas.findRegion("rules"));
            rules.setOrigin(ActorUtils.originX(rules, 2.0f, rules.getX()), rules.getY()+rules.getHeight()/2f);
            rules.setPosition(1080/2f-rules.getWidth()/2f,2160/2f-rules.getHeight()/2f);
            rulesGroup.addActor(rules);

            Image btnClose = new Image(atlas.findRegion("btn_next"));
            btnClose.setOrigin(ActorUtils.originX(btnClose, 2.0f, btnClose.getX()), btnClose.getY()+btnClose.getHeight()/2f);
            // The close button sits on the bottom edge of the rules image, raised 138 units: y =
            // rules.y - half the button height + 138.
            btnClose.setPosition(1080/2f-btnClose.getWidth()/2f,
                    rules.getY()-btnClose.getHeight()/2f+138);
            btnClose.addListener(new DialogCloseClickListener(this));
            btnClose.addListener(new SettingsButtonScaleListener(btnClose));
            rulesGroup.addActor(btnClose);

            rulesGroup.setVisible(false);
            stage.addActor(rulesGroup);

            // Added after every actor that show() creates, so it draws above all of them,
            // including dialogGroup.
            rulesGroup.setVisible(true);

        }

    }

    @Override
    public void show() {
        // Both assets are fetched from game.assetManager, so they must already be loaded there.
        backgroundTexture = game.assetManager.get("ui/color_ballgamebackground/background.png", Texture.class);
        atlas = game.assetManager.get("ui/color_ballres/ball_sort.atlas", TextureAtlas.class);
        // The atlas regions must be in the skin before skin.load, because the JSON styles refer to
        // drawables by region name.
        skin.addRegions(atlas);
        skin.load(Gdx.files.internal("ui/skn.json"));
        // These sounds are created from files rather than taken from the asset manager, so
        // dispose() must free them.
        buttonSound = Gdx.audio.newSound(Gdx.files.internal("ui/color_ballgamesounds/button.mp3"));
        ballSound = Gdx.audio.newSound(Gdx.files.internal("ui/color_ballgamesounds/ball.mp3"));
        winSound = Gdx.audio.newSound(Gdx.files.internal("ui/color_ballgamesounds/winning.mp3"));
        tubeDoneSound = Gdx.audio.newSound(Gdx.files.internal("ui/color_ballgamesounds/fuvaro.mp3"));

        Image background = new Image(backgroundTexture);
        // Centres the background on (540, 1080) whatever its pixel size.
        background.setPosition(1080 / 2f - background.getWidth() / 2f, 2160 / 2f - background.getHeight() / 2f);
        stage.addActor(background);

        gameGroup = new Group();
        // Added right after the background, so the board draws above it and below the label and
        // buttons.
        stage.addActor(gameGroup);

        levelLabel = new Label("", skin, "menu-white");
        levelLabel.setFontScale(1.3f);
        levelLabel.setSize(500,300);
        levelLabel.setAlignment(Align.center);
        levelLabel.setOrigin(levelLabel.getX()+levelLabel.getWidth()/2f, levelLabel.getY()+levelLabel.getHeight()/2f);
        // The 500 by 300 label box is centred horizontally and lifted 935 above the middle: y =
        // 1080 - 150 + 935 = 1865.
        levelLabel.setPosition(1080/2f-levelLabel.getWidth()/2f,2160/2f-levelLabel.getHeight()/2f+935);
        stage.addActor(levelLabel);

        Image backToMenu = new Image(atlas.findRegion("btn_back"));
        // The top buttons rest at 0.73 scale; the shown press listeners set 0.83 on touch down and
        // 0.73 on touch up, so the resting scale must match.
        backToMenu.setScale(0.73f);
        backToMenu.setOrigin(ActorUtils.originX(backToMenu, 2.0f, backToMenu.getX()), backToMenu.getY()+backToMenu.getHeight()/2f);

        // The top row sits 930 above the centre, with x offsets of -430, -265, +265 and +430 for
        // the back, level list, reload and add-tube buttons.
        backToMenu.setPosition(1080/2f-backToMenu.getWidth()/2f-430,2160/2f-backToMenu.getHeight()/2f+930);
        backToMenu.addListener(new BackToMenuListener(this));
        backToMenu.addListener(new MenuBackScaleListener(backToMenu));
        stage.addActor(backToMenu);

        Image showLevels = new Image(atlas.findRegion("btn_menu"));
        showLevels.setScale(0.73f);
        showLevels.setOrigin(ActorUtils.originX(showLevels, 2.0f, showLevels.getX()), showLevels.getY()+showLevels.getHeight()/2f);
        showLevels.setPosition(1080/2f-showLevels.getWidth()/2f-265, 2160/2f-showLevels.getHeight()/2f+930);
        showLevels.addListener(new ShowLevelsListener(this));
        showLevels.addListener(new MenuScaleListener(showLevels));
        stage.addActor(showLevels);

        Image reloadLevel = new Image(atlas.findRegion("btn_reload"));
        reloadLevel.setScale(0.73f);
        reloadLevel.setOrigin(ActorUtils.originX(reloadLevel, 2.0f, reloadLevel.getX()), reloadLevel.getY()+reloadLevel.getHeight()/2f);
        reloadLevel.setPosition(1080/2f-reloadLevel.getWidth()/2f+265, 2160/2f-reloadLevel.getHeight()/2f+930);
        reloadLevel.addListener(new ReloadLevelListener(this));
        reloadLevel.addListener(new ReloadScaleListener(reloadLevel));
        stage.addActor(reloadLevel);

        Image addTube = new Image(atlas.findRegion("btn_addtube"));
        addTube.setScale(0.73f);
        addTube.setOrigin(ActorUtils.originX(addTube, 2.0f, addTube.getX()), addTube.getY()+addTube.getHeight()/2f);
        addTube.setPosition(1080/2f-addTube.getWidth()/2f+430, 2160/2f-addTube.getHeight()/2f+930);
        addTube.addListener(new AddTubeListener(this));
        addTube.addListener(new ShrinkOnPressListener(addTube));
        stage.addActor(addTube);

        // Built once here and kept hidden; its dark patch covers the whole world, like the rules
        // dialog's.
        dialogGroup = new Group();

        Image darkBackground = new Image(new NinePatch(atlas.createPatch("dlg_bg_trn")));
        darkBackground.setSize(2000, 2500);
        darkBackground.setOrigin(ActorUtils.originX(darkBackground, 2.0f, darkBackground.getX()), darkBackground.getY()+darkBackground.getHeight()/2f);

        darkBackground.setPosition(1080/2f-darkBackground.getWidth()/2f,2160/2f-darkBackground.getHeight()/2f);
        dialogGroup.addActor(darkBackground);

        Image dialog = new Image(atlas.findRegion("dialog"));
        dialog.setOrigin(ActorUtils.originX(dialog, 2.0f, dialog.getX()), dialog.getY()+dialog.getHeight()/2f);
        dialog.setPosition(1080/2f-dialog.getWidth()/2f,2160/2f-dialog.getHeight()/2f);
        dialogGroup.addActor(dialog);

        Image nextLevel = new Image(atlas.findRegion("btn_next"));
        nextLevel.setOrigin(ActorUtils.originX(nextLevel, 2.0f, nextLevel.getX()), nextLevel.getY()+nextLevel.getHeight()/2f);
        nextLevel.setPosition(1080/2f-nextLevel.getWidth()/2f,
                              dialog.getY()-nextLevel.getHeight()/2f+138);
        nextLevel.addListener(new NextLevelClickListener(this));
        nextLevel.addListener(new GrowOnPressListener(nextLevel));
        dialogGroup.addActor(nextLevel);

        Image continueGame = new Image(atlas.findRegion("btn_reload"));
        continueGame.setScale(0.73f);
        continueGame.setOrigin(ActorUtils.originX(continueGame, 2.0f, continueGame.getX()), continueGame.getY()+continueGame.getHeight()/2f);
        // The replay and rating buttons share the next button's baseline and sit 198 right and 198
        // left of the centre.
        continueGame.setPosition(1080/2f-continueGame.getWidth()/2f+198,
                              dialog.getY()-continueGame.getHeight()/2f+138);
        continueGame.addListener(new ContinueClickListener(this));
        continueGame.addListener(new RatingShrinkListener(continueGame));
        dialogGroup.addActor(continueGame);

        Image rateGame = new Image(atlas.findRegion("btn_rating"));
        rateGame.setScale(0.73f);
        rateGame.setOrigin(ActorUtils.originX(rateGame, 2.0f, rateGame.getX()), rateGame.getY()+rateGame.getHeight()/2f);
        rateGame.setPosition(1080/2f-rateGame.getWidth()/2f-198,
                             dialog.getY()-rateGame.getHeight()/2f+138);
        rateGame.addListener(new MenuClickListener(this));
        rateGame.addListener(new PolicyShrinkListener(rateGame));
        dialogGroup.addActor(rateGame);

        // A hidden group neither draws nor takes touches, so the board stays playable while the
        // dialog waits.
        dialogGroup.setVisible(false);
        stage.addActor(dialogGroup);

        // Runs last so gameGroup, levelLabel and atlas exist, and so a rules dialog lands above
        // dialogGroup.
        loadLevel(game.levelStore.getCurrentLevel());

        GameActivity gameActivity = (GameActivity) game.platform;
        UiCallback callback = new UiCallback() {
            @Override
            public void addTube() {
                // The board belongs to the game's thread. The layout places at most 18 tubes.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with 17 entries in balls a request adds one ColorBall for the
                        // tube asset and re-runs layoutBalls; with 18 entries the request is
                        // dropped.
                        if (currentLevel.balls.size() < 18) {
                            currentLevel.balls.add(new ColorBall(BallAssets.tube, null, null, null, null));
                            currentLevel.layoutBalls();
                        }
                    }
                });
            }
        };
        // The callback is stored on the activity and is also passed to a CallbackRunnable that
        // runs on the activity's UI thread.
        gameActivity.callback = callback;
        gameActivity.activity.runOnUiThread(new CallbackRunnable(gameActivity, callback));
    }

    @Override
    public void resize(int width, int height) {
        // Called without centring the camera, so the camera keeps (540, 1080) and any extra space
        // is split evenly around the 1080 by 2160 world.
        viewport.update(width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // After this the screen cannot be shown again, because show() adds actors to stage and
        // stage is then null.
        stage.dispose();
        // dispose() may follow; it skips the stage released here.
        stage = null;
    }

    @Override
    public void render(float delta) {
        // Clears to dark green first, since the centred background may not fill every extended
        // edge of the viewport.
        Gdx.gl.glClearColor(0.05882353f, 0.14117648f, 0.015686275f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.batch.setProjectionMatrix(camera.combined);
        // act runs before draw, so actions advanced by delta show up in the same frame.
        stage.act(delta);
        stage.draw();
    }

    /**
     * The sounds of this screen, for the board it shows.
     */
    public static final class GameAudio implements BallSoundCue {
        public final LevelScreen screen;

        public GameAudio(LevelScreen screen) {
            this.screen = screen;
        }

        /**
         * Returns the screen given at construction, whose Sound fields stay valid until dispose()
         * runs.
         */
        @Override
        public LevelScreen getScreen() {
            return screen;
        }
    }

    @Override
    public void dispose() {
        if (stage != null) stage.dispose();
        // dispose() frees the sounds loaded in show(), so it must not run before show(). The
        // background and atlas stay with game.assetManager, which the other screens get them from.
        skin.dispose();
        buttonSound.dispose();
        ballSound.dispose();
        winSound.dispose();
        tubeDoneSound.dispose();
    }
}
