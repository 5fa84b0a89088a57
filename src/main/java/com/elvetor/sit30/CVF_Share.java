package com.elvetor.sit30;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.services.setPrize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The share page of ShareActivity: the share picture (assets share.jpg) and a button that sends it
 * with the chooser. Sharing awards the share prize (prize tip 4, dop_int SHARE_PRIZE) through
 * ShareActivity.activ_prize, once.
 */
public class CVF_Share extends Fragment {
    static final String TAG = "CVF_Share";
    /** dop_int of the share prize among the tip 4 (share) prizes. */
    static final int SHARE_PRIZE = 1;

    Context ctx;
    ShareActivity mShare;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_share, container, false);
        ctx = getActivity();
        mShare = (ShareActivity) getActivity();

        ImageView ivSharePhoto = rootView.findViewById(R.id.ivSharePhoto);
        ivSharePhoto.setImageBitmap(mShare.getPhoto());

        Button bShare = rootView.findViewById(R.id.bShare);
        bShare.setText(LC.getString("share_button", R.string.share_button));
        bShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePhoto();
            }
        });
        return rootView;
    }

    void sharePhoto() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, LC.getString("share_message", R.string.share_message));
        intent.setType("text/plain");
        // The picture goes out as a copy in the cache, through the app's FileProvider.
        try {
            File file = new File(ctx.getCacheDir(), "share.jpg");
            OutputStream out = new FileOutputStream(file);
            inet.copy(ctx.getAssets().open("share.jpg"), out);
            out.close();
            Uri uri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", file);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/jpeg");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception e) {
            inet.Logd(TAG, "share picture: " + e.getMessage());
        }
        startActivity(Intent.createChooser(intent, LC.getString("share_title", R.string.share_title)));

        // The prize is awarded on the first share only; ShareActivity.activ_prize itself would
        // also rewrite the date of a prize already won.
        Cursor cursor = mShare.sqdb.rawQuery("select is_success from prize where tip=4 and dop_int=?",
                new String[]{String.valueOf(SHARE_PRIZE)});
        boolean won = cursor.moveToFirst() && cursor.getInt(0) == 1;
        cursor.close();
        if (!won) {
            mShare.activ_prize(SHARE_PRIZE);
            setPrize.startSetPrize(ctx, new Intent(ctx, setPrize.class));
        }
    }
}
