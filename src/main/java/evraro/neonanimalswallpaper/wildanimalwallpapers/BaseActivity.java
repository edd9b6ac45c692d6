/*
 * Registers every activity that extends it as KrnlApp's current activity during onCreate, which
 * interstitial loading needs.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KrnlApp.setCurrentActivity(this);
    }

}
