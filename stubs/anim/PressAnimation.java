// Stand-in for the press-scale touch effect library: shrinks a view while pressed, restores it on release.
package anim;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import java.lang.ref.WeakReference;

public class PressAnimation {
    public static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    public float scale = 0.9f;
    public long pushDuration = 100L;
    public long releaseDuration = 125L;
    public final WeakReference<View> viewRef;

    public PressAnimation(View view) {
        viewRef = new WeakReference<>(view);
    }

    /** Returns false from the listener so the view still gets its clicks. */
    public void applyTouchListener() {
        View view = viewRef.get();
        if (view == null) return;
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    scaleTo(v, scale, pushDuration);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    scaleTo(v, 1f, releaseDuration);
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    private static void scaleTo(View v, float s, long duration) {
        v.animate().scaleX(s).scaleY(s).setDuration(duration).setInterpolator(DEFAULT_INTERPOLATOR).start();
    }
}
