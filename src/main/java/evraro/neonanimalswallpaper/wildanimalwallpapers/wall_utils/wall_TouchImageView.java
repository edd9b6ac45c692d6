/*
 * Keeps a zoom matrix and its scale, updated by the pinch detector and by single-finger moves;
 * apply() draws the image with the fit-centre placement followed by that zoom. The scale stays
 * between 1 and MAX_ZOOM, and dropping back to 1 resets all panning.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView that zooms with a pinch (1x to 4x) and pans with a drag while zoomed. */
public class wall_TouchImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX, lastY;

    public wall_TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so that scale lands in [1, 4]. At scale 3, a pinch factor of 2
                // becomes 4/3, giving 4; at 1.5, a factor of 0.5 becomes 2/3, giving 1.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_ZOOM / scale));
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scale > 1f && !scaleDetector.isInProgress()) {
            zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
            apply();
        }
        // Updated on every event, including the first touch, so the first move pans from where the
        // finger went down.
        lastX = event.getX();
        lastY = event.getY();
        // While zoomed the drag is ours, not the pager's.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return true;
    }

    private void apply() {
        if (scale <= 1f) {
            zoom.reset();
            scale = 1f;
        }
        // The zoom is drawn over the fit-to-view image: keep FIT_CENTER's placement and add to it.
        Matrix base = new Matrix();
        if (getDrawable() != null) {
            base.setRectToRect(new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        base.postConcat(zoom);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(base);
    }
}
