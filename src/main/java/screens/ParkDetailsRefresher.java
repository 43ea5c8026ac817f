package screens;

/**
 * Runnable that keeps its details screen until run, then calls access$100.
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
		ParkFinderScreenParkDetails.access$100(details);
	}
}
