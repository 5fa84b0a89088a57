// Stand-in for uCrop (not served by any registry): no crop screen; UCropActivity centre-crops to the aspect ratio and scales down to the max size.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows nothing: writes the picked image, cut to the asked aspect ratio around its centre and
 * scaled down to fit the max size, as a JPEG to the output Uri, then finishes with RESULT_OK and
 * the output Uri. An image it cannot read or write finishes it with RESULT_CANCELED.
 */
public class UCropActivity extends Activity {
    private static final String TAG = "UCropActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap bitmap;
            try (InputStream is = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(is);
            }
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + source);
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0F);
            float ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0F);
            if (ax > 0F && ay > 0F) {
                if (w * ay > h * ax) {
                    w = Math.round(h * ax / ay);
                } else {
                    h = Math.round(w * ay / ax);
                }
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
            }
            int maxW = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxH = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (maxW > 0 && maxH > 0 && (w > maxW || h > maxH)) {
                float scale = Math.min((float) maxW / w, (float) maxH / h);
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)),
                        Math.max(1, Math.round(h * scale)), true);
            }
            // The output Uri is a file Uri (Uri.fromFile), written as a plain file.
            try (OutputStream os = new FileOutputStream(output.getPath())) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            Log.w(TAG, "crop failed", e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
