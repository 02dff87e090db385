/*
 * The frame loop is this Runnable, posted to a main-thread handler. It starts on resume, stops on
 * pause, on destroy and while the pause dialog is open, and reposts itself after each frame. Each
 * frame turns elapsed real time into game time and advances the clock, world and messages under
 * the world lock. It runs the mission every tickInterval seconds. Once the mission ends, the
 * message view shows the result instead of the board's message.
 */
package nl.veltabex.pacf;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import nl.veltabex.common.state.SharedState;
import nl.veltabex.core.Clock;
import nl.veltabex.core.Core3dActivity;
import nl.veltabex.core.Engine;
import nl.veltabex.core.input.GestureHandler;
import nl.veltabex.gfx.android.View3d;
import nl.veltabex.pacf.missions.MissionTemplate;
import nl.veltabex.pacf.resources.StringResourceIds;
import nl.veltabex.res.Ids;
import nl.veltabex.res.Layouts;

/**
 * The flight screen: runs the current mission and the world in a loop on the main thread.
 */
public class FlightActivity extends Core3dActivity implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView message;
    private long last;
    private int sinceTick;

    @Override
    protected void setupViews() {
        super.setupViews();
        setContentView(Layouts.flight);
        setView3d((View3d) findViewById(Ids.view3d));
        message = (TextView) findViewById(Ids.TextViewMessage);
        MapSurfaceView map = (MapSurfaceView) findViewById(Ids.MapView);
        // The map view is shown and made touchable only in debug builds.
        if (Engine.debugMode) {
            map.setVisibility(View.VISIBLE);
            map.setOnTouchListener(new GestureHandler(map));
        }
        view3d.setOnTouchListener(new SteerTouchListener(this));
        MissionTemplate m = MissionTemplate.current;
        // The started flag keeps the mission from starting again when setupViews runs on a
        // rebuild; the world lock is held as in run().
        if (m != null && !m.started) {
            Engine.world.updateLock.lock();
            m.start();
            Engine.world.updateLock.unlock();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startLoop();
    }

    @Override
    protected void onPause() {
        stopLoop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        stopLoop();
        super.onDestroy();
    }

    void startLoop() {
        // Removing any pending post first keeps two loops from running at once; resetting last
        // keeps paused time out of the first frame.
        stopLoop();
        last = SystemClock.uptimeMillis();
        handler.post(this);
    }

    private void stopLoop() {
        handler.removeCallbacks(this);
    }

    /** One frame: advance the clock, the world, the messages and (every tickInterval) the mission. */
    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        // E.g. 40 real ms at timeScale 1000 gives 40 game ms; at 2000 it gives 80.
        int ms = (int) ((now - last) * Globals.Settings.timeScale / 1000);
        last = now;
        MissionTemplate m = MissionTemplate.current;
        Engine.world.updateLock.lock();
        try {
            // A finished mission freezes the world unless it is persistent.
            if (m == null || !m.finished || m.persistent) {
                Clock.advance(ms);
                Engine.world.tick();
                MessageBoard.getInstance().tick(ms);
            }
            if (m != null && !m.finished) {
                sinceTick += ms;
                // tickInterval is in seconds; e.g. 2 runs the mission once 2000 game ms have
                // gathered, and any overshoot is dropped by the reset.
                if (sinceTick >= m.tickInterval * 1000) {
                    sinceTick = 0;
                    m.tick();
                }
            }
        } finally {
            Engine.world.updateLock.unlock();
        }
        message.setText(m != null && m.finished ? endText(m.success) : MessageBoard.getInstance().current());
        message.setVisibility(gameState.getOverlay().visible ? View.VISIBLE : View.GONE);
        // The delay is fixed, so the real frame length is taken from the measured time at the next
        // run.
        handler.postDelayed(this, 33);
    }

    private static String endText(boolean success) {
        String s = MessageBoard.getString(success ? StringResourceIds.pacificfighter_game_over_success
                : StringResourceIds.pacificfighter_game_over_failure, null);
        String[] parts = { SharedState.title, SharedState.text, SharedState.extra };
        // The outcome's title, text and extra are each added on a new line, skipping null or empty
        // ones.
        for (int i = 0; i < parts.length; i++)
            if (parts[i] != null && parts[i].length() > 0)
                s += "\n" + parts[i];
        return s;
    }

    /** Back pauses the game: resume or quit the mission. */
    @Override
    public void onBackPressed() {
        // The loop stays stopped while the dialog is up, and setCancelable(false) leaves the two
        // buttons as the only way out.
        stopLoop();
        PauseDialogListener l = new PauseDialogListener(this);
        new AlertDialog.Builder(this).setTitle(MessageBoard.getString(StringResourceIds.flightactivity_game_paused, null))
                .setCancelable(false)
                .setPositiveButton(MessageBoard.getString(StringResourceIds.flightactivity_resume_mission, null), l)
                .setNegativeButton(MessageBoard.getString(StringResourceIds.flightactivity_quit_mission, null), l)
                .show();
    }
}
