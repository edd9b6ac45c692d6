/*
 * Runs the full start path once and prints what the home screen shows instead of asserting:
 * launcher, consent, waiting for real images, the visible texts, drawer items and grid size, then
 * a PNG of the window. NATIVE graphics mode makes drawing produce real pixels. The qualifiers fix
 * the screen at 360 by 640 dp at xhdpi, twice the base density, so the window and bitmap measure
 * 720 by 1280 pixels.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start on this machine (README): the stub server, then LuncherActivity through its
 * splash to the home screen, whose texts are printed and whose screenshot is written to
 * target/screenshots/home.png. Run by name only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        Activity launcher = Robolectric.buildActivity(LuncherActivity.class).setup().get();
        // One second of looper time lets the splash's delayed start fire.
        shadowOf(launcher.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // Builds whichever activity the launcher started, by the class name in its component.
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // This test sets no consent beforehand, so home shows the consent dialog; agreeing lets
        // its ads load.
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Dialog: " + shadowOf(consent).getTitle());
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        RecyclerView grid = home.findViewById(R.id.rv_grid);
        // Waits until the first cell is an ImageView holding a bitmap whose width is not 32, the
        // width this wait treats as not yet loaded.
        TestSupport.waitFor(() -> grid.getChildCount() > 0 && grid.getChildAt(0) instanceof ImageView
                && ((ImageView) grid.getChildAt(0)).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) grid.getChildAt(0)).getDrawable()).getBitmap().getWidth() != 32);
        shadowOf(home.getMainLooper()).idleFor(Duration.ofSeconds(1)); // Picasso's fade-in
        System.out.println("Screen: " + next.getComponent().getShortClassName());
        printTexts(home.getWindow().getDecorView());
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("Drawer item: " + drawer.getItem(i).getTitle());
        }
        System.out.println("Grid cells: " + grid.getAdapter().getItemCount());

        View root = home.getWindow().getDecorView();
        // The decor view must already be laid out; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/home.png");
        png.getParentFile().mkdirs();
        // try-with-resources closes the file even if compress fails. PNG is lossless, so the
        // quality argument has no effect on it.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first, parent before children. It prints each TextView, buttons
     * included, that has text and is shown; isShown also requires every ancestor to be visible.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
