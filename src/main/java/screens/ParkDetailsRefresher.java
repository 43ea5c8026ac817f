package screens;

/**
 * Runnable that keeps its details screen until run, then calls showPark.
 */
final class ParkDetailsRefresher
  implements java.lang.Runnable
{

	final ParkFinderScreenParkDetails details;

	ParkDetailsRefresher(ParkFinderScreenParkDetails parkfinderscreenparkdetails)
	{
		details = parkfinderscreenparkdetails;
	}

	@Override
	public final void run()
	{
		details.showPark();
	}
}
