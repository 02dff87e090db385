/*
 * Holds a mission's texts and state and drives its life cycle: prepare() clears the session and
 * picks the factions, start() marks it started and hands over to start(boolean), which subclasses
 * override to build the scene, and tick() runs the tasks and, for a mission that is not endless,
 * checks for a win. Only a non-preview prepare() makes it the current mission and the world's
 * listener. finish() stores the result in SharedState once.
 */
package nl.veltabex.pacf.missions;

import java.util.ArrayList;

import nl.veltabex.common.state.SharedState;
import nl.veltabex.core.Engine;
import nl.veltabex.core.GameWorld;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.core.objects.Task;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * Base of every mission: its texts, factions and tasks, and how it starts, ticks and finishes.
 */
public class MissionTemplate implements GameWorld.Listener {
	public static MissionTemplate current;

	public String id, title, description;
	public int tickInterval;
	public boolean free, started, finished, success, persistent;
	public GameSession session;
	public ArrayList tasks = new ArrayList();
	public GameObject friendlyFaction, enemyFaction;

	public MissionTemplate(String id, String title, String description, int tickInterval, boolean free) {
		this.id = id;
		this.title = title;
		this.description = description;
		this.tickInterval = tickInterval;
		this.free = free;
		session = GameSession.getInstance();
	}

	public String getDescription() {
		return description;
	}

	public String getMissionText() {
		return title;
	}

	public boolean isAvailable() {
		return free || Engine.fullVersion;
	}

	public void prepare(boolean preview) {
		session.clear();
		friendlyFaction = Globals.playerFaction;
		enemyFaction = Globals.enemyFaction;
		if (!preview) {
			current = this;
			Engine.world.listener = this;
		}
	}

	public void start() {
		started = true;
		start(false);
	}

	public void start(boolean reset) {
	}

	/** Ticks the tasks; a mission that is not endless is won when no enemy ship is left. */
	public void tick() {
		// Iterates over a copy so tasks can be removed during the loop; a task whose tick()
		// returns false is dropped.
		Object[] list = tasks.toArray();
		for (int i = 0; i < list.length; i++) {
			if (!((Task) list[i]).tick())
				tasks.remove(list[i]);
		}
		// The base returns true, so the win on no enemy Ship left only runs in subclasses that
		// override isEndless().
		if (isEndless())
			return;
		for (GameObject o : Engine.world.objects) {
			if (o instanceof Ship && o.getSide() == enemyFaction)
				return;
		}
		finish(true, title, "", "");
	}

	protected boolean isEndless() {
		return true;
	}

	public void reset() {
	}

	public void finish(boolean success, String title, String text, String extra) {
		// The first result wins: once finished, a later win or loss changes nothing.
		if (finished)
			return;
		finished = true;
		this.success = success;
		SharedState.set(success, title, text, extra);
	}

	public void showBriefing() {
		MessageBoard.getInstance().addMessage(title + "\n" + description, 5);
	}

	public void focusOn(GameObject o) {
		Engine.instance.getObjectTracker().track(o);
	}

	public void onObjectAdded(GameObject o) {
	}

	public void onObjectRemoved(GameObject o) {
	}
}
