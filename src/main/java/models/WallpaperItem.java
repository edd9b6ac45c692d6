/*
 * Holds one wallpaper's ids, image URL and counts, all kept as strings, built either from values
 * or from one JSON object of the API. Both counts start equal, and only their setters change them
 * afterwards; the other fields are fixed.
 */
package models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One wallpaper of the API's HD_WALLPAPER array. downloadCount is the count the app keeps and
 * bumps; totalDownloads is the server's latest answer.
 */
public class WallpaperItem {
    private final String id;
    private final String catId;
    private final String imageUrl;
    private String downloadCount;
    private String totalDownloads;
    private final String likeCount;

    public WallpaperItem(String id, String catId, String imageUrl, String downloadCount, String likeCount) {
        this.id = id;
        this.catId = catId;
        this.imageUrl = imageUrl;
        this.downloadCount = downloadCount;
        // Both counts start from the same value; for example, a JSON total_download of 12 gives
        // "12" for each.
        this.totalDownloads = downloadCount;
        this.likeCount = likeCount;
    }

    public WallpaperItem(JSONObject json) throws JSONException {
        this(json, "wallpaper_image");
    }

    protected WallpaperItem(JSONObject json, String imageKey) throws JSONException {
        // A missing id or image key throws JSONException. A missing cat_id gives an empty string,
        // and missing counts give "0".
        this(json.getString("id"), json.optString("cat_id"), json.getString(imageKey),
                json.optString("total_download", "0"), json.optString("total_likes", "0"));
    }

    public String getId() {
        return id;
    }

    public String getCatId() {
        return catId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(String downloadCount) {
        this.downloadCount = downloadCount;
    }

    public String getTotalDownloads() {
        return totalDownloads;
    }

    public void setTotalDownloads(String totalDownloads) {
        this.totalDownloads = totalDownloads;
    }

    public String getLikeCount() {
        return likeCount;
    }
}
