/*
 * Splash screen that waits one second and then opens the next screen. An incoming "cid" extra
 * chooses which screen opens. With no extra, categoryId stays "0" and the main screen opens. Any
 * other value opens the category screen, with "cid" and "cname" passed on.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.WallpaperByCatActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.wall_MainActivity;

public class LuncherActivity extends BaseActivity {

    String categoryId = "0";
    String categoryName = "";

    private void openNextScreen() {
        Intent intent;
        // "0" is the default and means no category was given.
        if (categoryId.equals("0")) {
            intent = new Intent(this, wall_MainActivity.class);
        } else {
            intent = new Intent(this, WallpaperByCatActivity.class);
            intent.putExtra("cid", categoryId);
            intent.putExtra("cname", categoryName);
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luncher);

        if (getIntent().hasExtra("cid")) {
            categoryId = getIntent().getStringExtra("cid");
            categoryName = getIntent().getStringExtra("cname");
        }

        // The 1000 ms delay keeps the splash layout on screen before openNextScreen runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openNextScreen();
            }
        }, 1000);
    }

}
