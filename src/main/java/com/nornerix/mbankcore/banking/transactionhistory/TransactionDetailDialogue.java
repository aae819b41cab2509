/*
 * Shows one transaction's date, service, amount, id, recipient and status in a bottom sheet, with
 * a download button and a done button. The transaction and context are handed in through the
 * constructor and held only in fields, so onCreateView checks for a missing transaction before
 * touching the layout. The download action goes to an optional OnDownloadPdf listener set after
 * construction.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.DialogTransactionDetailBinding;
import com.nornerix.mbankcore.model.TransactionDetail;

public class TransactionDetailDialogue extends BottomSheetDialogFragment {

    DialogTransactionDetailBinding binding;
    Context context;
    TransactionDetail transactionDetail;
    OnDownloadPdf onDownloadPdf;

    /**
     * Used by the framework when it recreates the sheet. The transaction is not kept across
     * recreation, so a sheet recreated this way closes itself.
     */
    public TransactionDetailDialogue() {
    }

    /**
     * The transaction must be non-null, because onCreateView reads its fields.
     */
    public TransactionDetailDialogue(Context context, TransactionDetail transactionDetail) {
        this.context = context;
        this.transactionDetail = transactionDetail;

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        if (transactionDetail == null) {
            dismissAllowingStateLoss();
            // The sheet has no content view at this point, and the pending dismissal closes it.
            return null;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_transaction_detail, container, false);
        binding.dateTime.setText(transactionDetail.getDate());
        binding.service.setText(transactionDetail.getService());
        binding.amount.setText(String.valueOf(transactionDetail.getAmount()));
        binding.tranId.setText(transactionDetail.getTransactionIdentifier());
        binding.service1.setText(String.valueOf(transactionDetail.getService()));
        binding.serviceTo.setText(String.valueOf(transactionDetail.getServiceTo()));
        binding.status.setText(String.valueOf(transactionDetail.getStatus()));
        // The listener field is read when the button is clicked, so setOnDownloadPdfListener works
        // whether it is called before or after the sheet is shown.
        binding.lvDownloadPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDownloadPdf != null) {
                    onDownloadPdf.onClickDownload(transactionDetail);
                }
            }
        });
        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Allowing state loss lets the sheet close even if its host has already saved its
                // state.
                dismissAllowingStateLoss();
            }
        });
        return binding.getRoot();
    }

    public void setOnDownloadPdfListener(OnDownloadPdf onDownloadPdf) {
        this.onDownloadPdf = onDownloadPdf;
    }

    public interface OnDownloadPdf {
        void onClickDownload(TransactionDetail details);
    }
}
