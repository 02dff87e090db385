/*
 * Loop that, holding the world's updateLock during each pass, draws the debug map when a redraw is
 * asked through redraw or the view's consumeRedraw(), on the first pass, or when over 100 ms have
 * passed, then sleeps 16 ms. Map coordinates become pixels through the view's offset and zoom.
 * Setting running to false ends the loop, while an interrupt only cuts a sleep short.
 */
package nl.veltabex.pacf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;

import nl.veltabex.core.Engine;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.pacf.ships.base.air.Unit;

/**
 * Draws the world on the debug map's surface: each object a solid shape coloured by side (aircraft
 * triangles, the rest diamonds), the selected one ringed. The map point offsetX/offsetY is the
 * screen centre.
 */
public class RenderThread extends Thread {
	final MapSurfaceView view;
	public volatile boolean running = true;
	public volatile boolean sized;
	public volatile boolean redraw = true;
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	long lastDraw;

	public RenderThread(MapSurfaceView view) {
		this.view = view;
	}

	/**
	 * Example: offsetX 100, zoomScale 2 and screenWidth 800 map x 150 to (150-100)*2+400 = 500.
	 */
	public float screenX(float x) {
		return (x - view.offsetX) * view.zoomScale + view.screenWidth / 2f;
	}

	/**
	 * Y is flipped so a larger map y is higher on screen: offsetY 100, zoom 2 and height 600 map y
	 * 150 to 300-100 = 200.
	 */
	public float screenY(float y) {
		return view.screenHeight / 2f - (y - view.offsetY) * view.zoomScale;
	}

	@Override
	public void run() {
		while (running) {
			Engine.world.updateLock.lock();
			try {
				long now = SystemClock.uptimeMillis();
				// The single | still calls consumeRedraw() when redraw is already set, so a
				// pending request is always cleared.
				boolean draw = redraw | view.consumeRedraw() | !sized || now - lastDraw > 100;
				sized = true;
				if (running && draw) {
					redraw = false;
					lastDraw = now;
					draw();
				}
			} finally {
				Engine.world.updateLock.unlock();
			}
			try {
				Thread.sleep(16);
			} catch (InterruptedException e) {
			}
		}
	}

	void draw() {
		Canvas c = view.surfaceHolder.lockCanvas();
		if (c == null)
			return;
		c.drawColor(0xFF1E4D7A);
		float size = view.touchSlop / 2;
		for (int i = 0; i < view.game.objects.size(); i++) {
			GameObject o = view.game.objects.get(i);
			GameObject side = o.getSide();
			boolean air = o instanceof Unit;
			c.save();
			c.translate(screenX(o.getPosition().x), screenY(o.getPosition().y));
			c.rotate(o.getRotation().z);
			c.scale(air ? size / 2 : size, air ? size / 2 : size);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(side == Id.sideA ? 0xFF4080FF : side == Id.sideB ? 0xFFFF4040 : 0xFFC0C0C0);
			c.drawPath(air ? view.trianglePath : view.diamondPath, paint);
			c.restore();
			if (o == view.selected) {
				paint.setStyle(Paint.Style.STROKE);
				paint.setColor(0xFFFFFFFF);
				c.drawCircle(screenX(o.getPosition().x), screenY(o.getPosition().y), size, paint);
			}
		}
		view.surfaceHolder.unlockCanvasAndPost(c);
	}
}
