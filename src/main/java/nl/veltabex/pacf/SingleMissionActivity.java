/*
 * Lets the player browse missions one at a time, preview the chosen one and start it. onResume
 * rebuilds the ordered list of mission classes, adding test missions in debug mode, then restores
 * the saved index and calls loadMission. loadMission creates an instance by reflection, shows its
 * texts, calls prepare(true) and lets updateLockState decide what the play button offers. Next and
 * Prev step the index with wrap-around and reload. startMission creates a second, fresh instance,
 * calls prepare(false), stores it in MissionTemplate.current and launches FlightActivity, all
 * while holding Engine.world.updateLock.
 */
package nl.veltabex.pacf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import nl.veltabex.core.Core3dActivity;
import nl.veltabex.core.Engine;
import nl.veltabex.core.game.SplashActivityBase;
import nl.veltabex.gfx.android.AutoScaleImageButton;
import nl.veltabex.gfx.android.View3d;
import nl.veltabex.pacf.missions.MissionSetup;
import nl.veltabex.pacf.missions.MissionTemplate;
import nl.veltabex.pacf.missions.list.intro.FirstIntroMission;
import nl.veltabex.pacf.missions.list.intro.FourthIntroMission;
import nl.veltabex.pacf.missions.list.intro.SecondIntroMission;
import nl.veltabex.pacf.missions.list.intro.ThirdIntroMission;
import nl.veltabex.pacf.missions.list.regular.EighthRegularMission;
import nl.veltabex.pacf.missions.list.regular.FifthRegularMission;
import nl.veltabex.pacf.missions.list.regular.FirstRegularMission;
import nl.veltabex.pacf.missions.list.regular.FourthRegularMission;
import nl.veltabex.pacf.missions.list.regular.NinthRegularMission;
import nl.veltabex.pacf.missions.list.regular.SecondRegularMission;
import nl.veltabex.pacf.missions.list.regular.SeventhRegularMission;
import nl.veltabex.pacf.missions.list.regular.TenthRegularMission;
import nl.veltabex.pacf.missions.list.regular.ThirdRegularMission;
import nl.veltabex.pacf.missions.undersiege.UnderSiegeMission;
import nl.veltabex.pacf.missions.test.AaBalanceTest;
import nl.veltabex.pacf.missions.test.AirRaidTest;
import nl.veltabex.pacf.missions.test.Avoidance2Test;
import nl.veltabex.pacf.missions.test.AvoidanceTest;
import nl.veltabex.pacf.missions.test.BarCapMission;
import nl.veltabex.pacf.missions.test.BomberMission;
import nl.veltabex.pacf.missions.test.CarrierMission;
import nl.veltabex.pacf.missions.test.CloseInSpawnMission;
import nl.veltabex.pacf.missions.test.CompoundTakeoverMission;
import nl.veltabex.pacf.missions.test.EmptyMission;
import nl.veltabex.pacf.missions.test.FollowActionMission;
import nl.veltabex.pacf.missions.test.FovCullingMission;
import nl.veltabex.pacf.missions.list.test.SixthDebugMission;
import nl.veltabex.pacf.missions.test.SpawningFleetMission;
import nl.veltabex.pacf.missions.test.SplashAnomalyMission;
import nl.veltabex.pacf.missions.test.SplashTextMission;
import nl.veltabex.pacf.missions.test.TankCollisionMission;
import nl.veltabex.pacf.missions.test.TargetSelectionMission;
import nl.veltabex.pacf.missions.test.TestMission;
import nl.veltabex.pacf.missions.test.TestScenarios;
import nl.veltabex.pacf.missions.test.TorpedoBoatMission;
import nl.veltabex.pacf.missions.test.TorpedoBombMission;
import nl.veltabex.pacf.missions.test.TorpedoWakeTest;
import nl.veltabex.pacf.missions.test.TurretMission;
import nl.veltabex.pacf.missions.test.WaypointSteerMission;
import nl.veltabex.pacf.prefs.Difficulty;
import nl.veltabex.res.Ids;
import nl.veltabex.res.Layouts;
import nl.veltabex.res.Media;
import nl.veltabex.store.StoreListener;

public class SingleMissionActivity extends Core3dActivity implements View.OnClickListener, StoreListener {

    private TextView descriptionText;
    FrameLayout lockFrame;
    private TextView fullVersionText;
    private TextView missionText;
    private Button playButton;
    /**
     * Ordered Class objects, one per selectable mission. missionIndex indexes into this list and
     * is stored through Difficulty. The capacity of 30 only sizes the first allocation; the debug
     * list grows past it.
     */
    private final ArrayList missionClasses = new ArrayList(30);
    public MissionTemplate currentMission;
    private int missionIndex;

