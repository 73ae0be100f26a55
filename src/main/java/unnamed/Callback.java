/*
 * Forwards each select event to the game canvas's select handler.
 */
package unnamed;

final class Callback implements Listener {

    private GameCanvas game;

    Callback(GameCanvas game) {
        this.game = game;
    }

    public final void onSelect() {
        game.handleSelect();
    }

}
