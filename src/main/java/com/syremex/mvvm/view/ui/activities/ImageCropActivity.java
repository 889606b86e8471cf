package com.syremex.mvvm.view.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.syremex.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the picked picture (extra "filepath") to the square at its centre, the part the round
 * profile image shows. Done returns RESULT_OK with "filepath" set to the cropped JPEG; Cancel
 * returns RESULT_CANCELED. An image that cannot be decoded is handed back as it is.
 */
public class ImageCropActivity extends AppCompatActivity {
    private String mPath;
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        mPath = getIntent().getStringExtra("filepath");
        mBitmap = BitmapFactory.decodeFile(mPath);
        ImageView imgCrop = findViewById(R.id.img_ImageCropActivity);
        if (mBitmap != null) {
            mBitmap = centreSquare(mBitmap);
            imgCrop.setImageBitmap(mBitmap);
        }
        findViewById(R.id.btn_cancel_ImageCropActivity).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.btn_crop_ImageCropActivity).setOnClickListener(v -> {
            Intent mIntent = new Intent();
            mIntent.putExtra("filepath", mBitmap == null ? mPath : saveCrop());
            setResult(RESULT_OK, mIntent);
            finish();
        });
    }

    private static Bitmap centreSquare(Bitmap source) {
        int side = Math.min(source.getWidth(), source.getHeight());
        return Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
    }

    private String saveCrop() {
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getPath();
        } catch (IOException e) {
            return mPath;
        }
    }
}
