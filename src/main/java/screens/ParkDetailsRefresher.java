package screens;

/**
 * Runnable that keeps its details screen until run, then calls showPark.
 */
final class ParkDetailsRefresher
  implements java.lang.Runnable
{

	final ParkFinderScreenParkDetails details;

	ParkDetailsRefresher(ParkFinderScreenParkDetails details)
	{
		this.details = details;
	}

	@Override
	public final void run()
	{
		details.showPark();
	}
}
