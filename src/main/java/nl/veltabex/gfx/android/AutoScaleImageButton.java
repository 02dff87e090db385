package nl.veltabex.gfx.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** An image button whose image is scaled to fit the button's size. */
public class AutoScaleImageButton extends ImageButton {
	public AutoScaleImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// FIT_CENTER keeps the image's aspect ratio and centres it.
		setScaleType(ScaleType.FIT_CENTER);
	}
}
