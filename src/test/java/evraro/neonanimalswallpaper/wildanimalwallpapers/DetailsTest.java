/*
 * Checks the wallpaper details screen against a local server. Before each test the server's latest
 * list is loaded into AdConfig.wallpapers, the same shared list a grid tap fills. Each test opens
 * the screen at a position through the pos extra and waits for the download count to appear. It
 * then drives the pager, like button, download, share and set-wallpaper actions and checks the
 * database, MediaStore inserts, started intents and WallpaperManager bitmaps. Native graphics mode
 * lets real image bytes be decoded and compared pixel by pixel.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.like.LikeButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowWallpaperManager;

import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.WallPaperDetailsActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.wall_SetWallActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.DatabaseHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.WindowHelper;
import models.WallpaperItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailsTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opened on the same application as the screens, so favourites written by either side can be
     * read by the other.
     */
    final DatabaseHelper db = new DatabaseHelper(app);
    /**
     * The raw HD_WALLPAPER array, kept so shown counts can be compared with the server's strings.
     */
    JSONArray server;

    @Before
    public void load() throws Exception {
        TestSupport.startServer();
        server = new JSONObject(WindowHelper.fetchContent("http://localhost:8080/api.php?wallpaper_list=latest")).getJSONArray("HD_WALLPAPER");
        AdConfig.wallpapers.clear();
        // Position i in AdConfig.wallpapers is entry i of the server array, which the tests rely
        // on when they compare by index.
        for (int i = 0; i < server.length(); i++) AdConfig.wallpapers.add(new WallpaperItem(server.getJSONObject(i)));
    }

    /**
     * Builds the screen with pos as its start page and waits until tv_download_count has text, so
     * each test starts after the first count update.
     */
    WallPaperDetailsActivity open(int pos) {
        Intent intent = new Intent(app, WallPaperDetailsActivity.class).putExtra("pos", pos);
        WallPaperDetailsActivity a = Robolectric.buildActivity(WallPaperDetailsActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> text(a, R.id.tv_download_count).length() > 0);
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Waits until an activity start is queued and then takes it off the queue, so a second call
     * sees the next start.
     */
    static Intent started(Activity a) {
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The last path segment of the image URL, e.g. wp_1.png from .../images/wp_1.png. Saved and
     * cached files are expected under this name.
     */
    static String fileName(int pos) {
        String url = AdConfig.wallpapers.get(pos).getImageUrl();
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * Searches the view tree depth first for a TextView with exactly this text. For a view that is
     * not a ViewGroup, the loop does not run.
     */
    static boolean shows(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(s)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

    /**
     * A ViewPager lays its pages side by side, and the page whose left edge equals the scroll
     * offset is the one on screen. Returns null until that page's image view holds a bitmap.
     */
    static Bitmap currentPageBitmap(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            Object d = ((ImageView) page.findViewById(R.id.iv_wall_details)).getDrawable();
            if (page.getLeft() == pager.getScrollX() && d instanceof BitmapDrawable) {
                return ((BitmapDrawable) d).getBitmap();
            }
        }
        return null;
    }

    // 1: opens at pos with its server image; a swipe refreshes like state and counts.
    @Test
    public void opensAtPosAndSwipeRefreshes() throws Exception {
        var a = open(2);
        ViewPager pager = a.findViewById(R.id.vp_wall_details);
        assertEquals(2, pager.getCurrentItem());
        Bitmap expected;
        // Decodes the same image straight from the server to use as the reference.
        try (InputStream in = new URL(AdConfig.wallpapers.get(2).getImageUrl()).openStream()) {
            expected = BitmapFactory.decodeStream(in);
        }
        // Waits for a bitmap of the reference's width, so an image of another size is never
        // compared, then checks one pixel.
        TestSupport.waitFor(() -> currentPageBitmap(pager) != null && currentPageBitmap(pager).getWidth() == expected.getWidth());
        assertEquals(expected.getPixel(1, 1), currentPageBitmap(pager).getPixel(1, 1));
        // Item 4 is made a favourite before the swipe, so the liked state must be read from the
        // database on the page change; item 3 must then show as not liked.
        db.addFavorite(AdConfig.wallpapers.get(4));
        LikeButton like = a.findViewById(R.id.button_wall_fav);
        pager.setCurrentItem(4);
        assertTrue(like.isLiked());
        // The info line puts the item's total_download string into R.string.downloads.
        assertEquals(a.getString(R.string.downloads, server.getJSONObject(4).getString("total_download")), text(a, R.id.tv_wall_info));
        pager.setCurrentItem(3);
        assertFalse(like.isLiked());
        assertEquals(a.getString(R.string.downloads, server.getJSONObject(3).getString("total_download")), text(a, R.id.tv_wall_info));
        // The count line later shows item 3's totalDownloads, so it follows the page swiped to.
        TestSupport.waitFor(() -> text(a, R.id.tv_download_count).contains(AdConfig.wallpapers.get(3).getTotalDownloads()));
    }

    // 2: a tap on like stores the favourite, a second tap removes it.
    @Test
    public void likeTogglesFavourite() {
        var a = open(1);
        String id = AdConfig.wallpapers.get(1).getId();
        // Each tap flips the stored favourite for the item on screen.
        a.findViewById(R.id.button_wall_fav).performClick();
        assertTrue(db.isFavorite(id));
        a.findViewById(R.id.button_wall_fav).performClick();
        assertFalse(db.isFavorite(id));
    }

    // 3: download saves through MediaStore; an existing file is reported as already saved.
    @Test
    public void downloadSavesOrReportsAlreadySaved() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        var a = open(0);
        View root = a.getWindow().getDecorView();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The first MediaStore insert gets id 1 here, so registering a stream for that Uri
        // captures the JPEG the screen writes.
        shadowOf(a.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), jpeg);
        a.findViewById(R.id.ll_download).performClick();
        TestSupport.waitFor(() -> shows(root, a.getString(R.string.wallpaper_saved)));
        assertTrue(jpeg.size() > 0);
        // The save goes under Pictures/<app name>/<wallpapers string>, passed as relative_path in
        // the insert.
        String dir = "Pictures/" + a.getString(R.string.app_name) + "/" + a.getString(R.string.wallpapers);
        ShadowContentResolver.InsertStatement insert = shadowOf(a.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals(dir, insert.getContentValues().getAsString("relative_path"));
        File file = new File(Environment.getExternalStorageDirectory() + "/" + dir, fileName(0));
        // mkdirs and createNewFile must both return true, so the directory must not already exist.
        // The file at that path makes the second download report "already saved".
        assertTrue(file.getParentFile().mkdirs() && file.createNewFile());
        a.findViewById(R.id.ll_download).performClick();
        TestSupport.waitFor(() -> shows(root, a.getString(R.string.wallpaper_already_saved)));
    }

    // 3b: an unreachable image, or one that can't be saved, is reported as not downloaded, and share goes no further.
    @Test
    public void failedDownloadIsReported() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Position 0 points at an unreachable port, and position 1 at a file the server lacks;
        // both must end in the not-downloaded message.
        AdConfig.wallpapers.set(0, new WallpaperItem("1", "1", "http://localhost:1/none.jpg", "0", "0"));
        AdConfig.wallpapers.set(1, new WallpaperItem("2", "1", "http://localhost:8080/images/none.jpg", "0", "0"));
        for (int pos = 0; pos < 2; pos++) {
            var a = open(pos);
            a.findViewById(R.id.ll_download).performClick();
            TestSupport.waitFor(() -> shows(a.getWindow().getDecorView(), a.getString(R.string.wallpaper_not_downloaded)));
        }
        // Sharing the unreachable image shows the same message.
        var a = open(0);
        a.findViewById(R.id.ll_share).performClick();
        TestSupport.waitFor(() -> shows(a.getWindow().getDecorView(), a.getString(R.string.wallpaper_not_downloaded)));
        // null shows that no chooser or other activity was started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // 4: share caches the image and sends its FileProvider Uri through a chooser.
    @Test
    public void shareStartsChooser() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        var a = open(3);
        a.findViewById(R.id.ll_share).performClick();
        Intent chooser = started(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The authority is the package name followed by .fileprovider, and the shared image must
        // also be cached in the external cache dir under its file name.
        assertEquals(a.getPackageName() + ".fileprovider", stream.getAuthority());
        assertTrue(new File(a.getExternalCacheDir(), fileName(3)).length() > 0);
    }

    // 5: button and menu open the set screen, which sets home, lock and both.
    @Test
    public void setWallpaperFromButtonAndMenu() {
        var a = open(0);
        a.findViewById(R.id.ll_setwall).performClick();
        assertEquals(wall_SetWallActivity.class.getName(), started(a).getComponent().getClassName());
        // Cleared so the menu path is seen to set it again.
        AdConfig.shareUri = null;
        shadowOf(a).clickMenuItem(R.id.menu_setwall);
        Intent intent = started(a);
        assertEquals(wall_SetWallActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(AdConfig.shareUri);
        // The set screen is built from the intent the menu started.
        wall_SetWallActivity set = Robolectric.buildActivity(wall_SetWallActivity.class, intent).setup().get();
        WallpaperManager wm = WallpaperManager.getInstance(app);
        set.findViewById(R.id.btn_set_home).performClick();
        // The home button sets only FLAG_SYSTEM; the lock bitmap stays null until the lock button
        // is pressed.
        assertEquals(64, shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertNull(shadowOf(wm).getBitmap(WallpaperManager.FLAG_LOCK));
        set.findViewById(R.id.btn_set_lock).performClick();
        assertNotNull(shadowOf(wm).getBitmap(WallpaperManager.FLAG_LOCK));
        // Clears both bitmaps so the both button is seen to set each of them itself.
        ShadowWallpaperManager.reset();
        set.findViewById(R.id.btn_set_both).performClick();
        assertNotNull(shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(wm).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    // 6: the server's total is shown and the favourite's stored count updated.
    @Test
    public void downloadCountShownAndStored() throws Exception {
        // Item 5 is a favourite before the screen opens, so its stored copy's count can be
        // checked.
        db.addFavorite(AdConfig.wallpapers.get(5));
        String total = server.getJSONObject(5).getString("total_download");
        var a = open(5);
        assertEquals(a.getString(R.string.total_downloads, total), text(a, R.id.tv_download_count));
        // Opening the screen stores the server total plus one as the favourite's download count;
        // for example, a total of "41" becomes "42". Index 0 works because this is the only
        // favourite.
        assertEquals(String.valueOf(Integer.parseInt(total) + 1), db.getFavorites(false).get(0).getDownloadCount());
    }
}
