/*
 * Shows a two-button language choice with the stored language checked, and saves a new choice
 * through LanguageHelper as soon as the user switches.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper;

import android.os.Bundle;
import android.widget.RadioGroup;

import evraro.neonanimalswallpaper.wildanimalwallpapers.BaseActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.LanguageHelper;

/** Chooses the app's language; the home screen applies it when it is next created. */
public class wall_SettingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wall_activity_setting);
        setTitle(R.string.settings);
        LanguageHelper languageHelper = new LanguageHelper(this);
        RadioGroup group = findViewById(R.id.rg_language);
        // Only "es" checks Spanish; any other stored value, including none chosen yet, shows
        // English.
        group.check(languageHelper.getLanguage().equals("es") ? R.id.rb_spanish : R.id.rb_english);
        // Registered after check() so that the initial selection does not write the preference.
        group.setOnCheckedChangeListener((g, checkedId) ->
                languageHelper.setLanguage(checkedId == R.id.rb_spanish ? "es" : "en"));
    }
}
