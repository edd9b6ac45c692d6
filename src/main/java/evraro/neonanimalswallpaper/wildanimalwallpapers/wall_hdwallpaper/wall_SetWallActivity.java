/*
 * Decodes the image behind AdConfig.shareUri once in onCreate and shows it. Three buttons each
 * pass a different WallpaperManager target to setWallpaper. The opening screen must set the shared
 * Uri before this activity starts.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import evraro.neonanimalswallpaper.wildanimalwallpapers.BaseActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;

/** Shows the image at AdConfig.shareUri and sets it as the home, lock or both wallpapers. */
public class wall_SetWallActivity extends BaseActivity {
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wall_activity_set_wall);
        setTitle(R.string.set_wallpaper);
        try (InputStream in = getContentResolver().openInputStream(AdConfig.shareUri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A read failure leaves no bitmap, so the preview stays blank.
            bitmap = null;
        }
        ((ImageView) findViewById(R.id.iv_set_wall)).setImageBitmap(bitmap);
        findViewById(R.id.btn_set_home).setOnClickListener(v -> setWallpaper(WallpaperManager.FLAG_SYSTEM));
        findViewById(R.id.btn_set_lock).setOnClickListener(v -> setWallpaper(WallpaperManager.FLAG_LOCK));
        // Both flags together set the home and lock screens in one call.
        findViewById(R.id.btn_set_both).setOnClickListener(v -> setWallpaper(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK));
    }

    private void setWallpaper(int which) {
        try {
            // The null crop rectangle uses the whole bitmap, and true allows the system to back it
            // up; success and an IOException each report with a short toast.
            WallpaperManager.getInstance(this).setBitmap(bitmap, null, true, which);
            Toast.makeText(this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show();
        }
    }
}
