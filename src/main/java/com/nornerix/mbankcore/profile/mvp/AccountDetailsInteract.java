/*
 * Contract for the profile screen: the presenter fetches the customer's Details and uploads a
 * profile image. The view receives the profile, or the upload result as a
 * ProfileImageUploadResponse.
 */
package com.nornerix.mbankcore.profile.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;

public interface AccountDetailsInteract {
    interface View extends BaseView<Presenter> {
        void onAccountDetailsFetchSuccess(Details details);

        void onProfileImageUploadSuccess(ProfileImageUploadResponse profileImageUploadResponse);
    }

    interface Presenter extends BasePresenter {
        void getCustomerDetails();

        /**
         * Path of the image file to upload.
         */
        void sendImage(String path);
    }
}
