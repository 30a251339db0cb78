/*
 * Receives a row click with the clicked view and its position.
 */
package com.britetor.for18.picsart.adapter;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int pos);

}
