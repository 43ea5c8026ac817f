package torvilix;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Queue;

/**
 * Sends the queued EventMessages one at a time, oldest first, while the device is online.
 * All queue access holds the queue's monitor, which is also what it waits on.
 */
public final class EventDispatcher implements Runnable {
	// re-check the network this often while offline
	private static final long OFFLINE_WAIT = 3000;
	// pause after a failed send
	private static final long RETRY_WAIT = 5000;
	// safety net for a notify that came before the wait
	private static final long IDLE_WAIT = 30000;
	private static final int TIMEOUT = 10000;

	private final Queue queue;
	private final ConnectivityManager cm;
	private volatile boolean stopped;
	private volatile boolean waiting;

	public EventDispatcher(Queue queue, ConnectivityManager cm) {
		this.queue = queue;
		this.cm = cm;
	}

	// true while idle for lack of messages or network; a notify on the queue then wakes it
	public boolean isWaiting() {
		return this.waiting;
	}

	public void resume() {
		this.stopped = false;
	}

	public void stop() {
		this.stopped = true;
		synchronized (this.queue) {
			this.queue.notifyAll();
		}
	}

	public void run() {
		try {
			while (!this.stopped) {
				EventMessage msg = nextMessage();
				if (msg == null) {
					continue;
				}
				if (send(msg)) {
					synchronized (this.queue) {
						this.queue.remove(msg);
					}
				} else {
					pause(RETRY_WAIT);
				}
			}
		} catch (InterruptedException ex) {
			// the thread is being shut down
		}
		this.waiting = false;
	}

	// the head of the queue, or null after a wait for a message or the network
	private EventMessage nextMessage() throws InterruptedException {
		synchronized (this.queue) {
			// set before looking, so a message added after the look still notifies us
			this.waiting = true;
			try {
				if (this.queue.isEmpty()) {
					this.queue.wait(IDLE_WAIT);
					return null;
				}
				if (!isConnected()) {
					this.queue.wait(OFFLINE_WAIT);
					return null;
				}
				return (EventMessage) this.queue.peek();
			} finally {
				this.waiting = false;
			}
		}
	}

	// only stop() wakes this one early
	private void pause(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		synchronized (this.queue) {
			long left = millis;
			while (!this.stopped && left > 0) {
				this.queue.wait(left);
				left = end - System.currentTimeMillis();
			}
		}
	}

	private boolean isConnected() {
		if (this.cm == null) {
			return false;
		}
		NetworkInfo info = this.cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	// true once the server took it; a message that failed stays queued
	private boolean send(EventMessage msg) {
		HttpURLConnection conn = null;
		try {
			byte[] body = msg.getBody().getBytes("UTF-8");
			conn = (HttpURLConnection) new URL(msg.getUrl()).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			conn.setFixedLengthStreamingMode(body.length);
			OutputStream out = conn.getOutputStream();
			try {
				out.write(body);
			} finally {
				out.close();
			}
			int code = conn.getResponseCode();
			if (code >= 200 && code < 300) {
				return true;
			}
			Log.w("EventDispatcher", "event server answered " + code);
			return false;
		} catch (IOException ex) {
			Log.w("EventDispatcher", "send failed: " + ex);
			return false;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
