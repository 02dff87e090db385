// Stand-in for the 3D renderer's model loader: it reads no file and gives each model an empty Node.
package nl.veltabex.gfx;

import nl.veltabex.gfx.android.media.MediaCache;

/** Loads models as scene nodes. */
public class ModelLoader {
	public Node load(String name, Object... options) {
		MediaCache.add(name);
		return new Node();
	}
}
