package listeners;

/**
 * Told when the map's nav bar is about to be drawn again.
 */
public interface MapListener {
	void onMapUpdated();
}
