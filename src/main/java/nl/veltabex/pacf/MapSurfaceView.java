/*
 * Draws the game world's objects as a map on a SurfaceView that can be panned and zoomed, and
 * turns gestures into view changes and object selection. Gesture callbacks change offsetX, offsetY
 * and zoomScale while holding Engine.world.updateLock, and they set the render thread's redraw
 * flag. Size and visibility changes raise a separate redrawNeeded flag that consumeRedraw reads
 * once. The render thread is started in surfaceCreated only when Engine.debugMode is on, and it is
 * stopped and joined in surfaceDestroyed. pan, setZoom, selectAt, pickObjects and surfaceChanged
 * all use that thread, so they depend on it existing.
 */
package nl.veltabex.pacf;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import java.text.DecimalFormat;
import java.util.Vector;

import nl.veltabex.core.Engine;
import nl.veltabex.core.GameWorld;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.core.input.GestureListener;
import nl.veltabex.gfx.android.LayoutHelper;

public class MapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, GestureListener {

    /**
     * One-shot request: when it is set and the world has objects, the next view constructed
     * selects the world's first object and clears the flag.
     */
    public static boolean restoreSelection = false;
    private boolean redrawNeeded = true;
    SurfaceHolder surfaceHolder;
    RenderThread renderThread = null;
    public GameWorld game;
    public GameObject selected = null;
    GameObject pressed = null;
    /**
     * Screen pixels per map unit. pan divides screen drags by it, and setZoom recomputes it from
     * baseZoom.
     */
    float zoomScale = 0.35f;
    float offsetX = 5000.0f;
    float offsetY = 5000.0f;
    int densityDpi = 72;
    final Path basePath = new Path();
    final Path trianglePath = new Path();
    final Path diamondPath = new Path();
    /**
     * Starts as a fraction of an inch and becomes a pixel count once the constructor multiplies it
     * by densityDpi.
     */
    float touchSlop = 0.25f;
    float maxZoom = 2.0f;
    int screenWidth = 800;
    int screenHeight = 800;
    /**
     * Zoom captured by saveZoom when a pinch starts. setZoom scales from this value rather than
     * from the current zoom, so repeated calls during one pinch don't compound.
     */
    float baseZoom = 0.0f;
    /**
     * Offsets captured by beginPan. Each pan call applies the whole drag since the gesture started
     * to these values, not to the current offset.
     */
    float panStartX = 0.0f;
    float panStartY = 0.0f;

    /**
     * Always prints two decimals and forces no leading zero: 3.14159 gives "3.14" and 0.5 gives
     * ".50". The decimal separator follows the default locale.
     */
    public String formatValue(final float value) {
        return new DecimalFormat("##.00").format(value);
    }

    public MapSurfaceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Engine.log("SIMGAME", "MAPSurfaceView construct");
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        game = Engine.world;
        if (game.objects.size() > 0) {
            if (restoreSelection) {
                selected = game.objects.get(0);
                restoreSelection = false;
            }
        }
        setFocusable(true);

        // calculate the touchslop based on screen density
        final DisplayMetrics dm = new DisplayMetrics();
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        densityDpi = dm.densityDpi;
        // Converts the quarter inch into pixels. At 160 dpi touchSlop becomes 40, so pickObjects
        // accepts objects within 20 pixels on each axis.
        touchSlop *= densityDpi;

        // Diamond centred on the origin with its corners half a unit out on each axis, so its size
        // can be set by scaling.
        diamondPath.reset();
        diamondPath.moveTo(0, 0.5f);
        diamondPath.lineTo(0.5f, 0);
        diamondPath.lineTo(0, -0.5f);
        diamondPath.lineTo(-0.5f, 0);
        diamondPath.close();
        diamondPath.setFillType(Path.FillType.WINDING);

