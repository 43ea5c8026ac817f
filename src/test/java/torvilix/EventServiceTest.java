/*
 * Tests how EventService gets EventMessage bodies to an HTTP collector. Before each test a local
 * HttpServer on port 8099 records every body posted to /events in a synchronized list, and
 * Robolectric's ConnectivityManager is set online. Each test makes a service through a
 * ServiceController. Afterwards the service is destroyed, the server stopped and the static
 * pendingEvents queue cleared through reflection, because that queue outlives any single test.
 * Sending happens on other threads, so the tests poll in 50 ms steps up to a deadline rather than
 * asserting at once.
 */
package torvilix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.dorvovo.parkfinder.android.ActivityParkFinder;
import com.dorvovo.parkfinder.android.ActivityShareMenu;
import com.dorvovo.parkfinder.android.EventLog;
import com.dorvovo.parkfinder.android.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import j.EventStore;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EventServiceTest {
	private HttpServer server;
	private String url;
	private ServiceController controller;
	/**
	 * The server's handler threads add to this list while the test thread reads it, hence the
	 * synchronized wrapper.
	 */
	final List bodies = Collections.synchronizedList(new ArrayList());

	@Before
	public void startCollector() throws IOException {
		// where application/settings.properties points the app's events
		this.server = HttpServer.create(new InetSocketAddress("localhost", 8099), 0);
		this.server.createContext("/events", new Collect());
		this.server.start();
		this.url = "http://localhost:8099/events";
		// Every test starts online; the offline tests switch off afterwards.
		setOnline(true);
	}

	@After
	public void stopAll() {
		// The controller stays null when a test never created a service.
		if (this.controller != null) this.controller.destroy();
		this.server.stop(0);
		// the queue is static; leave it empty for the next test
		Collection queue = (Collection) ReflectionHelpers.getStaticField(EventService.class, "pendingEvents");
		// Clearing happens under the queue's own monitor, the same lock the service is expected to
		// use.
		synchronized (queue) {
			queue.clear();
		}
	}

	@Test
	public void offlineMessageWaitsUntilOnline() {
		setOnline(false);
		EventService service = service();
		EventMessage msg = new EventMessage(this.url, "event=offline");
		service.postMessage(msg);
		// The dispatcher is a private field, so it is read through reflection.
		EventDispatcher dispatcher = (EventDispatcher) ReflectionHelpers.getField(service, "dispatcher");
		long end = System.currentTimeMillis() + 5000;
		while (!dispatcher.isWaiting() && System.currentTimeMillis() < end) pause();
		assertTrue(dispatcher.isWaiting());
		// While offline, the message stays in the static queue and nothing reaches the server.
		assertTrue(((Collection) ReflectionHelpers.getStaticField(EventService.class, "pendingEvents")).contains(msg));
		assertTrue(this.bodies.isEmpty());
		// back online, the timed re-check sends it
		setOnline(true);
		// Nothing is posted again here, so only the dispatcher's own re-check can deliver the
		// message.
		awaitBodies(1);
		assertEquals("event=offline", this.bodies.get(0));
	}

	@Test
	public void postWaitsWhileTheDispatcherHoldsTheQueue() throws InterruptedException {
		setOnline(false);
		final EventService service = service();
		final EventMessage msg = new EventMessage(this.url, "event=held");
		// postMessage runs on its own thread because it is expected to block while the test holds
		// the queue's monitor.
		Thread poster = new Thread(new Runnable() {
			public void run() {
				service.postMessage(msg);
			}
		});
		Collection queue = (Collection) ReflectionHelpers.getStaticField(EventService.class, "pendingEvents");
		// the test stands in for the dispatcher, which removes sent messages under the monitor
		synchronized (queue) {
			poster.start();
			poster.join(500);
			// Half a second later the message is still absent, which shows the post is blocked on
			// the lock.
			assertFalse(queue.contains(msg));
		}
		poster.join(5000);
		// Once the lock is released the post completes; being offline keeps the message in the
		// queue to be checked.
		assertTrue(queue.contains(msg));
	}

	@Test
	public void storedEventsAreSentOnCreate() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("DorvoVo", Context.MODE_PRIVATE);
		// One event goes through EventStore and one through EventLog, both in the same
		// preferences.
		new EventStore(prefs).save(new EventMessage(this.url, "event=stored"));
		new EventLog(prefs).add(new EventMessage(this.url, "event=logged"));
		service();
		awaitBodies(2);
		// The stored event arrives before the logged one.
		assertEquals("event=stored", this.bodies.get(0));
		assertEquals("event=logged", this.bodies.get(1));
		assertTrue(new EventStore(prefs).loadEvents().isEmpty());
		assertTrue(new EventLog(prefs).loadEvents().isEmpty());
	}

	@Test
	public void aShareFromTheMenuReachesTheCollector() {
		EventService service = service();
		// Binding to EventService now returns this service's binder, so the menu's share goes
		// straight to it instead of to the store.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(RuntimeEnvironment.getApplication(), EventService.class), service.onBind(null));
		Robolectric.buildActivity(ActivityParkFinder.class).setup();
		// Running the main looper lets the pending bind callbacks finish before the share is
		// clicked.
		shadowOf(Looper.getMainLooper()).idle();
		ActivityParkFinder.session.setPark(ActivityParkFinder.session.parkSearch.findPark("or-coastal-dunes"));
		Robolectric.buildActivity(ActivityShareMenu.class).setup().get().findViewById(R.id.share_facebook).performClick();
		awaitBodies(1);
		// The exact body fixes the fields and their order.
		assertEquals("event=share_facebook&park_id=or-coastal-dunes&cancelled=false&sent=true", this.bodies.get(0));
	}

	private EventService service() {
		this.controller = Robolectric.buildService(EventService.class).create();
		return (EventService) this.controller.get();
	}

	private void setOnline(boolean online) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how offline is modelled.
		shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	private void awaitBodies(int count) {
		long end = System.currentTimeMillis() + 15000;
		while (this.bodies.size() < count && System.currentTimeMillis() < end) pause();
		// The count must match exactly, so an extra body fails the test too.
		assertEquals(count, this.bodies.size());
	}

	private static void pause() {
		try {
			// An interrupt only cuts a pause short; the polling loops keep their own deadlines.
			Thread.sleep(50);
		} catch (InterruptedException ex) {
		}
	}

	final class Collect implements HttpHandler {
		public void handle(HttpExchange ex) throws IOException {
			InputStream in = ex.getRequestBody();
			StringBuffer body = new StringBuffer();
			// Every byte is kept as one char, which matches the plain ASCII bodies these tests
			// send.
			for (int c; (c = in.read()) >= 0; ) body.append((char) c);
			// answer before recording, so the test never stops the server mid-answer
			ex.sendResponseHeaders(200, -1);
			ex.close();
			EventServiceTest.this.bodies.add(body.toString());
		}
	}
}
