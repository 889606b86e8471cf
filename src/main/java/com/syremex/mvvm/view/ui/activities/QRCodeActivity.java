/*
 * Builds a 512-pixel square QR image of the current child's share link and shows it under a
 * caption naming the child. onCreate reads the child from JyppzerApp, formats the caption, then
 * passes the link to qrBitmap, which turns ZXing's bit matrix into an ARGB bitmap.
 */
package com.syremex.mvvm.view.ui.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.mvvm.model.response.AllChildResponseModel;

/**
 * Shows the current child's QR code for another caregiver to scan. It holds the same child link
 * that the share button sends (…/child/?childId=<unique id>), which opens the dashboard and adds
 * the child there.
 */
public class QRCodeActivity extends AppCompatActivity {
    private static final int QR_SIZE = 512;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        findViewById(R.id.iv_back_QRCodeActivity).setOnClickListener(v -> finish());
        AllChildResponseModel.UserChild.Child mChild = JyppzerApp.getCurrentChild();
        TextView txtChild = findViewById(R.id.txt_child_QRCodeActivity);
        // The caption string takes two arguments in this order: first name, then unique id.
        txtChild.setText(getString(R.string.qr_code_child, mChild.getFirstName(), mChild.getUniqueId()));
        ImageView imgQr = findViewById(R.id.img_qrCode_QRCodeActivity);
        try {
            // The same unique id goes into both the caption and the encoded link, so what a person
            // reads matches what the scanner gets.
            imgQr.setImageBitmap(qrBitmap("https://appshare.example/child/?childId=" + mChild.getUniqueId()));
        } catch (WriterException e) {
            // If encoding fails, the image stays empty and the caption is replaced with the
            // failure text.
            txtChild.setText(R.string.qr_code_failed);
        }
    }

    private Bitmap qrBitmap(String text) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        int[] pixels = new int[QR_SIZE * QR_SIZE];
        for (int y = 0; y < QR_SIZE; y++) {
            for (int x = 0; x < QR_SIZE; x++) {
                // Pixels are stored row by row, so (x, y) sits at y * 512 + x; for example, x = 3,
                // y = 2 lands at index 1027. Set bits are black and clear bits are white.
                pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
    }
}
