package unnamed;

interface Listener {

	/**
	 * Called when the menu item that holds this listener is chosen.
	 */
	void onSelect();

}
