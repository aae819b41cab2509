/*
 * Renders a list of loan statement entries into a PDF in the app's external Downloads folder.
 * generatePdf builds one HTML table row per entry, wraps the rows in a fixed page with the bank
 * name from preferences as heading and the bundled logo as an inline image, and passes that HTML
 * to iText's HtmlConverter to produce the PDF. logoDataUri supplies the logo as a base64 data URI,
 * so the converter needs no separate file or network fetch for the image.
 */
package com.nornerix.mbankcore.banking.LoanRequest;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.itextpdf.html2pdf.HtmlConverter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.IOException;
import java.util.ArrayList;

public class LoanStatementGenerate {
    /**
     * Writes the PDF under pdfName in the app-specific Downloads directory, truncating any file of
     * that name, and returns a File for it. An empty list still yields a page with the heading and
     * header row but no data rows.
     */
    public static File generatePdf(Context context, ArrayList<LoanStatementDetail> statementDetails, String pdfName) throws IOException {

        // The path string and the File below are built separately but name the same location: the
        // converter writes to the string path, and the caller gets the File.
        String target = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + pdfName;
        File file= new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),pdfName);
        // Read only for the bank name shown as the page heading.
        TmkSharedPreferences tmkSharedPreferences=new TmkSharedPreferences(context);

        String tableRows = "";
        // Rows keep list order and dates are inserted as returned. A missing issued amount or
        // payment shows "-", while a missing principal, interest or balance leaves the cell empty;
        // an entry with payment 500 and no issued amount yields "-" then "500" in those two cells.
        for (LoanStatementDetail statementDetail : statementDetails) {
            tableRows += "<tr>" +
                    "                    <td style=\"width:80px\">" + statementDetail.getTranDate() + "</td>" +
                    "                    <td >" + statementDetail.getInterestDate() + "</td>" +
                    "                    <td>" + (statementDetail.getIssuedAmount() != null ? statementDetail.getIssuedAmount() : "-") + "</td>" +
                    "                    <td>" + (statementDetail.getPayment() != null ? statementDetail.getPayment() : "-") + "</td>" +
                    "                    <td>" + (statementDetail.getPrincipal() != null ? statementDetail.getPrincipal() : "") + "</td>" +
                    "                    <td>" + (statementDetail.getInterest() != null ? statementDetail.getInterest() : "") + "</td>" +
                    "                    <td>" + (statementDetail.getBalance() != null ? statementDetail.getBalance() : "") + "</td>" +
                    "                </tr>";
        }


        // The stylesheet sets the table to full width with collapsed borders, and the header row
        // gets a dark background with white text. The seven header cells must stay in the same
        // order as the row cells built above.
        final String html = "<html>" +
                "<head>" +
                "    <style>" +
                "body{margin-top:0px;}" +
                "        div {" +
                "            margin-right: 10px;" +
                "        }" +
                "" +
                "        #stat {" +
                "            font-size: larger;   " +
                "            display: inline" +
                "        }" +
                "" +
                "        #mbank {" +
                "                    }" +
                "" +
                "        #t1 {" +
                "            border-collapse: collapse;" +
                "            text-align: center;" +
                "            width: 100%;" +
                "        }" +
                "" +
                "        #t1 tr {" +
                "            border: 1px solid black;" +
                "        }" +
                "" +
                "        #t1 thead {" +
                "            color: white;" +
                "        }" +
                "" +
                "        #t2 {" +
                "            width: 100%;" +
                "            text-align: justify;" +
                "        }" +
                "#bankimg{display: block; margin-left: auto; margin-right: auto;}" +
                "td{padding:3px;}"+
                "    </style>" +
                "</head>" +
                "" +
                "" +
                "<body>" +
                "" +
                "    <center><h2>"+tmkSharedPreferences.getBankName()+"</h2></div>" +
                "    </center><br>" +
                "    <br />" +
                "    <center>" +
                "        <table id=\"t1\" border=\"1\">" +
                "            <thead>" +
                "                <tr bgcolor=\"#050f66\">" +
                "                    <th>Transaction Date</th>" +
                "                    <th>Interest Date</th>" +
                "                    <th>Issued Amount</th>" +
                "                    <th>Payment</th>" +
                "                    <th>Principal</th>" +
                "                    <th>Interest</th>" +
                "                    <th>Balance</th>" +
                "" +
                "" +
                "                </tr>" +
                "            </thead>" +
                "            <tbody>" +
                tableRows+
                "" +
                "            </tbody>" +
                "        </table>" +
                "    </center>" +

                "" +
                "" +
                "" +
                "" +
                "<div>" +
                "<br><br><span style=\"text-align:left;color:rgb(142,169,90)\">Save Paper. Don't Print. Use </span>" +
                "<img style=\"padding-left:50px\"src=\"" + logoDataUri(context) + "\" height=\"40px\" id=\"mbank\" />" +
                "</div>" +
                "</body>" +
                "" +
                "</html>";
        // Conversion and file writing run synchronously on the calling thread, and any IOException
        // propagates to the caller.
        HtmlConverter.convertToPdf(html,new FileOutputStream(new File(target)));
        return file;
    }

    /**
     * Loads the logo drawable's raw bytes and returns them as a data:image/png URI; NO_WRAP keeps
     * the base64 text on one line so the src attribute holds a single unbroken URI.
     */
    private static String logoDataUri(Context context) throws IOException {
        // try-with-resources closes the resource stream even when reading throws.
        try (InputStream in = context.getResources().openRawResource(R.drawable.mbank_logo)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in chunks of up to 4096 bytes until read returns -1, writing only the n bytes
            // actually read; a 10000-byte logo could take reads of 4096, 4096 and 1808 bytes.
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }
    }

}
