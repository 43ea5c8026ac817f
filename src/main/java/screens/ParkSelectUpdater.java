package screens;

/**
 * Runnable that keeps its activities screen until run, then calls updateActivities.
 */
final class ParkSelectUpdater
  implements java.lang.Runnable
{

	final ParkFinderSelectActivitiesScreen screen;

	ParkSelectUpdater(ParkFinderSelectActivitiesScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public final void run()
	{
		screen.updateActivities();
	}
}
