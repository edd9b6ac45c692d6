// Test-only stand-in for an SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in a signature; SDK 35's android-all lacks it, so WallpaperManager fails to initialise without it.
package android.app.wallpaper;

/**
 * Declares no members; only the class's presence under this name matters.
 */
public final class WallpaperDescription {
}
