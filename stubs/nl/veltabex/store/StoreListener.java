// Stand-in for the store library's listener interface (empty).
package nl.veltabex.store;

/** Receives store events; the stand-in sends none. */
public interface StoreListener {
}
