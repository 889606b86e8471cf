/*
 * Reports a tap on a UserChild together with its list position, and a separate share request for a
 * child.
 */
package com.syremex.listeners;

import com.syremex.mvvm.model.response.AllChildResponseModel;

public interface ChildSelectClickListener {
    void onClick(AllChildResponseModel.UserChild userChild, int position);

    void onShareChild(AllChildResponseModel.UserChild child);
}
