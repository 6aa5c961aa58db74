package touch;

import android.view.MotionEvent;

public final class TouchHandlerBase {

    /**
     * The event is never read, so a null event fails the same way a real one does.
     */
    public final void handleTouch(MotionEvent event) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
