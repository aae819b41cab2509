/*
 * Callback that receives the adapter position of a clicked list item.
 */
package com.nornerix.mbankcore.banking;

public interface RecyclerViewOnClickListner {

    void onItemClick(int position);
}
