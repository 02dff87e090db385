/*
 * Test screen that loads four sound sources into a SoundPlayer when created and releases the
 * player when destroyed. Its four buttons are wired to onClick, which does nothing with them.
 */
package nl.veltabex.pacf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import nl.veltabex.android.context.ActivityHolder;
import nl.veltabex.gfx.android.media.SoundPlayer;
import nl.veltabex.res.Ids;
import nl.veltabex.res.Layouts;
import nl.veltabex.res.Media;
import nl.veltabex.sound.source.SoundSource;

public class SoundTestActivity extends Activity implements View.OnClickListener {

    SoundPlayer soundPlayer = null;
    /**
     * Slots 0 and 1 load the same rec_flightloop1 resource separately, giving two independent
     * sources. Slots 2 and 3 hold rec_flak and rec_mgun, all with the same level arguments.
     */
    SoundSource[] sounds = new SoundSource[4];

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.testsound);
        ActivityHolder.current = this;
        soundPlayer = new SoundPlayer();

        ((Button) findViewById(Ids.Button01)).setOnClickListener(this);
        ((Button) findViewById(Ids.Button02)).setOnClickListener(this);
        ((Button) findViewById(Ids.Button03)).setOnClickListener(this);
        ((Button) findViewById(Ids.Button04)).setOnClickListener(this);

        sounds[0] = soundPlayer.load(null, Media.rec_flightloop1, 0.7f, 1.0f, 225.0f);
        sounds[1] = soundPlayer.load(null, Media.rec_flightloop1, 0.7f, 1.0f, 225.0f);
        sounds[2] = soundPlayer.load(null, Media.rec_flak, 0.7f, 1.0f, 225.0f);
        sounds[3] = soundPlayer.load(null, Media.rec_mgun, 0.7f, 1.0f, 225.0f);

    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, while the activity is still alive.
        soundPlayer.release(false);
        super.onDestroy();
    }

    @Override
    public void onClick(final View view) {

    }

}
