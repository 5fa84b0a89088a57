/*
 * Loads one picture by URL through Picasso into a Target the fragment holds, then passes the
 * bitmap to a zoomable SubsamplingScaleImageView. newInstance packs the arguments, onCreateView
 * reads them and starts the load, and onDestroyView cancels the load and drops the view.
 * newInstance is an instance method that returns a new fragment, so calling it needs an existing
 * instance.
 */
package com.elvetor.sit30.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.elvetor.sit30.R;
import com.elvetor.sit30.inet;
import com.elvetor.sit30.obj.ObjImages;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

/**
 * One page of the PreviewActivity gallery: the picture at pos of the list, zoomable.
 * title (content description), imgUrl (another address for the same picture) and id (for the log)
 * are optional; PreviewActivity passes null for all three.
 */
public class ImagesPagerAdapterFragment extends Fragment {

    private static final String TAG = "ImagesPagerFragment";
    private SubsamplingScaleImageView imageView;

    // Picasso holds targets weakly, so the fragment keeps this one while the picture loads.
    private final Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // After onDestroyView imageView is null, so a late bitmap is dropped here.
            if (imageView != null) imageView.setImage(ImageSource.bitmap(bitmap));
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // A failure is only logged, and the page stays blank.
            inet.Logd(TAG, "onBitmapFailed " + e.getMessage());
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    public ImagesPagerAdapterFragment newInstance(int pos, List<ObjImages> images, String title, String imgUrl, String id) {
        ImagesPagerAdapterFragment f = new ImagesPagerAdapterFragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        // A given imgUrl wins, and the list is not read. Otherwise pos must be a valid index into
        // images.
        args.putString("path", imgUrl != null ? imgUrl : images.get(pos).getPath());
        args.putString("title", title);
        args.putString("id", id);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.chat_fragment_image, container, false);
        imageView = v.findViewById(R.id.iv_pager_image);
        // Throws if the fragment was created without arguments, for example not through
        // newInstance.
        Bundle args = requireArguments();
        imageView.setContentDescription(args.getString("title"));
        inet.Logd(TAG, "page " + args.getInt("pos") + " id=" + args.getString("id") + " path=" + args.getString("path"));
        Picasso.get().load(args.getString("path")).into(target);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Cancelling before imageView is cleared stops any further callback for this view.
        Picasso.get().cancelRequest(target);
        imageView = null;
        super.onDestroyView();
    }
}
