/*
 * Runs the main menu. setupViews inflates the welcome layout, wires seven buttons to onClick,
 * decides whether the buy button and the credits text appear, and may show a one-time low-end GPU
 * notice. onClick switches to another screen, cycles the difficulty, or opens an external page
 * through an ACTION_VIEW intent. Each onResume resets the shared media, state and sound caches and
 * restarts the activity when RestartCheck requires it. Otherwise it shows the store banner, starts
 * music, applies settings and refreshes the labels.
 */
package nl.veltabex.pacf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import nl.veltabex.android.context.ActivityHolder;
import nl.veltabex.common.state.SharedState;
import nl.veltabex.core.CoreActivityBase;
import nl.veltabex.core.Engine;
import nl.veltabex.core.game.SplashActivityBase;
import nl.veltabex.gfx.android.media.MediaCache;
import nl.veltabex.gfx.android.media.MediaPool;
import nl.veltabex.gfx.android.media.SoundPlayer;
import nl.veltabex.pacf.prefs.Difficulty;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.res.Ids;
import nl.veltabex.res.Layouts;
import nl.veltabex.res.Media;
import nl.veltabex.pacf.resources.StringResourceIds;
import nl.veltabex.store.StoreListener;
import nl.veltabex.system.app.check.RestartCheck;

public class WelcomeActivity extends CoreActivityBase implements View.OnClickListener, StoreListener {

    private Button singleMissionButton;
    private Button difficultyButton;
    private Button chooseSideButton;
    private Button buyFullButton;
    private Button manualButton;
    private Button helpButton;
    private Button settingsButton;

    /**
     * Side 0 selects the side_u_s_n_ string and any other side selects side_i_j_n_. The difficulty
     * label is the localised prefix followed by Difficulty.getName().
     */
    private void updateLabels() {
        chooseSideButton.setText(MessageBoard.getString(gameState.getSide() == 0 ? StringResourceIds.side_u_s_n_
                : StringResourceIds.side_i_j_n_, null));
        difficultyButton.setText(MessageBoard.getString(StringResourceIds.difficulty_, null)
                + Difficulty.getName());
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setContentView(Layouts.welcome);
        buyFullButton = (Button) findViewById(Ids.ButtonBuyFull);
        singleMissionButton = (Button) findViewById(Ids.ButtonSingleMission);
        difficultyButton = (Button) findViewById(Ids.ButtonDifficulty);
        chooseSideButton = (Button) findViewById(Ids.ButtonChooseSide);
        manualButton = (Button) findViewById(Ids.ButtonManual);
        helpButton = (Button) findViewById(Ids.ButtonHelpGeneral);
        settingsButton = (Button) findViewById(Ids.ButtonSettings);
        singleMissionButton.setOnClickListener(this);
        difficultyButton.setOnClickListener(this);
        chooseSideButton.setOnClickListener(this);
        buyFullButton.setOnClickListener(this);
        manualButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        // The buy button appears only in a demo or debug build whose license check has not failed.
        final boolean freeDemo = (Engine.demoVersion || Engine.debugMode);
        final boolean enablePlay = (!SplashActivityBase.licenseCheckFailed);
        buyFullButton.setVisibility(freeDemo && enablePlay ? View.VISIBLE : View.GONE);

        // The credits text needs the store both to support earning and to be ready.
        findViewById(Ids.TextCredits).setVisibility(store.supportsEarning() && store.isReady() ? View.VISIBLE : View.GONE);

        if (Engine.showGpuNotice && Engine.lowEndGpu) {
            // low end gpu, settings set accordingly, show info
            final AlertDialog.Builder builder = new AlertDialog.Builder(ActivityHolder.current);
            builder.setIcon(Media.stop);
            builder.setTitle("Notification:");
            builder.setMessage("Settings automatically tuned down for low-end GPU.");
            builder.setCancelable(false);
            builder.setPositiveButton("O.K.", new NoticeDismissListener(this));
            // The flag is cleared before the dialog is shown, so later setupViews calls skip the
            // notice. setCancelable(false) leaves the O.K. button as the only way to close it.
            Engine.showGpuNotice = false;
            builder.create().show();
        }

    }

    @Override
    public void onBackPressed() {
        terminateOnGL = false;
        finish();
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == Ids.ButtonSingleMission) {
            switchTo(SingleMissionActivity.class);
        } else if (view.getId() == Ids.ButtonDifficulty) {
            // updateLabels runs right after Difficulty.next so the button shows the new level at
            // once.
            Difficulty.next();
            updateLabels();
        } else if (view.getId() == Ids.ButtonChooseSide) {
            switchTo(ChooseSideActivity.class);
        } else if (view.getId() == Ids.ButtonBuyFull) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri
                            .parse("market://search?q=pname:com.example.navalgame")));
        } else if (view.getId() == Ids.ButtonManual) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.vendor.example/manual/")));
        } else if (view.getId() == Ids.ButtonHelpGeneral) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.vendor.example/help/")));
        } else if (view.getId() == Ids.ButtonSettings) {
            launch(GamePreferencesActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These resets run on every resume and before the restart check, so even an instance that
        // is about to restart clears the caches first.
        MediaCache.clear();
        MediaPool.reset();
        SharedState.reset();
        GameSetup.reset();
        SoundPlayer.resetAll();

        // When a restart is required, a fresh WelcomeActivity is launched and this one is
        // finished. The early return skips the banner, the store listener, music and settings.
        if (RestartCheck.isRequired()) {
            launch(WelcomeActivity.class);
            finish();
            return;
        }

        store.showBanner(this, (ViewGroup) findViewById(Ids.BannerBottomContainer));
        store.setListener(this);
        playMusic(Media.musicloop);
        Settings.apply();

        refresh();

        // Labels are rewritten last, after Settings.apply and refresh, so they show the current
        // side and difficulty each time the menu comes back.
        updateLabels();

    }

}
