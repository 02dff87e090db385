/*
 * Both buttons use this activity as their click listener. The choice is stored through
 * GameSession.setSide, which also swaps the player and enemy factions. Back leaves without
 * changing the side.
 */
package nl.veltabex.pacf;

import android.view.View;

import nl.veltabex.core.CoreActivityBase;
import nl.veltabex.res.Ids;
import nl.veltabex.res.Layouts;

/**
 * Lets the player pick the U.S.N. or the I.J.N. side, then returns to the menu.
 */
public class ChooseSideActivity extends CoreActivityBase implements View.OnClickListener {

    @Override
    protected void setupViews() {
        super.setupViews();
        setContentView(Layouts.chooseside);
        findViewById(Ids.ButtonSideUSN).setOnClickListener(this);
        findViewById(Ids.ButtonSideIJN).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any view other than the U.S.N. button counts as side 1.
        gameState.setSide(view.getId() == Ids.ButtonSideUSN ? 0 : 1);
        switchTo(WelcomeActivity.class);
    }

    @Override
    public void onBackPressed() {
        switchTo(WelcomeActivity.class);
    }
}
