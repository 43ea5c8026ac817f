package torvilix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorvovo.parkfinder.android.EventLog;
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
	final List bodies = Collections.synchronizedList(new ArrayList());

	@Before
	public void startCollector() throws IOException {
		this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		this.server.createContext("/events", new Collect());
		this.server.start();
		this.url = "http://127.0.0.1:" + this.server.getAddress().getPort() + "/events";
		setOnline(true);
	}

	@After
	public void stopAll() {
		if (this.controller != null) this.controller.destroy();
		this.server.stop(0);
		// the queue is static; leave it empty for the next test
		Collection queue = (Collection) ReflectionHelpers.getStaticField(EventService.class, "pendingEvents");
		synchronized (queue) {
			queue.clear();
		}
	}

	@Test
	public void postedMessageReachesCollector() {
		service().postMessage(new EventMessage(this.url, "event=share_email&park_id=p1"));
		awaitBodies(1);
		assertEquals("event=share_email&park_id=p1", this.bodies.get(0));
	}

	@Test
	public void offlineMessageWaitsUntilOnline() {
		setOnline(false);
		EventService service = service();
		EventMessage msg = new EventMessage(this.url, "event=offline");
		service.postMessage(msg);
		assertTrue(msg.isQueued());
		EventDispatcher dispatcher = (EventDispatcher) ReflectionHelpers.getField(service, "dispatcher");
		long end = System.currentTimeMillis() + 5000;
		while (!dispatcher.isWaiting() && System.currentTimeMillis() < end) pause();
		assertTrue(dispatcher.isWaiting());
		assertTrue(((Collection) ReflectionHelpers.getStaticField(EventService.class, "pendingEvents")).contains(msg));
		assertTrue(this.bodies.isEmpty());
		// back online, the timed re-check sends it
		setOnline(true);
		awaitBodies(1);
		assertEquals("event=offline", this.bodies.get(0));
	}

	@Test
	public void storedEventsAreSentOnCreate() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("DorvoVo", Context.MODE_PRIVATE);
		new EventStore(prefs).save(new EventMessage(this.url, "event=stored"));
		new EventLog(prefs).add(new EventMessage(this.url, "event=logged"));
		service();
		awaitBodies(2);
		assertEquals("event=stored", this.bodies.get(0));
		assertEquals("event=logged", this.bodies.get(1));
		assertTrue(new EventStore(prefs).loadEvents().isEmpty());
		assertTrue(new EventLog(prefs).loadEvents().isEmpty());
	}

	private EventService service() {
		this.controller = Robolectric.buildService(EventService.class).create();
		return (EventService) this.controller.get();
	}

	private void setOnline(boolean online) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	private void awaitBodies(int count) {
		long end = System.currentTimeMillis() + 15000;
		while (this.bodies.size() < count && System.currentTimeMillis() < end) pause();
		assertEquals(count, this.bodies.size());
	}

	private static void pause() {
		try {
			Thread.sleep(50);
		} catch (InterruptedException ex) {
		}
	}

	final class Collect implements HttpHandler {
		public void handle(HttpExchange ex) throws IOException {
			InputStream in = ex.getRequestBody();
			StringBuffer body = new StringBuffer();
			for (int c; (c = in.read()) >= 0; ) body.append((char) c);
			// answer before recording, so the test never stops the server mid-answer
			ex.sendResponseHeaders(200, -1);
			ex.close();
			EventServiceTest.this.bodies.add(body.toString());
		}
	}
}