        // Right triangle covering half of the 2-by-2 square around the origin. The lineTo back to
        // the start draws the same closing edge that close adds.
        trianglePath.moveTo(-1, 1);
        trianglePath.lineTo(1, 1);
        trianglePath.lineTo(1, -1);
        trianglePath.lineTo(-1, 1);
        trianglePath.close();
        trianglePath.setFillType(Path.FillType.WINDING);
        basePath.setFillType(Path.FillType.WINDING);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        redrawNeeded = true;
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        redrawNeeded = true;
    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int w, final int h) {
        Engine.log("SIMGAME", "MAPSurfaceView surfacechanged w=" + Integer.toString(w) + " h=" + Integer.toString(h));

        // The new size and the cleared sized flag are written together while holding the world
        // lock, which is the same lock the gesture handlers take.
        if (Engine.world != null) {
            Engine.world.updateLock.lock();
            Engine.log("SIMGAME", "MAPSurfaceView UPDATED SCREEN SIZE ");
            screenWidth = w;
            screenHeight = h;
            renderThread.sized = false;
            Engine.world.updateLock.unlock();
        }
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        Engine.log("SIMGAME", "MAPSurfaceView surfacecreated, starting thread");

        if (game != null) {
            if (Engine.debugMode) {
                renderThread = new RenderThread(this);
                renderThread.start();
            }
        }
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        Engine.log("SIMGAME", "MAPSurfaceView surfacedestroyed, stopping thread");
        boolean retry = true;
        Engine.world.updateLock.lock();
        renderThread.running = false;
        Engine.world.updateLock.unlock();
        // The join loop ignores interrupts and retries until the thread has ended, so this method
        // returns only after rendering has stopped.
        while (retry) {
            try {
                renderThread.join();
                retry = false;
            } catch (final InterruptedException e) {
            }
        }
        renderThread.running = false;
        renderThread = null;
    }

    /**
     * Collects each object whose screen position lies inside a square touchSlop wide, centred on
     * (x, y), in the world's list order. It returns the vector's total size, which counts any
     * entries the vector already held before the call.
     */
    public int pickObjects(final float x, float y, final Vector objects) {
        Engine.world.updateLock.lock();
        final int n = game.objects.size();

        for (int i = 0; i < n; i++) {
            final GameObject obj = game.objects.get(i);
            final float objScreenX = renderThread.screenX(obj.getPosition().x);
            final float objScreenY = renderThread.screenY(obj.getPosition().y);
            final float dx = Math.abs(objScreenX - x);
            final float dy = Math.abs(objScreenY - y);
            // The axes are tested separately, so the hit area is a square. With touchSlop 40, an
            // object 15 px off horizontally and 19 px off vertically is a hit; one 21 px off on
            // either axis is not.
            if (dx < this.touchSlop / 2.0f) {
                if (dy < this.touchSlop / 2.0f) {
                    objects.add(obj);
                }
            }
        }
        Engine.world.updateLock.unlock();
        return objects.size();
    }

    /**
     * Read-and-clear: returns true once after each size or visibility change, then false until the
     * next change.
     */
    @Override
    public boolean consumeRedraw() {
        final boolean ret = redrawNeeded;
        redrawNeeded = false;
        return ret;
    }

    @Override
    public void endPan(final float x, final float y) {

    }

    @Override
    public void beginPan(final float x, final float y) {
        Engine.world.updateLock.lock();
        panStartX = offsetX;
        panStartY = offsetY;
        Engine.world.updateLock.unlock();
    }

    /**
     * Converts the drag from (x1, y1) to (x2, y2) into map units by dividing by zoomScale. At zoom
     * 0.35, a 35-pixel drag to the right lowers offsetX by 100. The y term is added rather than
     * subtracted, so map y runs opposite to screen y. beginPan must come first in each drag.
     */
    @Override
    public void pan(final float x1, final float y1, final float x2, final float y2) {
        Engine.world.updateLock.lock();
        offsetX = panStartX - (x2 - x1) * (1.0f / zoomScale);
        offsetY = panStartY + (y2 - y1) * (1.0f / zoomScale);
        renderThread.redraw = true;
        Engine.world.updateLock.unlock();
    }

    @Override
    public void saveZoom() {
        Engine.world.updateLock.lock();
        baseZoom = zoomScale;
        Engine.world.updateLock.unlock();
    }

    /**
     * Divides the pinch factor into baseZoom. From baseZoom 0.35, deltaZoom 2 gives 0.175 and
     * deltaZoom 0.5 gives 0.7. The 1e-8 term only matters when 1/deltaZoom is near zero, where it
     * keeps zoomScale above zero for pan's division.
     */
    @Override
    public void setZoom(final float deltaZoom) {
        Engine.world.updateLock.lock();
        zoomScale = baseZoom * (1.0f / deltaZoom + 0.00000001f);
        renderThread.redraw = true;
        Engine.world.updateLock.unlock();
    }

    @Override
    public void getChildRect(final View view, final Rect rcChild) {
        LayoutHelper.getChildRect(this, view, rcChild);
    }

    /**
     * On a hit, the first object picked in world-list order becomes both selected and pressed. On
     * a miss, only pressed is cleared and the earlier selection stays.
     */
    @Override
    public void selectAt(final float x, final float y) {
        final Vector objects = new Vector();
        Engine.world.updateLock.lock();
        if (pickObjects(x, y, objects) > 0) {
            selected = (GameObject) objects.get(0);
            pressed = selected;
            renderThread.redraw = true;
        } else {
            pressed = null;
        }
        Engine.world.updateLock.unlock();
    }

    @Override
    public void onRelease(float x, float y) {

    }

}
