/*
 * Runs the app's main screen: a navigation drawer whose picks either swap fragments in
 * frame_layout or start other activities, plus a banner ad and start-up work. onCreate wires these
 * in a fixed order: window styling, the consent check, toolbar and drawer, the default
 * SingleCategoryFragment, the banner (only once consent is stored), a data load or cache check,
 * the storage permission request, and the update check, which also applies the stored language.
 * Drawer taps go to windowHelper.handleClick, and the ClickListener given to WindowHelper leads to
 * handleNavigation. Back presses close the drawer first and otherwise open a rate dialog; that
 * dialog's close button is what finishes the activity.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import evraro.neonanimalswallpaper.wildanimalwallpapers.BaseActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.ConsentHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.DatabaseHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.LanguageHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.WindowHelper;

import asynctask.LoadDataTask;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import fragments.CategoryFragment;
import fragments.SingleCategoryFragment;

import java.util.Locale;

import listeners.ClickListener;
import listeners.LoadListener;

/**
 * Implements OnNavigationItemSelectedListener so that the NavigationView reports drawer taps to
 * onNavigationItemSelected.
 */
public class wall_MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    WindowHelper windowHelper;
    DatabaseHelper databaseHelper;
    LoadDataTask loadTask;

    Toolbar toolbar;
    FragmentManager fragmentManager;

    LinearLayout adContainer;
    AdView adView;

    /**
     * Created in checkForUpdate and kept as a field because the success listener calls
     * startUpdateFlowForResult on it later, asynchronously.
     */
    AppUpdateManager appUpdateManager;
    LanguageHelper languageHelper;
    /**
     * Request code for the storage permission request, matched again in
     * onRequestPermissionsResult.
     */
    final int permissionRequestCode = 102;

    boolean firstBackPress = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wall_activity_main);

        databaseHelper = new DatabaseHelper(this);

        // Clicks that WindowHelper reports through this listener go to handleNavigation, so the
        // position passed here is compared there against drawer menu item ids.
        windowHelper = new WindowHelper(this, new ClickListener() {
            @Override
            public void onClick(int position, String catID) {
                handleNavigation(position);
            }
        });
        windowHelper.styleWindow(getWindow());

        // GDPR
        if (!ConsentHelper.isConsentGiven(this)) {
            // The dialog is not cancelable, so it stays until Agree or Disagree is tapped. Agree
            // loads the banner itself, because the consent check at the banner step below has
            // already run by then.
            showGdprConsent();
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        fragmentManager = getSupportFragmentManager();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(this, drawer, toolbar,
                        R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState matches the toolbar's drawer icon to the drawer's current state. Adding the
        // toggle as a drawer listener lets the icon follow later opens and closes.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The single-category list is the default content, and its fragment tag and the action bar
        // title come from the same string resource.
        showFragment(new SingleCategoryFragment(),
                getResources().getString(R.string.only_one_cat_name),
                fragmentManager);

        getSupportActionBar().setTitle(
                getResources().getString(R.string.only_one_cat_name));

        // No banner is requested until the user agrees to the consent dialog.
        if (ConsentHelper.isConsentGiven(this)) {
            loadBanner();
        }

        if (windowHelper.isNetworkAvailable()) {
            // With a network, LoadDataTask fetches data and onEnd calls updateData whatever the
            // success flag is. Without a network, only hasCachedData is called.
            loadTask = new LoadDataTask(this, new LoadListener() {
                @Override
                public void onStart() {}

                @Override
                public void onEnd(Boolean success) {
                    databaseHelper.updateData();
                }
            });
            loadTask.execute();
        } else {
            databaseHelper.hasCachedData();
        }

        // Both calls run on every onCreate, so a recreated activity asks again for the permission
        // when it is not held, and checks again for updates.
        requestStoragePermission();
        checkForUpdate();
    }

    // ===== NAVIGATION =====

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Closes the drawer first, then hands the item id to windowHelper.handleClick with an
        // empty category id. Returning true tells the NavigationView to show the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        int id = item.getItemId();
        windowHelper.handleClick(id, "", this);

        return true;
    }

    private void handleNavigation(int id) {

        Intent i;

        // Each case is a drawer menu id, and an id with no case does nothing. The two fragment
        // cases replace the content and set the title; the other cases start activities or
        // external intents and leave the current fragment in place.
        switch (id) {

            case R.id.nav_category:
                showFragment(new CategoryFragment(),
                        getResources().getString(R.string.categories),
                        fragmentManager);
                toolbar.setTitle(getResources().getString(R.string.categories));
                break;

            case R.id.nav_only_cat:
                showFragment(new SingleCategoryFragment(),
                        getResources().getString(R.string.only_one_cat_name),
                        fragmentManager);
                getSupportActionBar().setTitle(
                        getResources().getString(R.string.only_one_cat_name));
                break;

            // Opens WallpaperActivity at position 0 through the "pos" extra.
            case R.id.nav_Latest:
                i = new Intent(this, WallpaperActivity.class);
                i.putExtra("pos", 0);
                startActivity(i);
                break;

            case R.id.nav_fav:
                i = new Intent(this, wall_FavouriteActivity.class);
                startActivity(i);
                break;

            case R.id.nav_gif:
                i = new Intent(this, wall_GIFActivity.class);
                startActivity(i);
                break;

            case R.id.nav_setting:
                i = new Intent(this, wall_SettingActivity.class);
                startActivity(i);
                break;

            case R.id.nav_rate:
                final String pkg = getPackageName();
                Log.e("package:", pkg);
                // The market: scheme opens an installed store app. If no activity handles it,
                // ActivityNotFoundException switches to the web listing for the same package id.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + pkg)));
                } catch (android.content.ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + pkg)));
                }
                break;

            case R.id.nav_moreapp:
                i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(AdConfig.moreAppsUrl));
                startActivity(i);
                break;

            case R.id.nav_shareapp:
                // Shares one plain-text line, the app name followed by its store web link, and
                // lets the user pick the receiving app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT,
                        getString(R.string.app_name) +
                                " - http://play.google.com/store/apps/details?id=" +
                                getPackageName());
                startActivity(share);
                break;
        }
    }

    // ===== UPDATE CHECK =====

    public void checkForUpdate() {

        // The manager and languageHelper are first created here rather than in onCreate, so this
        // method must run before either field is used elsewhere.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        languageHelper = new LanguageHelper(this);

        try {
            // getAppUpdateInfo is asynchronous. Its listeners run later, after setLocale at the
            // end of this method has already executed.
            appUpdateManager.getAppUpdateInfo()
                    .addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                        @Override
                        public void onSuccess(AppUpdateInfo info) {
                            // The full-screen flow starts, with request code 101, only when an
                            // update is available and allows the IMMEDIATE type. Any other result
                            // does nothing.
                            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                                    && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                try {
                                    appUpdateManager.startUpdateFlowForResult(
                                            info,
                                            AppUpdateType.IMMEDIATE,
                                            wall_MainActivity.this,
                                            101);
                                } catch (IntentSender.SendIntentException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            e.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The stored language is applied on every call, whatever the update check returns.
        setLocale(languageHelper.getLanguage());
    }

    // ===== PERMISSION =====

    public void requestStoragePermission() {
        // Asks only when WRITE_EXTERNAL_STORAGE is not yet granted and the device runs Android M
        // or later, the versions that have runtime permission requests.
        if (androidx.core.content.ContextCompat
                .checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            requestPermissions(
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    permissionRequestCode);
        }
    }

    // ===== FRAGMENT =====

    public void showFragment(Fragment fragment, String tag, FragmentManager fm) {
        // replace removes whatever fragment sits in frame_layout and adds the new one under tag.
        // With no addToBackStack call, back does not return to the previous fragment.
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.frame_layout, fragment, tag);
        ft.commit();
    }

    // ===== GDPR =====

    private void showGdprConsent() {
        // Agree persists consent through ConsentHelper and loads the banner. Disagree only opens the
        // terms page and stores nothing.
        new AlertDialog.Builder(this)
                .setTitle("GDPR Consent")
                .setMessage("We need your consent to process your data. Do you agree to our terms?")
                .setPositiveButton("Agree", (d, w) -> {
                    ConsentHelper.setConsentGiven(this, true);
                    loadBanner();
                    d.dismiss();
                })
                .setNegativeButton("Disagree", (d, w) -> {
                    // Disagree also dismisses the dialog, so the user goes on without consent and
                    // without a banner until a later onCreate shows the dialog again.
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://privacy-policy.example/terms"));
                    startActivity(i);
                    d.dismiss();
                })
                .setCancelable(false)
                .show();
    }

    // ===== BACK PRESS =====

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press. Otherwise super.onBackPressed is never called, so
        // back alone never closes this activity and always opens the rate dialog instead.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }

        if (firstBackPress) {
            firstBackPress = false;
        }

        showRateDialog();
    }

    // ===== AD =====

    private void loadBanner() {
        // The AdView is built in code. It is placed into ll_ad_main only inside the listener
        // override onAdLoaded below, not here.
        adContainer = findViewById(R.id.ll_ad_main);
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdConfig.bannerAdUnitId);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // On every successful load, the AdView is detached from any earlier parent before
                // being added, because adding a view that still has a parent throws
                // IllegalStateException. removeAllViews clears anything else in ll_ad_main. If the
                // layout has no ll_ad_main, adContainer is null and the ad is never placed.
                if (adContainer != null) {
                    if (adView != null && adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                    adContainer.invalidate();
                }
            }
        });
    }

    // --- RATE DIALOG ---

    public void showRateDialog() {
        // The dialog is shown before its views are looked up and labelled. btnNegative gets the
        // rate role and btnPositive the close role.
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.UploadDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_layout);
        dialog.setCancelable(true);
        dialog.show();

        TextView title = dialog.findViewById(R.id.textTitle);
        TextView description = dialog.findViewById(R.id.textDesc);
        TextView rateButton = dialog.findViewById(R.id.btnNegative);
        TextView closeButton = dialog.findViewById(R.id.btnPositive);

        title.setText("Enjoy it?");
        description.setText("Do you loved it? Rate it on google play");
        closeButton.setText("Close App");
        rateButton.setText("Rate now");

        // Close dismisses the dialog and finishes the activity; this is the only way a back press
        // ends up leaving the screen.
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        rateButton.setOnClickListener(v -> {
            dialog.dismiss();
            rateApp();
        });
    }

    void rateApp() {
        String storeUrl;
        // AdConfig.isSamsungStore chooses the store link prefix, and the package name is appended
        // either way. If no app handles the chosen link, the Play web page opens instead.
        if (AdConfig.isSamsungStore(this)) {
            storeUrl = "http://apps.samsung.com/appquery/appDetail.as?appId=";
        } else {
            storeUrl = "market://details?id=";
        }

        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeUrl + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    // ===== LANGUAGE =====

    public void setLocale(String lang) {
        // An empty code falls back to English, so "" becomes "en". lang must not be null, since
        // equals is called on it.
        if (lang.equals("")) lang = "en";

        // The locale is written into the Resources' Configuration, and updateConfiguration applies
        // it, so strings read afterwards come in that language. Text already set on views stays as
        // it was.
        Locale locale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        if (requestCode == permissionRequestCode &&
                grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // nothing else to do once the permission is granted
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // adView stays null until loadBanner runs, which needs stored consent; that is why each of
        // these lifecycle calls checks for null.
        if (adView != null) adView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) adView.destroy();
    }
}
