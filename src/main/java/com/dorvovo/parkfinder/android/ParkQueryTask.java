/*
 * Runs one query string for the target activity: a fresh context and runner are built on every
 * run, the runner's result is handed back to the runner itself, and any exception is logged with
 * the query text.
 */
package com.dorvovo.parkfinder.android;

import android.util.Log;

import query.QueryContext;
import query.QueryRunner;

final class ParkQueryTask implements Runnable {
	final ActivityParkFinder activity;
	ActivityParkFinder target;
	String query;

	public ParkQueryTask(ActivityParkFinder activity, ActivityParkFinder target, String query) {
		this.activity = activity;
		this.target = target;
		this.query = query;
	}

	@Override
	public final void run() {
		try {
			QueryContext context = new QueryContext(this.target);
			QueryRunner runner = new QueryRunner();
			runner.setActivity(this.target);
			runner.setContext(context);
			runner.handleResult(runner.execute(this.query));
		}
		catch (Exception ex) {
			// The failure ends the task here; nothing is rethrown, so the thread or handler
			// running it never sees the error.
			Log.e("ParkQueryTask", "query \"" + this.query + "\" failed", ex);
			return;
		}
	}
}
