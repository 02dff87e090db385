package nl.veltabex.pacf;

import java.util.ArrayList;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import nl.veltabex.android.base.BaseActivity;
import nl.veltabex.android.context.ActivityHolder;
import nl.veltabex.core.Engine;
import nl.veltabex.core.GameWorld;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.gfx.Node;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.missions.IslandFactory;
import nl.veltabex.pacf.missions.MissionSetup;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/**
 * The game in play: the world, the player's side and unit, the scene and the flight's setup.
 */
public class GameSession {
	public static GameSession instance = new GameSession();

	/**
	 * The same world and list as Engine.world; clearing one clears the other.
	 */
	public final GameWorld world = Engine.world;
	public final ArrayList<GameObject> objects = world.objects;
	public Controller controller = new Controller();
	private final Overlay overlay = new Overlay();
	MissionSetup missionSetup;
	Unit player;

	public static GameSession getInstance() {
		return instance;
	}

	/** The current activity, for resources and preferences. */
	public static Context context() {
		// Falls back to ActivityHolder.current while BaseActivity.instance is null.
		return BaseActivity.instance != null ? BaseActivity.instance : ActivityHolder.current;
	}

	public static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(context());
	}

	/** Drops the last flight: world, player, messages, scene; factions follow the stored side. */
	public void reset() {
		// clear also drops the tracked objects and the player.
		clear();
		world.listener = null;
		missionSetup = null;
		controller.assign(null);
		overlay.setVisible(true);
		MessageBoard.getInstance().clear();
		GameSetup.reset();
		// Back to real time: 1000 game ms per 1000 real ms.
		Globals.Settings.timeScale = 1000;
		Globals.update(getSide());
	}

	public void setup(MissionSetup setup) {
		missionSetup = setup;
	}

	public int getSide() {
		// Kept in the default preferences; 0 (U.S.N.) until a side is chosen.
		return prefs().getInt("side", 0);
	}

	public void setSide(int side) {
		prefs().edit().putInt("side", side).apply();
		Globals.update(side);
	}

	public void setupScene(int environment) {
		// A new scene starts from an empty world.
		clear();
		GameSetup.environment = environment;
	}

	/** A scene with an enemy island airbase and its guarding fighter. */
	public void setupCompoundScene(int environment) {
		setupScene(environment);
		new IslandFactory(context().getResources(), this).addAirbase(true, 5000, 5000, 100, 80, 270, 700);
	}

	public void clear() {
		world.clear();
		Engine.instance.getObjectTracker().removeAll();
		player = null;
	}

	/** A point at distance from the pose, in a random direction, at the given height. */
	public Vector3 spawnPointNear(Node pose, float distance, float height) {
		Vector3 p = new Vector3().set(pose.getPosition());
		// A random compass direction in 0..360.
		p.move((float) (Math.random() * 360), distance);
		p.z = height;
		return p;
	}

	public void setPlayer(Unit unit) {
		player = unit;
		controller.assign(unit);
		// Tracked so the view follows the player.
		Engine.instance.getObjectTracker().track(unit);
	}

	public void setIslandsEnabled(boolean enabled) {
		GameSetup.islands = enabled;
	}

	public Overlay getOverlay() {
		return overlay;
	}

	/** The object the view follows: the player, else the tracked object, else the first one. */
	public GameObject getView() {
		GameObject o = player != null ? player : Engine.instance.getObjectTracker().current();
		// Null only when nothing is tracked and the world is empty.
		return o != null || objects.isEmpty() ? o : objects.get(0);
	}

	/** Puts the group (ships and anchor) in the world with its leader at distance from the other's leader. */
	public void placeAtDistance(SpawnedGroup moved, SpawnedGroup from, float distance) {
		Vector3 a = from.getLeader().getPosition();
		Vector3 b = moved.getLeader().getPosition();
		Vector3 to = new Vector3().set(a);
		// Leaders at the same point use heading 0 (north). Example: from at 0,0, moved at 300,400,
		// distance 1000 puts its leader at 600,800.
		to.move(a.distance2d(b) > 0 ? a.headingTo(b) : 0, distance);
		// Every ship and the fleet shift by the same offset, so the formation keeps its shape.
		float dx = to.x - b.x, dy = to.y - b.y;
		for (int i = 0; i < moved.ships.size(); i++)
			shift(((Ship) moved.ships.get(i)).getPosition(), dx, dy);
		shift(moved.getFleet().getPosition(), dx, dy);
		moved.addToWorld();
	}

	private static void shift(Vector3 p, float dx, float dy) {
		p.x += dx;
		p.y += dy;
	}
}
