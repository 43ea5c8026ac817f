/*
 * Collects EventMessages in a shared queue and hands them to an EventDispatcher that runs on its
 * own thread. onCreate loads stored events from two preference-backed sources into the static
 * queue and starts the dispatcher thread. postMessage then appends new messages under the queue's
 * monitor and wakes the dispatcher when it reports that it is waiting. onDestroy stops the
 * dispatcher.
 */
package torvilix;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.util.Log;

import com.dorvovo.parkfinder.android.EventLog;

import j.EventStore;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class EventService extends Service
{
	private final IBinder binder = new EventBinder(this);
	/**
	 * Static, so queued messages outlive a single service instance; onCreate re-creates it only
	 * when it is null.
	 */
	private static Queue pendingEvents = new LinkedList();
	private EventDispatcher dispatcher;
	private Thread dispatchThread;
	
	public final void postMessage(EventMessage message)
	{
		Log.i("EventService", "postMessage");
        // The message is marked before the dispatcher thread can see it.
        message.markQueued();
        // the dispatcher thread reads and removes under the queue's monitor
        synchronized(pendingEvents)
        {
            pendingEvents.add(message);
        }
        // Object.notify must be called while holding the queue's monitor.
        if(dispatcher.isWaiting())
        {
            // wake the dispatcher thread waiting on the queue
            synchronized(pendingEvents)
            {
                pendingEvents.notify();
            }
        }
	}

	
    @Override
    public IBinder onBind(Intent intent)
    {
        return binder;
    }
    
	@Override
	public void onCreate()
    {
        Log.i("EventService", "onCreate");

        SharedPreferences prefs =
        		getApplicationContext().getSharedPreferences("DorvoVo", Context.MODE_PRIVATE);
        
        EventStore eventstore = new EventStore(prefs);
		List storedEvents = eventstore.loadEvents();
		
		EventLog log = new EventLog(prefs);
		List loggedEvents = log.loadEvents();
		// Events from both stores end up in one list, EventStore's first, and join the queue in
		// that order after any messages already there.
		storedEvents.addAll(loggedEvents);
		
		if(pendingEvents == null) {
			pendingEvents = new LinkedList();
		}
		synchronized(pendingEvents) {
			for(Iterator it=storedEvents.iterator(); it.hasNext(); ) {
				EventMessage msg = (EventMessage)it.next();
				
				pendingEvents.add(msg);
			}
		}
        
        // The dispatcher gets the same queue object that postMessage locks and adds to.
        dispatcher = new EventDispatcher(pendingEvents, (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE));
        dispatchThread = new Thread(dispatcher);
        if(!dispatchThread.isAlive())
            dispatchThread.start();
        else
            dispatcher.resume();
    }
	
    @Override
    public void onDestroy()
    {
        Log.i("EventService", "onDestroy");
        dispatcher.stop();
    }
}
