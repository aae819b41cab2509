/*
 * Builds two untitled dialogs that the user cannot cancel, one offering PIN or fingerprint and one
 * for typing a PIN. Each dialog and its views are published through static fields, so other code
 * can read the entered PIN or attach listeners after a show method returns. Each call creates a
 * new Dialog and overwrites those static references, so they refer to the most recently built
 * dialog of that kind. The fingerprint image is the only per-instance field.
 */
package com.nornerix.mbankcore.utility;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornerix.mbankcore.R;

public class BiometricDialogues {

    public static EditText editTextEnterPin;
    public static TextView usePinConfirm, useFingerprint, cancelBtn;
    public static TextView fingerprintTitle, fingerprintText, fingerprintUsePin;
    private ImageView fingerprintImage;
    public static Dialog dialogConfirm, dialogmPin;

    public void showUsePinOrFingerprint(Activity activity) {

        dialogmPin = new Dialog(activity);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close the dialog; it closes through its buttons
        // or through code holding the static reference.
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);

        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);
        // The cancel listener captures this local instead of reading dialogmPin, so it still
        // dismisses its own dialog if another call has since replaced the static field.
        final Dialog thisDialog = dialogmPin;

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thisDialog.dismiss();
            }
        });
        dialogmPin.show();
    }

    public void showUsePinDialogue(Activity activity) {
        dialogConfirm = new Dialog(activity);
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.setCancelable(false);
        dialogConfirm.setContentView(R.layout.dialogue_enter_pin);

        editTextEnterPin = dialogConfirm.findViewById(R.id.editTextEnterPin);
        fingerprintTitle = dialogConfirm.findViewById(R.id.usePinTitle);
        // usePinConfirm gets no listener here; it is only exposed through its static field.
        usePinConfirm = dialogConfirm.findViewById(R.id.usePinConfirm);
        useFingerprint = dialogConfirm.findViewById(R.id.useFingerprint);

        // This listener reads the static dialogConfirm at click time, so if a second PIN dialog
        // was shown meanwhile, it dismisses the newer one.
        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
            }
        });

        dialogConfirm.show();
    }
}
