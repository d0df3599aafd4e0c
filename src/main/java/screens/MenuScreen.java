/*
 * Builds the main menu: the constructor sets a 1080×2160 extendable view around the camera and
 * gives the stage the input, show takes the background and atlas already loaded in
 * game.assetManager and places the title and the buttons, and render acts and draws the stage each
 * frame. Each button Image carries a click listener for its action and a touch listener that
 * scales it while pressed. The two music images share one spot, and the stored preference decides
 * which is visible. hide releases the stage, and dispose the skin, the sound and any stage left.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import util.ActorUtils;
import game.BallSortGame;

public final class MenuScreen implements Screen {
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

    // The atlas
    public TextureAtlas atlas;

    // The skin
    public Skin skin;

    // The click sound
    public Sound clickSound;

    // Constructor
    public MenuScreen(BallSortGame game) {
        // Game
        this.game = game;

        // Camera
        camera = new OrthographicCamera();

        // Viewport
        viewport = new ExtendViewport(1080f, 2160f, camera);

        // Stage
        stage = new Stage(viewport);
        // From construction on, touches go to this stage instead of the previous screen's.
        Gdx.input.setInputProcessor(stage);
        // Catching Back keeps Android from handling the back key itself, so it does not close the
        // app.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setCatchBackKey(true);
        skin = new Skin();

        // Position
        camera.position.set(new Vector3(540f, 1080f, 0f));
    }

    /**
     * get does not load: the background and atlas must already be loaded, as LoadingScreen does
     * with load and finishLoading on the same two paths.
     */
    @Override
    public final void show() {
        // Get assets from the asset manager
        background = game.assetManager.get("ui/color_ballgamebackground/background.png", Texture.class);
        atlas = game.assetManager.get("ui/color_ballres/ball_sort.atlas", TextureAtlas.class);

        // Set skin
        skin.addRegions(atlas);
        // Regions are added first so drawables named in ui/skn.json resolve against the atlas.
        skin.load(Gdx.files.internal("ui/skn.json"));

        // Get click sound
        clickSound = Gdx.audio.newSound(Gdx.files.internal("ui/color_ballgamesounds/button.mp3"));

        // --- --- Load Page --- ---

        // Background setup
        Image backgroundImage = new Image(background);
        // Positions are offsets from the camera centre (540, 1080); a background 1080 wide lands
        // at x = 0.
        backgroundImage.setPosition(540f - backgroundImage.getWidth() / 2f, 1080f - backgroundImage.getHeight() / 2f);
        stage.addActor(backgroundImage);

        // --- Title Image ---
        Image titleImage = new Image(atlas.findRegion("menu_title"));
        // getY() is still 0 here, before setPosition, so the y origin is half the height; later
        // setScale calls scale around this origin.
        titleImage.setOrigin(ActorUtils.originX(titleImage, 2f, titleImage.getX()), titleImage.getHeight() / 2f + titleImage.getY());
        // A 200-high title sits 500 above centre, spanning y = 1480 to 1680.
        titleImage.setPosition(540f - titleImage.getWidth() / 2f,
                1080f - titleImage.getHeight() / 2f + 500f);
        stage.addActor(titleImage);
        // --- End Title Image ---

        // --- Play button ---
        Image playImage = new Image(atlas.findRegion("btn_play"));
        playImage.setOrigin(ActorUtils.originX(playImage, 2f, playImage.getX()), playImage.getHeight() / 2f + playImage.getY());
        playImage.setPosition(540f - playImage.getWidth() / 2f,
                1080f - playImage.getHeight() / 2f - 200f);
        playImage.addListener(new PlayClickListener(this));
        playImage.addListener(new PlayButtonScaleListener(playImage));
        stage.addActor(playImage);
        // --- End Play button ---

        // --- Share button ---
        Image shareImage = new Image(atlas.findRegion("btn_share"));
        shareImage.setOrigin(ActorUtils.originX(shareImage, 2f, shareImage.getX()), shareImage.getHeight() / 2f + shareImage.getY());
        // Share and rating sit 300 left and right of centre and 400 below it; a 200-wide share
        // image spans x = 140 to 340.
        shareImage.setPosition(540f - shareImage.getWidth() / 2f - 300f,
                1080f - shareImage.getHeight() / 2f - 400f);
        shareImage.addListener(new ShareClickListener(this));
        shareImage.addListener(new ShareButtonScaleListener(shareImage));
        stage.addActor(shareImage);
        // --- End Share button ---

        // --- Rating button ---
        Image ratingImage = new Image(atlas.findRegion("btn_rating"));
        ratingImage.setOrigin(ActorUtils.originX(ratingImage, 2f, ratingImage.getX()), ratingImage.getHeight() / 2f + ratingImage.getY());
        ratingImage.setPosition(540f - ratingImage.getWidth() / 2f + 300f,
                1080f - ratingImage.getHeight() / 2f - 400f);
        ratingImage.addListener(new RatingClickListener(this));
        ratingImage.addListener(new RatingButtonScaleListener(ratingImage));
        stage.addActor(ratingImage);
        // --- End Rating button ---

        // --- Policy button ---
        Image policyImage = new Image(atlas.findRegion("btn_policy"));
        policyImage.setOrigin(ActorUtils.originX(policyImage, 2f, policyImage.getX()), policyImage.getHeight() / 2f + policyImage.getY());
        // Policy and music form a lower row, 550 below centre and 130 to either side.
        policyImage.setPosition(540f - policyImage.getWidth() / 2f - 130f,
                1080f - policyImage.getHeight() / 2f - 550f);
        policyImage.addListener(new PolicyClickListener(this));
        policyImage.addListener(new PolicyButtonScaleListener(policyImage));
        stage.addActor(policyImage);
        // --- End Policy button ---

        // --- Music button ---
        Image musicOn = new Image(atlas.findRegion("btn_music_on"));
        // Both music images exist before either gets listeners, since each listener receives the
        // pair.
        Image musicOff = new Image(atlas.findRegion("btn_music_off"));
        musicOn.setOrigin(ActorUtils.originX(musicOn, 2f, musicOn.getX()), musicOn.getHeight() / 2f + musicOn.getY());
        musicOn.setPosition(540f - musicOn.getWidth() / 2f + 130f,
                1080f - musicOn.getHeight() / 2f - 550f);
        musicOn.addListener(new MusicOnClickListener(this, musicOff, musicOn));
        musicOn.addListener(new ScaleUpListener(musicOn));
        stage.addActor(musicOn);

        musicOff.setOrigin(ActorUtils.originX(musicOff, 2f, musicOff.getX()), musicOff.getHeight() / 2f + musicOff.getY());
        musicOff.setPosition(540f - musicOff.getWidth() / 2f + 130f,
                1080f - musicOff.getHeight() / 2f - 550f);
        musicOff.addListener(new MusicToggleListener(this, musicOff, musicOn));
        musicOff.addListener(new ScaleUpTouchListener(musicOff));
        // Added after musicOn, this image draws on top at the same spot, but scene2d skips
        // invisible actors when hit-testing, so only the visible one receives touches.
        stage.addActor(musicOff);

        // Music toggle
        if(((Preferences) game.levelStore.store).getBoolean("caller_is_music_on", true)) {
            // A missing preference counts as on, so a first run shows musicOn.
            musicOn.setVisible(true);
            musicOff.setVisible(false);
        } else {
            musicOn.setVisible(false);
            musicOff.setVisible(true);
        }
        // --- End Music button ---
    }

    @Override
    public final void render(float delta) {
        Gdx.gl.glClearColor(0.05882353f, 0.14117648f, 0.015686275f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.batch.setProjectionMatrix(camera.combined);

        // act runs first so the scales and actions set this frame are drawn.
        stage.act(delta);
        stage.draw();
    }

    @Override
    public final void dispose() {
        if (stage != null) stage.dispose();
        // The background and atlas stay with game.assetManager, which the other screens get them
        // from.
        skin.dispose();
        // clickSound comes from newSound in show, outside the asset manager, so this screen
        // releases it.
        clickSound.dispose();
    }

    @Override
    public final void resize(int width, int height) {
        // The camera is not re-centred: a 1080×2400 screen gives a 1080×2400 world, and its 240
        // extra units show 120 below y = 0 and 120 above 2160.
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
