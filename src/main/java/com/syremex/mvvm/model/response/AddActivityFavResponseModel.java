/*
 * Parses the reply to toggling a favourite: a fav object whose favourite_status gives the new
 * state. getmFav returns null if the fav key is absent.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddActivityFavResponseModel {

    @Expose
    @SerializedName("fav")
    private Fav mFav;

    public Fav getmFav() {
        return mFav;
    }

    public static class Fav {
        /**
         * 1 when the activity is now a favourite, 0 when it was removed.
         */
        @Expose
        @SerializedName("favourite_status")
        private int favouriteStatus;

        public int getFavouriteStatus() {
            return favouriteStatus;
        }
    }
}
