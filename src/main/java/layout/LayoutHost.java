package layout;

import android.view.View;
import android.view.ViewGroup;

/** The group a layout lays its children out in, with the width it has. */
public class LayoutHost {
    public final ViewGroup group;
    /**
     * Set by the user. With width 1080 and end padding 16, 1064 is available.
     */
    public int width;

    public LayoutHost(ViewGroup group) {
        this.group = group;
    }

    public View childAt(int index) {
        return group.getChildAt(index);
    }

    public int getStartPadding() {
        // Left and right padding, whatever the layout direction.
        return group.getPaddingLeft();
    }

    public int getEndPadding() {
        return group.getPaddingRight();
    }
}
