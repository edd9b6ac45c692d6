/*
 * Shows a swipeable full-screen pager over the shared AdConfig.wallpapers list and lets the user
 * download, share, set or favourite the wallpaper on the current page. Each button goes through
 * the WindowHelper click listener into runWallpaperAction. That starts a WallpaperSaveTask, which
 * fetches the image off the main thread and writes it to the cache or the pictures folder, using
 * saveImage for downloads. The task then reports by snackbar or opens the set or share screen. A
 * DownloadCountTask asks the server for a wallpaper's download total on start and on each page
 * change. Every action reads the list at pager.getCurrentItem(), so the page index is the shared
 * key.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import evraro.neonanimalswallpaper.wildanimalwallpapers.BaseActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.DatabaseHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.UrlHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.WallPrefsHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.WindowHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.wall_TouchImageView;

import com.google.android.material.snackbar.Snackbar;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

import listeners.ClickListener;

import org.apache.commons.io.FilenameUtils;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.greenrobot.eventbus.EventBus;

public class WallPaperDetailsActivity extends BaseActivity {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    final int permissionRequestCode = 102;
    Toolbar toolbar;
    /**
     * Starting index from the "pos" extra; it only picks the first page and the first count load.
     */
    int position;
    WindowHelper actionHelper;
    CoordinatorLayout rootLayout;
    ViewPager pager;
    LikeButton likeButton;
    LinearLayout downloadLayout, shareLayout, setWallLayout;
    /**
     * Server root from UrlHelper, to which loadDownloadCount appends the api.php query.
     */
    String baseUrl;
    DatabaseHelper dbHelper;
    WallPrefsHelper prefsHelper;

    /**
     * Builds the count query from the wallpaper id and passes the position as a second string, so
     * the result lands on the right list entry even after a swipe. For example, pos 3 with id "57"
     * runs baseUrl + "api.php?wallpaper_id=57" with "3". Nothing runs while offline, and the shown
     * count stays as it was.
     */
    private void loadDownloadCount(int pos) {
        if (actionHelper.isNetworkAvailable()) {
            // The empty action never equals "wall_download", so every finished count load also
            // adds one to the entry's local download count in onPostExecute.
            new DownloadCountTask("").execute(baseUrl + "api.php?wallpaper_id=" + AdConfig.wallpapers.get(pos).getId(), String.valueOf(pos));
        }
    }

    private void showDownloadCount(String count) {
        ((TextView) findViewById(R.id.tv_download_count)).setText(getString(R.string.total_downloads, count));
    }

    private void showWallpaperInfo(String info) {
        ((TextView) findViewById(R.id.tv_wall_info)).setText(getString(R.string.downloads, info));
    }

    /**
     * One LikeButton serves all pages, so its state is reloaded from the database for the current
     * page at start and after each page change.
     */
    public void refreshLikeState() {
        likeButton.setLiked(dbHelper.isFavorite(AdConfig.wallpapers.get(pager.getCurrentItem()).getId()));
    }

    /**
     * Returns true when the permission is held, or on versions below M where it is granted at
     * install. On M and above without it, the method asks and returns false, so the tap that asked
     * is dropped and the action runs on a later tap once granted.
     */
    public Boolean checkStoragePermission() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, permissionRequestCode);
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Checked in WallpaperSaveTask.onPostExecute before the download event is posted.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The file name is the last path segment of the URL, so "…/images/tiger.jpg" becomes
     * "tiger.jpg". Two URLs ending in the same name therefore share one target file and hit the
     * already-present check.
     */
    public void runWallpaperAction(String imageUrl, String action, View anchorView, String type) {
        new WallpaperSaveTask(action, type, anchorView).execute(imageUrl, FilenameUtils.getName(imageUrl));
    }

    /**
     * Short snackbar on the given anchor, with the toolbar gradient as its background.
     */
    public void showSnackbar(View view, String message) {
        Snackbar wallSnackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        wallSnackbar.getView().setBackgroundResource(R.drawable.wall_bg_gradient_toolbar);
        wallSnackbar.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wall_activity_wallpaper_details);

        toolbar = findViewById(R.id.toolbar_wall_details);
        baseUrl = UrlHelper.getBaseUrl(this);
        dbHelper = new DatabaseHelper(this);
        prefsHelper = new WallPrefsHelper(this);

        // All three actions ignore the result code and run the same task with the current page's
        // image URL, kind "wallpaper" and rootLayout as snackbar anchor. rootLayout is assigned
        // further down, but the listener only fires on a click after onCreate ends.
        actionHelper = new WindowHelper(this, new ClickListener() {
            @Override
            public void onClick(int result, String action) {
                switch (action) {
                    case "wall_download":
                        runWallpaperAction(AdConfig.wallpapers.get(pager.getCurrentItem()).getImageUrl(), action, rootLayout, "wallpaper");
                        break;
                    case "set":
                        runWallpaperAction(AdConfig.wallpapers.get(pager.getCurrentItem()).getImageUrl(), action, rootLayout, "wallpaper");
                        break;
                    case "share":
                        runWallpaperAction(AdConfig.wallpapers.get(pager.getCurrentItem()).getImageUrl(), action, rootLayout, "wallpaper");
                        break;
                }
            }
        });
        actionHelper.styleWindow(getWindow());

        toolbar.setTitle("");
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Falls back to page 0 when the extra is missing.
        position = getIntent().getIntExtra("pos", 0);
        rootLayout = findViewById(R.id.bgLayout);
        likeButton = findViewById(R.id.button_wall_fav);
        downloadLayout = findViewById(R.id.ll_download);
        shareLayout = findViewById(R.id.ll_share);
        setWallLayout = findViewById(R.id.ll_setwall);
        // Runs before the pager exists, so it uses the intent position rather than getCurrentItem.
        loadDownloadCount(position);
        WallPagerAdapter adapter = new WallPagerAdapter();
        pager = findViewById(R.id.vp_wall_details);
        pager.setAdapter(adapter);
        // The page-change listener is added only further down, so no onPageSelected fires for this
        // first page; refreshLikeState covers it instead.
        pager.setCurrentItem(position);

        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Download and share write to storage, so they wait for the permission check; set
                // below does not check.
                if (checkStoragePermission()) {
                    actionHelper.handleClick(0, "wall_download", WallPaperDetailsActivity.this);
                }
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkStoragePermission()) {
                    actionHelper.handleClick(0, "share", WallPaperDetailsActivity.this);
                }
            }
        });

        setWallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionHelper.handleClick(0, "set", WallPaperDetailsActivity.this);
            }
        });

        // Favourites are keyed by the current page; liking stores the whole wallpaper object,
        // unliking removes by id.
        likeButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton button) {
                dbHelper.addFavorite(AdConfig.wallpapers.get(pager.getCurrentItem()));
            }

            @Override
            public void unLiked(LikeButton button) {
                dbHelper.removeFavorite(AdConfig.wallpapers.get(pager.getCurrentItem()).getId());
            }
        });
        refreshLikeState();
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reads the pager rather than the parameter, which shadows the position field.
                int pos = pager.getCurrentItem();
                refreshLikeState();
                // Shows the count already in the list at once; loadDownloadCount then refreshes it
                // from the server.
                showWallpaperInfo(AdConfig.wallpapers.get(pos).getDownloadCount());
                loadDownloadCount(pos);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.wall_menu_wallpaper, menu);
        // The set-wallpaper menu item is handled in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow behaves like the back button.
                onBackPressed();
                return true;
            case R.id.menu_setwall:
                // Same path as the set button.
                actionHelper.handleClick(0, "set", this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == permissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        }
    }

    /**
     * Writes a fetched image either as a plain file or through MediaStore and returns whether it
     * was written. The file route is taken below Q, or when the action is not the download string
     * ignoring case. On that route the cache dir is used unless the action exactly equals the
     * download string, in which case Pictures/app name/wallpapers is used. The bytes parameter is
     * only read for kinds other than "wallpaper".
     */
    private boolean saveImage(Bitmap bitmap, String fileName, String action, String type, byte[] bytes) {
        File file;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !action.equalsIgnoreCase(getString(R.string.download))) {
            if (!action.equals(getString(R.string.download))) {
                file = new File(getExternalCacheDir().getAbsoluteFile().getAbsolutePath() + File.separator);
            } else if (type.equals("wallpaper")) {
                file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + getString(R.string.app_name) + File.separator + getString(R.string.wallpapers) + File.separator);
            } else {
                file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + getString(R.string.app_name) + File.separator + getString(R.string.wallpapers) + File.separator);
            }
            if (!file.exists()) {
                // A failed mkdirs is not checked here; it shows up as an exception from the stream
                // below and ends in false.
                file.mkdirs();
            }
            File imageFile = new File(file, fileName);
            try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                // A "wallpaper" is re-encoded as JPEG at quality 100 from the decoded bitmap.
                // Other kinds write the raw bytes unchanged.
                if (type.equals("wallpaper")) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                } else {
                    fileOutputStream.write(bytes);
                    fileOutputStream.flush();
                }
                fileOutputStream.close();
                new ContentValues().put("_data", imageFile.getAbsolutePath());
                return true;
            } catch (Exception e) {
                // The partly written file is removed, so the next tap does not take it as saved.
                imageFile.delete();
                return false;
            }
        }
        // Android 10+ downloads go through MediaStore, kept pending until the image is written
        ContentValues contentValues = new ContentValues();
        // Only a "wallpaper" row gets a JPEG MIME type and a folder under Pictures/app
        // name/wallpapers.
        if (type.equals("wallpaper")) {
            contentValues.put("mime_type", "image/jpeg");
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name) + "/" + getString(R.string.wallpapers));
        }
        // date_added is in seconds while datetaken is in milliseconds, hence the division by 1000
        // on one of them only.
        contentValues.put("date_added", System.currentTimeMillis() / 1000);
        contentValues.put("title", fileName);
        contentValues.put("_display_name", fileName);
        contentValues.put("datetaken", System.currentTimeMillis());
        // The pending flag hides the row from other apps until the JPEG is written and the flag is
        // cleared below.
        contentValues.put("is_pending", true);
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (uri != null) {
            try (OutputStream fileOutputStream = getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.close();
                contentValues.put("is_pending", false);
                getContentResolver().update(uri, contentValues, null, null);
                return true;
            } catch (Exception e) {
                // The unfinished pending row is removed rather than left behind.
                getContentResolver().delete(uri, null, null);
                return false;
            }
        }
        // A null insert result means no row was made, and the caller then shows the not-downloaded
        // snackbar.
        return false;
    }

    // Result codes: "1" saved, "2" already present, "0" I/O error or not saved
    public class WallpaperSaveTask extends AsyncTask<String, String, String> {
        /**
         * filePath and targetFile are set in doInBackground and read again in onPostExecute to
         * build the FileProvider URI for set and share.
         */
        String filePath, action, kind;
        File targetFile;
        private ProgressDialog progressDialog;
        View anchorView;

        WallpaperSaveTask(String action, String kind, View anchorView) {
            this.action = action;
            this.kind = kind;
            this.anchorView = anchorView;
        }

        @Override
        protected String doInBackground(String... urls) {
            // urls[0] is the image URL and urls[1] the file name, as passed by runWallpaperAction.
            String fileName = urls[1];
            try {
                // Share and set copies go to the app cache dir, and downloads to the same pictures
                // path that saveImage uses below Q. That lets the existence check find earlier
                // copies.
                if (!action.equalsIgnoreCase(getString(R.string.download))) {
                    filePath = getExternalCacheDir().getAbsoluteFile().getAbsolutePath() + File.separator + fileName;
                } else if (kind.equals("wallpaper")) {
                    filePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + getString(R.string.app_name) + File.separator + getString(R.string.wallpapers) + File.separator + fileName;
                }
                File file = new File(filePath);
                targetFile = file;
                // An existing file returns "2" before any network use, so a cached copy is reused
                // for share or set.
                if (file.exists()) {
                    return "2";
                }
                URL url = new URL(urls[0]);
                InputStream inputStream;
                BufferedHttpEntity entity;
                // Both branches send the same GET through a new DefaultHttpClient and buffer the
                // whole body before reading it.
                if (urls[0].contains("https://")) {
                    HttpGet request = new HttpGet(URI.create(String.valueOf(url)));
                    DefaultHttpClient client = new DefaultHttpClient();
                    HttpEntity response = client.execute(request).getEntity();
                    entity = new BufferedHttpEntity(response);
                    // The body is now held in memory, so the client's connection is closed.
                    client.getConnectionManager().shutdown();
                    inputStream = entity.getContent();
                } else {
                    HttpGet request = new HttpGet(URI.create(String.valueOf(url)));
                    DefaultHttpClient client = new DefaultHttpClient();
                    HttpEntity response = client.execute(request).getEntity();
                    entity = new BufferedHttpEntity(response);
                    // The body is now held in memory, so the client's connection is closed.
                    client.getConnectionManager().shutdown();
                    inputStream = entity.getContent();
                }
                if (action.equalsIgnoreCase(getString(R.string.download))) {
                    // A download decodes the body to a bitmap and leaves the writing to saveImage.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // saveImage is only attempted for kind "wallpaper"; a false result, like any
                    // other kind, maps to "0".
                    return (kind.equals("wallpaper") ? saveImage(bitmap, fileName, action, kind, null) : false)
                            ? "1" : "0";
                } else {
                    if (targetFile.createNewFile()) {
                        targetFile.createNewFile();
                    }
                    try (FileOutputStream fileOutputStream = new FileOutputStream(targetFile)) {
                        // Copies in 1 KB chunks until read returns no more bytes. A 2500-byte
                        // body, for example, gives 1024, 1024 and 452, then the end is reached and
                        // the task returns "1".
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int bytesRead = inputStream.read(buffer);
                            if (bytesRead > 0) {
                                fileOutputStream.write(buffer, 0, bytesRead);
                            } else {
                                fileOutputStream.close();
                                return "1";
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // A partly written copy is removed, so the next tap does not take it as present.
                if (targetFile != null) {
                    targetFile.delete();
                }
                return "0";
            }
        }

        @Override
        protected void onPreExecute() {
            // Shown on the UI thread before the background work and dismissed in onPostExecute
            // whatever the result.
            progressDialog = new ProgressDialog(WallPaperDetailsActivity.this, ProgressDialog.THEME_HOLO_LIGHT);
            // For "wall_download" with a kind other than "wallpaper", no message is set.
            if (action.equals("wall_download")) {
                if (kind.equals("wallpaper")) {
                    progressDialog.setMessage(getResources().getString(R.string.downloading_wallpaper));
                }
            } else {
                progressDialog.setMessage(getResources().getString(R.string.please_wait));
            }
            progressDialog.setIndeterminate(false);
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            if (result.equals("0")) {
                // Nothing was fetched or saved, so no action goes on.
                showSnackbar(anchorView, getResources().getString(R.string.wallpaper_not_downloaded));
            } else if (action.equals("wall_download")) {
                // "2" gives the already-saved message and "1" the saved one.
                if (result.equals("2")) {
                    if (kind.equals("wallpaper")) {
                        showSnackbar(anchorView, getResources().getString(R.string.wallpaper_already_saved));
                    } else {
                        showSnackbar(anchorView, getResources().getString(R.string.wallpapers));
                    }
                } else {
                    // Posts the download string to the default EventBus only when a network is up.
                    if (isNetworkAvailable()) {
                        EventBus.getDefault().post(getString(R.string.download));
                    }
                    if (kind.equals("wallpaper")) {
                        showSnackbar(anchorView, getResources().getString(R.string.wallpaper_saved));
                    } else {
                        showSnackbar(anchorView, getResources().getString(R.string.wallpaper_saved));
                    }
                }
            } else if (action.equals("set")) {
                // The URI goes into the shared AdConfig.shareUri before wall_SetWallActivity
                // starts, since the intent carries no extras.
                AdConfig.shareUri = FileProvider.getUriForFile(WallPaperDetailsActivity.this, getPackageName() + ".fileprovider", targetFile);
                if (kind.equals("wallpaper")) {
                    Intent intent = new Intent(WallPaperDetailsActivity.this, wall_SetWallActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(WallpaperManager.getInstance(WallPaperDetailsActivity.this).getCropAndSetWallpaperIntent(AdConfig.shareUri));
                }
            } else if (action.equals("share")) {
                Uri uri = FileProvider.getUriForFile(WallPaperDetailsActivity.this, getPackageName() + ".fileprovider", targetFile);
                Intent intent = new Intent("android.intent.action.SEND");
                // The MIME type comes from the content resolver for the FileProvider URI.
                intent.setDataAndType(uri, getContentResolver().getType(uri));
                // The share text is a prompt plus the app name and its store page for this
                // package.
                intent.putExtra("android.intent.extra.TEXT", getString(R.string.get_more_wall) + "\n" + getString(R.string.app_name) + " - https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.putExtra("android.intent.extra.STREAM", uri);
                startActivity(Intent.createChooser(intent, getString(R.string.share)));
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Params are the count URL and the list position as a string; the result is that position,
     * handed back to the UI thread.
     */
    private class DownloadCountTask extends AsyncTask<String, Void, String> {
        String action;
        /**
         * Stays empty if the fetch or parse fails, and the empty value is then shown and stored.
         */
        String totalDownloads = "";

        DownloadCountTask(String action) {
            this.action = action;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... urls) {
            String json = WindowHelper.fetchContent(urls[0]);
            try {
                // If the array has several objects, the last one's total_download wins; with one
                // object it is simply that value.
                JSONArray array = new JSONObject(json).getJSONArray("HD_WALLPAPER");
                for (int i = 0; i < array.length(); i++) {
                    totalDownloads = array.getJSONObject(i).getString("total_download");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The position comes back whether or not parsing worked, so onPostExecute always runs
            // its updates.
            return urls[1];
        }

        @Override
        protected void onPostExecute(String position) {
            super.onPostExecute(position);
            // Parses the position string that loadDownloadCount passed, for example "3" back to 3.
            int index = Integer.parseInt(position);
            AdConfig.wallpapers.get(index).setTotalDownloads(totalDownloads);
            showDownloadCount(totalDownloads);
            if (!action.equals("wall_download")) {
                // The local count is a numeric string, so "12" becomes "13".
                int downloads = Integer.parseInt(AdConfig.wallpapers.get(index).getDownloadCount());
                AdConfig.wallpapers.get(index).setDownloadCount("" + (downloads + 1));
            }
            // Saves the entry's download and like counts to the local database after each count
            // load.
            dbHelper.updateWallpaperStats(AdConfig.wallpapers.get(index).getId(), AdConfig.wallpapers.get(index).getDownloadCount(), AdConfig.wallpapers.get(index).getLikeCount());
        }
    }

    private class WallPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater = getLayoutInflater();

        WallPagerAdapter() {
        }

        @Override
        public int getCount() {
            // The count is read live from the shared list on each call.
            return AdConfig.wallpapers.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key is the inflated view itself, as returned by instantiateItem.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = inflater.inflate(R.layout.wall_layout_vp_wall, container, false);
            wall_TouchImageView imageView = itemView.findViewById(R.id.iv_wall_details);
            ProgressBar progressBar = itemView.findViewById(R.id.pb_wall_details);
            // Shows the placeholder while Picasso loads and hides the spinner on either success or
            // error.
            Picasso.get().load(AdConfig.wallpapers.get(position).getImageUrl()).placeholder(R.drawable.wall_placeholder_wall).into(imageView, new Callback() {
                @Override
                public void onError(Exception exception) {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess() {
                    progressBar.setVisibility(View.GONE);
                }
            });
            // Index 0 is fine because the pager tracks pages by its own records, not by child
            // order.
            container.addView(itemView, 0);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
