package layout;

import android.view.View;

/** Gives the children of a layout and the bounds they take up. */
public interface ViewBoundsCallback {
    View getChildAt(int index);

    int getCurrentIndex();

    int getAvailableCount();

    int getTopInset(View view);

    int getBottomInset(View view);
}
