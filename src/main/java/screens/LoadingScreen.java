package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.Random;

import game.BallSortGame;

/**
 * Loads the background and atlas that MenuScreen later reads, shows a label for 1 to 3 seconds,
 * then switches to MenuScreen.
 */
public final class LoadingScreen implements Screen {
    // The game
    public final BallSortGame game;

    // The camera
    public OrthographicCamera camera;

    // The viewport
    public ExtendViewport viewport;

    // The stage
    public Stage stage;

    // The background
    public Texture background;

    // The skin
    public Skin skin;

    // The atlas
    public TextureAtlas atlas;

    // The action
    public Runnable onLoaded = new Runnable() {
        @Override
        public void run() {
            // This runs from a stage action only after show() has created loadingLabel, so the
            // field is set by then.
            loadingLabel.setVisible(false);
            // This runs inside stage.act, and hide disposes the stage that render then draws, so
            // the switch waits for the next frame. The new MenuScreen's constructor makes its own
            // stage the input processor.
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    game.setScreen(new MenuScreen(game));
                }
            });
        }
    };

    // The label
    public Label loadingLabel;

    // Constructor
    public LoadingScreen(BallSortGame game) {
        this.game = game;

        // Camera
        camera = new OrthographicCamera();

        // Viewport
        viewport = new ExtendViewport(1080f, 2160f, camera);

        // Stage
        stage = new Stage(viewport);
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setCatchBackKey(true);
        skin = new Skin();

        // Position
        camera.position.set(new Vector3(540f, 1080f, 0f));
    }

    @Override
    public final void show() {
        // Load assets through the asset manager
        game.assetManager.load("ui/color_ballgamebackground/background.png", Texture.class);
        game.assetManager.load("ui/color_ballres/ball_sort.atlas", TextureAtlas.class);
        // Blocks until both assets are loaded, so the get calls below find them.
        game.assetManager.finishLoading();
        background = game.assetManager.get("ui/color_ballgamebackground/background.png", Texture.class);
        atlas = game.assetManager.get("ui/color_ballres/ball_sort.atlas", TextureAtlas.class);

        // Set skin
        skin.addRegions(atlas);
        skin.load(Gdx.files.internal("ui/skn.json"));

        // Background setup
        Image background = new Image(this.background);
        // The local Image shadows the field, which is why the field is read as this.background.
        background.setPosition(540f - background.getWidth() / 2f, 1080f - background.getHeight() / 2f);
        // nextInt(3) gives 0 to 2, so onLoaded runs after 1, 2 or 3 seconds.
        background.addAction(Actions.sequence(Actions.delay(1 + new Random().nextInt(3)), Actions.run(onLoaded)));
        stage.addActor(background);

        // --- Loading label ---
        loadingLabel = new Label("Loading...", skin, "menu-white");
        loadingLabel.setFontScale(1.5f);
        loadingLabel.setSize(500f, 300f);
        loadingLabel.setAlignment(Align.center);
        // The origin is taken from the 500x300 box before positioning, so it is the label's own
        // centre.
        loadingLabel.setOrigin(loadingLabel.getWidth() / 2f + loadingLabel.getX(), loadingLabel.getHeight() / 2f + loadingLabel.getY());
        // The label sits 589 below the screen centre, with its text centred in the box.
        loadingLabel.setPosition(540f - loadingLabel.getWidth() / 2f,
                1080f - loadingLabel.getHeight() / 2f - 589f);
        loadingLabel.setVisible(true);
        stage.addActor(loadingLabel);
        // --- End loading label ---
    }

    @Override
    public final void render(float delta) {
        // Matches MenuScreen's clear colour.
        Gdx.gl.glClearColor(0.05882353f, 0.14117648f, 0.015686275f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.batch.setProjectionMatrix(camera.combined);

        stage.act(delta);
        stage.draw();
    }

    @Override
    public final void dispose() {
        if (stage != null) stage.dispose();
        // The background and atlas stay with game.assetManager, which MenuScreen gets them from.
        skin.dispose();
    }

    @Override
    public final void resize(int width, int height) {
        viewport.update(width, height);
    }

    @Override
    public final void pause() {}

    @Override
    public final void resume() {}

    @Override
    public final void hide() {
        stage.dispose();
        // dispose() may follow; it skips the stage released here.
        stage = null;
    }
}
