/*
 * Stand-in for the Material Menu library's MaterialMenuIconToolbar (com.balysv:material-menu,
 * not served here): puts a MaterialMenuDrawable on the activity's toolbar as its navigation icon
 * and switches the icon's state.
 */
package com.balysv.materialmenu.extras.toolbar;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

import com.balysv.materialmenu.MaterialMenuDrawable;

/**
 * Subclasses name the toolbar through {@link #getToolbarViewId()}; the toolbar must already be in
 * the activity's content view when this is constructed.
 */
public abstract class MaterialMenuIconToolbar {

    private final MaterialMenuDrawable drawable;
    private final Toolbar toolbar;

    public MaterialMenuIconToolbar(Activity activity, int color, MaterialMenuDrawable.Stroke stroke) {
        drawable = new MaterialMenuDrawable(activity, color, stroke);
        toolbar = (Toolbar) activity.findViewById(getToolbarViewId());
        toolbar.setNavigationIcon(drawable);
    }

    /**
     * Id of the {@link Toolbar} whose navigation icon shows the menu drawable.
     */
    public abstract int getToolbarViewId();

    public MaterialMenuDrawable.IconState getState() {
        return drawable.getIconState();
    }

    /**
     * Shows the given state on the navigation icon.
     */
    public void animatePressedState(MaterialMenuDrawable.IconState state) {
        drawable.setIconState(state);
        // Setting the action bar may have replaced the icon since construction.
        if (toolbar.getNavigationIcon() != drawable) {
            toolbar.setNavigationIcon(drawable);
        }
    }
}
