package screens;

/**
 * Runnable that keeps its details screen until run, then calls access$000.
 */
final class ParkDetailsUpdater
  implements java.lang.Runnable
{

	final ParkFinderScreenParkDetails details;

	ParkDetailsUpdater(ParkFinderScreenParkDetails parkfinderscreenparkdetails)
	{
		details = parkfinderscreenparkdetails;
	}

	@Override
	public final void run()
	{
		ParkFinderScreenParkDetails.access$000(details);
	}
}
