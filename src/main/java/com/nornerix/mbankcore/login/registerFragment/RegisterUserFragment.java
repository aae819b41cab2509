/*
 * A sign-in form whose button shows a "Login..." progress dialog for one second and then tells the
 * hosting context through IRegisterListener. The listener is attached in onResume, only when the
 * context implements the interface, and cleared in onPause. The click handler checks it before
 * starting, and the delayed task checks it again before notifying, so nothing fires while the
 * fragment is paused.
 */
package com.nornerix.mbankcore.login.registerFragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public class RegisterUserFragment extends Fragment {
    /**
     * Non-null only between onResume and onPause, and only when the host context implements
     * IRegisterListener.
     */
    private IRegisterListener mListener;
    TextView textViewWelComeNote;
    TextInputLayout inputLayoutUserName;
    EditText usernameEt;
    TextInputLayout inputLayoutPassword;
    EditText passwordEt;
    TextInputLayout inputLayoutBank;
    EditText edittextBank;
    TextInputLayout inputLayoutPIN;
    EditText edittextConfirmPIN;
    Button loginBtn;
    /**
     * Created on the first showProgress call and reused on later calls.
     */
    private ProgressDialog mProgressDialog;

    public RegisterUserFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_user, container, false);
        textViewWelComeNote = view.findViewById(R.id.textViewWelComeNote);
        inputLayoutUserName = view.findViewById(R.id.inputLayoutUserName);
        usernameEt = view.findViewById(R.id.usernameEt);
        inputLayoutPassword = view.findViewById(R.id.inputLayoutPassword);
        passwordEt = view.findViewById(R.id.passwordEt);
        inputLayoutBank = view.findViewById(R.id.inputLayoutBank);
        edittextBank = view.findViewById(R.id.edittextBank);
        inputLayoutPIN = view.findViewById(R.id.inputLayoutPIN);
        edittextConfirmPIN = view.findViewById(R.id.edittextConfirmPIN);
        loginBtn = view.findViewById(R.id.loginBtn);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the fragment is not resumed or the host lacks the interface, the click does
                // nothing and no dialog appears.
                if(mListener == null){
                    return;
                }
                showProgress();
                // The no-argument Handler binds to the current thread's looper; onClick runs on
                // the main thread, so the task runs there after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Dismisses before the listener check, so the dialog closes even if the
                        // fragment was paused during the delay.
                        hideProgress();
                        // The fragment may have been paused during the delay
                        if (mListener != null) {
                            mListener.onUserLoggedIn();
                        }

                    }
                }, 1000);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the context does not implement the interface, the field stays null and every button
        // press is ignored.
        if (getContext() instanceof IRegisterListener) {
            mListener = (IRegisterListener) getContext();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the reference here is what makes both checks in the click path skip the
        // callback while paused.
        mListener = null;
    }


    /**
     * Implemented by the host to learn that the delayed login step has finished.
     */
    public interface IRegisterListener {

        void onUserLoggedIn();
    }

    public void showProgress() {
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(getContext());

        mProgressDialog.show();
        mProgressDialog.setMessage("Login...");
    }

    public void hideProgress() {
        // Safe to call when no dialog was ever created or it is already closed; both cases are
        // no-ops.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }



}
