package com.syremex.mvvm.view.ui.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.listeners.DialogListener;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.adapter.CouponBenefitsAdapter;
import com.syremex.mvvm.view.ui.adapter.PopupListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers shared by the screens: text and date checks, dialogs, network state and picked
 * file paths.
 */
public class Utility {

    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Hands the list over to the next screen: it is copied into a new model and stored in
     * TransactionSingletone, where the activity screens read it. A null list stores an empty one.
     */
    public static void savaActivities(ArrayList<AllActivitiesResponseModel.Activity> activities) {
        AllActivitiesResponseModel model = new AllActivitiesResponseModel();
        if (activities != null) {
            model.getActivities().addAll(activities);
        }
        TransactionSingletone.getInstance().setActivityModel(model);
    }

    /**
     * A message with an OK button that closes it; back and outside taps do not.
     */
    public static void customDialogOk(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * A list of options under a title. A tap closes the dialog and reports the option's position
     * and text.
     */
    public static void callSinglePopup(Context context, String title, String[] options, DialogListener listener) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(recyclerView).create();
        recyclerView.setAdapter(new PopupListAdapter(context, 0, options, (position, option) -> {
            dialog.dismiss();
            listener.onButtonClicked(position, option);
        }));
        dialog.show();
    }

    /**
     * The applied coupon's title, subtitle and benefits, closed with OK.
     */
    public static void customCouponPopup(Context context, String title, String subTitle, List<String> benefits) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new CouponBenefitsAdapter(context, benefits));
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(subTitle)
                .setView(recyclerView)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Parses the start of date with inFormat and formats it with outFormat; "" when it does not
     * parse.
     */
    public static String convertStringDateToAnotherStringDate(String date, String inFormat, String outFormat) {
        try {
            return new SimpleDateFormat(outFormat, Locale.getDefault()).format(new SimpleDateFormat(inFormat, Locale.getDefault()).parse(date));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    private static Date parseIso(String isoDate) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(ISO_FORMAT, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(isoDate);
    }

    /**
     * Local clock time of a server timestamp, e.g. "02:05 PM"; "" when it does not parse.
     */
    public static String getDisplayTime(String isoDate) {
        try {
            return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(parseIso(isoDate));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * Today as "dd MMM yyyy", the form the notification list compares dates in.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
    }

    /**
     * A server timestamp (UTC) as India time, "yyyy-MM-dd HH:mm:ss"; "" when it does not parse.
     */
    public static String getUTCDateToISTDate(String isoDate) {
        try {
            SimpleDateFormat ist = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            ist.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            return ist.format(parseIso(isoDate));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * How many days ago an India-time date (from getUTCDateToISTDate) was: "Today", "Yesterday",
     * "3 days ago", and the date itself from a week on.
     */
    public static String getTimeAgoNew(String istDate) {
        TimeZone india = TimeZone.getTimeZone("Asia/Kolkata");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        day.setTimeZone(india);
        long days;
        try {
            days = (day.parse(day.format(new Date())).getTime() - day.parse(istDate).getTime()) / (24L * 60 * 60 * 1000);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
        if (days <= 0) {
            return "Today";
        } else if (days == 1) {
            return "Yesterday";
        } else if (days < 7) {
            return days + " days ago";
        }
        return convertStringDateToAnotherStringDate(istDate, "yyyy-MM-dd", "dd MMM yyyy");
    }

    /**
     * The date part of a server date, e.g. "05 Jan 2021".
     */
    public static String getDisplayDateTime(String date) {
        return convertStringDateToAnotherStringDate(date, "yyyy-MM-dd", "dd MMM yyyy");
    }

    public static boolean isNetworkAvailble(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean checkEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static Date addMonth(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    public static Date addDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * File path of a picked file:// or content:// URI, including the document providers for
     * external storage, downloads and media. Returns "" when no file path is found.
     */
    public static String getPath(Context context, Uri uri) {
        String path = null;
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        } else if (DocumentsContract.isDocumentUri(context, uri)) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                        path = Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                    break;
                case "com.android.providers.downloads.documents":
                    if (split.length > 1 && "raw".equalsIgnoreCase(split[0])) {
                        path = split[1];
                    } else {
                        try {
                            path = getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(split[split.length - 1])), null, null);
                        } catch (NumberFormatException e) {
                            path = null;
                        }
                    }
                    break;
                case "com.android.providers.media.documents":
                    Uri contentUri = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    path = getDataColumn(context, contentUri, "_id=?", new String[]{split[split.length - 1]});
                    break;
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = getDataColumn(context, uri, null, null);
        }
        return path == null ? "" : path;
    }

    public static String getPath(Uri uri, Context context) {
        return getPath(context, uri);
    }

    /**
     * Like getPath, but null when no file path is found.
     */
    public static String getImagePathFromGalleryAboveKitkat(Context context, Uri uri) {
        String path = getPath(context, uri);
        return path.isEmpty() ? null : path;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows the image file at path in the view.
     */
    public static void setImageToImageView(Context context, ImageView imageView, String path) {
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
