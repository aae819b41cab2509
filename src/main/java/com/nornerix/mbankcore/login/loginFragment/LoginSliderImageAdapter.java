/*
 * Shows login banner images in a RecyclerView, loading each one from the server base URL plus its
 * stored path. Taps are reported to the listener by position. The adapter keeps its own copy of
 * the list, which updateBanner replaces as a whole.
 */
package com.nornerix.mbankcore.login.loginFragment;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.LoginBannerDetails;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;
import java.util.List;

public class LoginSliderImageAdapter extends RecyclerView.Adapter<LoginSliderImageAdapter.ImageViewHolder> {
    private List<LoginBannerDetails> loginBannerDetails=new ArrayList<>();
    private final onLoginBannerClickListner listener;
    public LoginSliderImageAdapter(List<LoginBannerDetails> loginBannerDetails,onLoginBannerClickListner listener) {
        // Copies the given rows into the adapter's own list, so later changes to the caller's list
        // have no effect here. A null list throws here, unlike in updateBanner.
        this.loginBannerDetails.addAll(loginBannerDetails);
        this.listener=listener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_banner, parent, false);
        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        final LoginBannerDetails model = loginBannerDetails.get(position);

        Uri uri=null;
        if (Constant.IS_GOODWILL) {
             // The stored path is appended to the base URL unchanged; for example, path
             // banner/1.png becomes BASE_URL followed by banner/1.png.
             uri=Uri.parse(NetworkUtil.BASE_URL+ model.getImage());

        } else {
            uri=Uri.parse(NetworkUtil.BASE_URL+model.getImage());

        }
        holder.simpleDraweeView.setImageURI(uri);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this row was bound at. updateBanner rebinds every row,
                // which keeps positions current.
                listener.onLoginBannerClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return loginBannerDetails.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView simpleDraweeView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            simpleDraweeView=itemView.findViewById(R.id.simpleDraweeView);
        }
    }

    /**
     * Logs the new list as JSON, then swaps the contents. A null list clears the banners, and
     * notifyDataSetChanged redraws every row.
     */
    public void updateBanner(List<LoginBannerDetails> loginBannerDetailsList){
        Log.e("safadsf",new Gson().toJson(loginBannerDetailsList));
        loginBannerDetails.clear();
        if(loginBannerDetailsList!=null) {
            loginBannerDetails.addAll(loginBannerDetailsList);
        }
        notifyDataSetChanged();
    }

    public interface onLoginBannerClickListner {
        public void onLoginBannerClicked(int position);
    }
}
