package com.syremex.mvvm.view.ui.helper;

import android.content.Context;
import android.net.Uri;

import java.net.URISyntaxException;

/**
 * File path of a picked content or file URI.
 */
public class PathUtil {

    /**
     * Returns "" when the URI names no file on the device. The work is done by Utility.getPath.
     */
    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        return Utility.getPath(context, uri);
    }
}
