/*
 * Keeps two tables in wallpapers.db: favourites, which holds wallpapers and GIFs side by side and
 * tells them apart by a kind column, and a categories cache that mirrors AdConfig.categories.
 * createDataBase must run before the other methods, because onCreate builds nothing and the tables
 * exist only after the asset schema has run. The category methods work through the shared static
 * list rather than taking or returning one: hasCachedData fills it from the table, and updateData
 * either saves it or, when it is empty, refills it.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.apache.commons.io.IOUtils;

import models.CategoryItem;
import models.GifItem;
import models.WallpaperItem;

/** Favourites and the category cache, in a database made from assets/schema.sql. */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "wallpapers.db";
    private static final String KIND_GIF = "gif";
    private static final String KIND_WALLPAPER = "wallpaper";
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /** On first run, creates the tables from the schema in assets. */
    public void createDataBase() throws IOException {
        // The file's existence is the only first-run test, so once any database file exists the
        // schema never runs again.
        if (context.getDatabasePath(DB_NAME).exists()) {
            return;
        }
        String schema;
        try (InputStream in = context.getAssets().open("schema.sql")) {
            schema = IOUtils.toString(in, StandardCharsets.UTF_8);
        }
        // Opening the database here creates the empty file and calls the no-op onCreate, so the
        // tables come only from the loop below.
        SQLiteDatabase db = getWritableDatabase();
        // Statements are split at every semicolon, so the schema must not put a semicolon inside a
        // statement, such as in a string literal or a trigger body.
        for (String statement : schema.split(";")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come from the schema that createDataBase runs.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(String id) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM favourites WHERE id = ?", new String[]{id})) {
            // True when at least one row has this id.
            return cursor.moveToFirst();
        }
    }

    /** Stores the item with its kind, wallpaper or GIF. */
    public void addFavorite(WallpaperItem item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("cat_id", item.getCatId());
        values.put("image", item.getImageUrl());
        values.put("total_download", item.getDownloadCount());
        values.put("total_likes", item.getLikeCount());
        // The kind comes from the runtime class, so a GifItem lands in the GIF list even when it
        // is passed as a WallpaperItem.
        values.put("kind", item instanceof GifItem ? KIND_GIF : KIND_WALLPAPER);
        // With conflict replace, an insert that clashes with a stored row swaps in the new values
        // instead of failing.
        getWritableDatabase().insertWithOnConflict("favourites", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeFavorite(String id) {
        getWritableDatabase().delete("favourites", "id = ?", new String[]{id});
    }

    /** The favourite GIFs when gifs is true, else the favourite wallpapers. */
    public ArrayList<WallpaperItem> getFavorites(boolean gifs) {
        ArrayList<WallpaperItem> items = new ArrayList<>();
        String[] kind = {gifs ? KIND_GIF : KIND_WALLPAPER};
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT id, cat_id, image, total_download, total_likes FROM favourites WHERE kind = ? ORDER BY rowid DESC", kind)) {
            while (c.moveToNext()) {
                items.add(gifs
                        ? new GifItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4))
                        : new WallpaperItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
            }
        }
        return items;
    }

    /** Updates the counts of a stored favourite. */
    public void updateWallpaperStats(String id, String downloads, String likes) {
        ContentValues values = new ContentValues();
        values.put("total_download", downloads);
        values.put("total_likes", likes);
        // Changes only a row already in favourites; for any other id nothing happens.
        getWritableDatabase().update("favourites", values, "id = ?", new String[]{id});
    }

    /** Fills AdConfig.categories from the cache; true when it held any. */
    public boolean hasCachedData() {
        // The list is cleared first, so an empty cache leaves the shared list empty and the method
        // returns false.
        AdConfig.categories.clear();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT cid, category_name, category_image FROM categories ORDER BY rowid", null)) {
            while (c.moveToNext()) {
                AdConfig.categories.add(new CategoryItem(c.getString(0), c.getString(1), c.getString(2)));
            }
        }
        return !AdConfig.categories.isEmpty();
    }

    /** Caches freshly loaded AdConfig.categories; with none loaded, falls back to the cache. */
    public void updateData() {
        // An empty list means the last load brought nothing, so the cache is kept and copied back
        // into memory instead of being wiped.
        if (AdConfig.categories.isEmpty()) {
            hasCachedData();
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts share one transaction: if any step throws, endTransaction
        // rolls back and the old cache stays whole.
        db.beginTransaction();
        try {
            db.delete("categories", null, null);
            for (CategoryItem category : AdConfig.categories) {
                ContentValues values = new ContentValues();
                values.put("cid", category.getId());
                values.put("category_name", category.getName());
                values.put("category_image", category.getImageUrl());
                db.insert("categories", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
