// Stand-in for android-image-cropper's CropImageView (com.theartofdev.edmodo), which no registry serves: only the members this app calls.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
