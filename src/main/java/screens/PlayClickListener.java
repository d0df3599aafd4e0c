/*
 * A scene2d click listener for the menu: each click plays host's clickSound at volume 0.9, then
 * sets a new LevelScreen on host.game.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class PlayClickListener extends ClickListener {

	public final MenuScreen host;

	public PlayClickListener(MenuScreen host) {
		this.host = host;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		host.clickSound.play(0.9f);
		host.game.setScreen(
				new LevelScreen(
						host.game
				));
	}
}
