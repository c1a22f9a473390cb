// Stand-in for CanHub Android Image Cropper's com.canhub.cropper.CropImage (the served 4.x lacks these
// calls): picking an image starts the system picker (ACTION_GET_CONTENT, image/*) for result
// PICK_IMAGE_CHOOSER_REQUEST_CODE; the picked image comes back as the result Intent's data Uri.
package com.canhub.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;

    private CropImage() {
    }

    public static void startPickImageActivity(Activity activity) {
        // Offers the gallery only; the library's chooser also lists camera apps.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(pick, PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    /** The picked image's Uri, or null when the result carries none (there is no camera source here). */
    public static Uri getPickImageResultUriContent(Context context, Intent data) {
        return data == null ? null : data.getData();
    }
}