    /**
     * Decides what the play button and the lock frame show for currentMission. An available
     * mission gets "Play" with a PlayClickListener. Otherwise, a failed license hides the button,
     * a store that can't earn shows "Buy" with a BuyClickListener, and a store that can earn gets
     * no listener, so the button is hidden. Example: an unavailable mission with the license fine
     * and no earning shows "Buy", and the lock frame stays visible.
     */
    private void updateLockState() {
        final MissionTemplate mission = currentMission;
        // A failed license check counts only without the full version. canShow is false whenever
        // premiumFailed holds, even for an available mission, so the notice can appear next to a
        // working Play button.
        final boolean premiumFailed = (SplashActivityBase.licenseCheckFailed && !Engine.fullVersion);
        final boolean canShow = (!premiumFailed) && (Engine.fullVersion || mission.isAvailable());
        fullVersionText.setVisibility(!canShow ? View.VISIBLE : View.GONE);
        if (premiumFailed) {
            fullVersionText.setText("License not found. Connect to the internet and restart.");
        }
        final FrameLayout frame = (FrameLayout) findViewById(Ids.LockFrame);
        playButton.setText("Play");
        final View.OnClickListener l = new PlayClickListener(this);
        final View.OnClickListener buy = new BuyClickListener(this);
        final View.OnClickListener listener;
        if (mission.isAvailable()) {
            listener = l;
        } else if (premiumFailed) {
            listener = null;
        } else if (!store.supportsEarning()) {
            playButton.setText("Buy");
            listener = buy;
        } else {
            playButton.setText("Earn");
            listener = null;
        }
        if (listener != null) {
            playButton.setOnClickListener(listener);
            playButton.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.INVISIBLE);
        }
        // Compares by identity with l, so the frame hides exactly when the Play listener was
        // chosen.
        frame.setVisibility((listener == l) ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a preview of the mission at missionIndex. newInstance needs a public no-argument
     * constructor. Only IllegalAccessException and InstantiationException are caught, and they are
     * printed only in debug mode.
     */
    private void loadMission() {
        try {
            resetView();
            Engine.world.updateLock.lock();

            // Saving the index here is what lets onResume reopen the same mission.
            Difficulty.setMissionIndex(missionIndex);
            currentMission = (MissionTemplate) ((Class) missionClasses.get(missionIndex)).newInstance();
            descriptionText.setText(currentMission.getDescription());
            missionText.setText(currentMission.getMissionText());
            updateLockState();
            gameState.reset();
            currentMission.prepare(true);
            Engine.world.updateLock.unlock();
        } catch (final IllegalAccessException e) {
            if (Engine.debugMode) {
                e.printStackTrace();
            }
        } catch (final InstantiationException e) {
            if (Engine.debugMode) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns without doing anything when the store blocks play, unless debug mode is on or a play
     * pass is held. A null or available mission goes ahead; an unavailable one shows the store
     * offer instead.
     */
    final void startMission() {
        final MissionTemplate mission = currentMission;
        if (store.isPlayBlocked() && !Engine.debugMode && !store.hasPlayPass()) {
            return;
        }
        if (mission == null || mission.isAvailable()) {
            setContentView(Layouts.emptylayout);
            Engine.world.updateLock.lock();
            currentMission = null;
            gameState.reset();
            GameSession.instance.reset();
            gameState.setup(new MissionSetup());
            try {
                // A new instance is made from the class rather than reusing the preview, so the
                // flight gets an instance prepared with false instead of the one prepared with
                // true.
                MissionTemplate.current = (MissionTemplate) ((Class) missionClasses.get(missionIndex)).newInstance();
                MissionTemplate.current.prepare(false);
                launch(FlightActivity.class);
            } catch (final IllegalAccessException e) {
                if (Engine.debugMode) {
                    e.printStackTrace();
                }
            } catch (final InstantiationException e) {
                if (Engine.debugMode) {
                    e.printStackTrace();
                }
            }
            // start() runs for any mission that is not a TestMission, and also for
            // CompoundTakeoverMission. Other TestMission instances are not started here.
            if (!(MissionTemplate.current instanceof TestMission) || (MissionTemplate.current instanceof CompoundTakeoverMission)) {
                MissionTemplate.current.start();
            }
            Engine.world.updateLock.unlock();

        } else {
            store.showOffer();
        }
    }

    /**
     * Opens the store search with an ACTION_VIEW intent. startActivity throws
     * ActivityNotFoundException when no installed app handles the market scheme.
     */
    final void openMarket() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pname:com.example.navalgame")));
    }

    /**
     * The Play button first gets this activity as its click listener. updateLockState replaces
     * that listener whenever a mission is loaded.
     */
    @Override
    protected void setupViews() {
        super.setupViews();
        setContentView(Layouts.singlemission);
        setView3d((View3d) findViewById(Ids.view3d));
        descriptionText = (TextView) findViewById(Ids.TextViewMissionDescription);
        missionText = (TextView) findViewById(Ids.TextViewMissionText);
        fullVersionText = (TextView) findViewById(Ids.TextViewFullVersionOnly);
        lockFrame = (FrameLayout) findViewById(Ids.LockFrame);

        ((AutoScaleImageButton) findViewById(Ids.ButtonNext)).setOnClickListener(this);
        ((AutoScaleImageButton) findViewById(Ids.ButtonPrev)).setOnClickListener(this);
        playButton = (Button) findViewById(Ids.ButtonPlay);
        playButton.setOnClickListener(this);
    }

    /**
     * Next and Prev wrap around. A normal build lists 14 missions, so Next from index 13 goes to 0
     * and Prev from 0 goes to 13. Play is not handled here.
     */
    @Override
    public void onClick(final View view) {
        if (view.getId() == Ids.ButtonNext) {
            missionIndex++;
            if (missionIndex >= missionClasses.size()) {
                missionIndex = 0;
            }
            loadMission();
        } else if (view.getId() == Ids.ButtonPrev) {
            missionIndex--;
            if (missionIndex < 0) {
                missionIndex = missionClasses.size() - 1;
            }
            loadMission();
        } else if (view.getId() == Ids.ButtonPlay) {
            // playing is handled by the listener set in updateLockState
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        playMusic(Media.musicloop);

        // Clears any mission left over from an earlier flight before the list is rebuilt.
        MissionTemplate.current = null;

        // Cleared first because onResume runs on every return to this screen and would otherwise
        // add each class again.
        missionClasses.clear();
        missionClasses.add(FirstIntroMission.class);
        // INSERT MISSIONS HERE
        missionClasses.add(SecondIntroMission.class);
        missionClasses.add(ThirdIntroMission.class);
        missionClasses.add(FourthIntroMission.class);
        missionClasses.add(FirstRegularMission.class);
        missionClasses.add(SecondRegularMission.class);
        missionClasses.add(ThirdRegularMission.class);
        missionClasses.add(FourthRegularMission.class);
        missionClasses.add(FifthRegularMission.class);
        missionClasses.add(UnderSiegeMission.class);
        missionClasses.add(SeventhRegularMission.class);
        missionClasses.add(EighthRegularMission.class);
        missionClasses.add(NinthRegularMission.class);
        missionClasses.add(TenthRegularMission.class);

        // Debug mode appends 25 test entries, giving 39 in all. FifthRegularMission is listed
        // again here, so it can be reached at two indices.
        if (Engine.debugMode) {
            missionClasses.add(SplashTextMission.class);
            missionClasses.add(SplashAnomalyMission.class);
            missionClasses.add(AirRaidTest.class);
            missionClasses.add(TorpedoBoatMission.class);
            missionClasses.add(TargetSelectionMission.class);
            missionClasses.add(SixthDebugMission.class);
            missionClasses.add(TorpedoWakeTest.class);
            missionClasses.add(FollowActionMission.class);
            missionClasses.add(BarCapMission.class);
            missionClasses.add(FovCullingMission.class);
            missionClasses.add(AvoidanceTest.class);
            missionClasses.add(Avoidance2Test.class);
            missionClasses.add(TankCollisionMission.class);
            missionClasses.add(TurretMission.class);
            missionClasses.add(WaypointSteerMission.class);
            missionClasses.add(TestScenarios.class);
            missionClasses.add(CarrierMission.class);
            missionClasses.add(TorpedoBombMission.class);
            missionClasses.add(AaBalanceTest.class);
            missionClasses.add(EmptyMission.class);
            missionClasses.add(FifthRegularMission.class);
            missionClasses.add(CompoundTakeoverMission.class);
            missionClasses.add(BomberMission.class);
            missionClasses.add(SpawningFleetMission.class);
            missionClasses.add(CloseInSpawnMission.class);
        }

        // A saved index can be past the end of the list, for example 30 saved in debug mode and
        // read back in a normal build with 14 entries. In that case it falls back to the first
        // mission.
        missionIndex = Difficulty.getMissionIndex();
        if (missionIndex >= missionClasses.size()) {
            missionIndex = 0;
        }

        loadMission();
        store.setListener(this);
    }

}
