package nl.veltabex.gfx;

import nl.veltabex.gfx.android.media.MediaCache;

/**
 * Stand-in for the 3D renderer's model loader: it reads no file and gives each model an empty
 * Node, noting the name in MediaCache.
 */
public class ModelLoader {
	public Node load(String name, Object... options) {
		MediaCache.add(name);
		return new Node();
	}
}
