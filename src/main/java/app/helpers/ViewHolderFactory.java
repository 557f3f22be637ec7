/*
 * Subclasses return a new row holder for the given view type, using the parent that the list
 * supplies.
 */
package app.helpers;

import android.view.ViewGroup;

import app.ui.rows.BaseRowViewHolder;

/**
 * Creates the row holder for a view type of the data-driven lists.
 */
public abstract class ViewHolderFactory {

    public abstract BaseRowViewHolder createViewHolder(ViewGroup parent, int viewType);
}
