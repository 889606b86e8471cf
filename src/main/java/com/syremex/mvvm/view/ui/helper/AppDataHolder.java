/*
 * Persists the list of children with their selected states as one JSON string in the default
 * SharedPreferences, using Gson in both directions. getSession must be called first: it creates
 * the shared instance and sets the static prefs and context that every other method uses, and
 * later calls ignore their context. setChildrenList serialises the list and saves it through
 * saveChildrenList; getChildrenList reads through getChildrens, parses, and also stores the result
 * in the static childrenList field.
 */
package com.syremex.mvvm.view.ui.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syremex.R;
import com.syremex.models.AllChildSelectedStateModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppDataHolder
{
    private static AppDataHolder session;
    public static Context mContext;
    private static SharedPreferences prefs;
    public static List<AllChildSelectedStateModel> childrenList;


    public static AppDataHolder getSession(Context ctx) {
        if (session == null) {
            session = new AppDataHolder();
            prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
            mContext = ctx;
        }
        return session;
    }

    public void setChildrenList(List<AllChildSelectedStateModel> childrenList) {
        Gson gson = new Gson();
        String jsonScore = gson.toJson(childrenList);
        saveChildrenList(jsonScore);

    }

    public List<AllChildSelectedStateModel> getChildrenList() {
        Gson gson = new Gson();
        String jsonScore = getChildrens();
        Type type = new TypeToken<List<AllChildSelectedStateModel>>(){}.getType();
        childrenList = gson.fromJson(jsonScore, type);
        // With nothing saved the stored value is the default "", for which Gson returns null; that
        // case yields an empty list, so callers never get null.
        if (childrenList == null)
        {
            childrenList = new ArrayList<>();
        }
        return childrenList;
    }

    public void saveChildrenList(String scoreString)
    {
        // apply writes to disk asynchronously; the key comes from a string resource, so reads and
        // writes must use the same resource.
        prefs.edit().putString(mContext.getString(R.string.children_list), scoreString).apply();
    }

    public String getChildrens()
    {
        return prefs.getString(mContext.getString(R.string.children_list),"");
    }
}
