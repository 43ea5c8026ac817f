package screens;

/**
 * Runnable that keeps its details screen until run, then calls showOnMap.
 */
final class ParkDetailsUpdater
  implements java.lang.Runnable
{

	final ParkFinderScreenParkDetails details;

	ParkDetailsUpdater(ParkFinderScreenParkDetails details)
	{
		this.details = details;
	}

	@Override
	public final void run()
	{
		details.showOnMap();
	}
}
