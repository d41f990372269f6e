/*
 * Static factories for the app's stock dialogs: androidx AlertDialogs with a message and one or
 * two buttons, plus a spinner loader. The AlertDialog factories return created dialogs that are
 * not yet shown, so the caller must call show(). getSimpleLoader returns its dialog already on
 * screen. The single-button variants place OK on the negative button slot, and the dialog closes
 * after that button's listener, if any, has run.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class DialogsPack {

    public static AlertDialog getSimpleDialog(Context context, String message, DialogInterface.OnClickListener cancel, DialogInterface.OnClickListener confirm) {

        // cancel is attached to the negative button, labelled R.string.no. confirm is attached to
        // the positive button, labelled R.string.ok.
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(R.string.no, cancel)
                .setPositiveButton(context.getString(R.string.ok), confirm)
                .create();

    }

    /**
     * Builds the same dialog as the four-argument getSimpleDialog: cancel on the R.string.no
     * button and confirm on the OK button.
     */
    public static AlertDialog getConfirmationDialog(Context context, String message, DialogInterface.OnClickListener cancel, DialogInterface.OnClickListener confirm){

        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(R.string.no, cancel)
                .setPositiveButton(context.getString(R.string.ok), confirm)
                .create();

    }

    /**
     * The OK button has a null listener, so pressing it only closes the dialog.
     */
    public static AlertDialog getSimpleDialog(Context context, String message) {

        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(context.getString(R.string.ok), null)
                .create();

    }

    /**
     * Takes the message as a string resource id; a call with an int argument picks this overload
     * over the String one.
     */
    public static AlertDialog getSimpleDialog(Context context, int message) {

        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(context.getString(R.string.ok), null)
                .create();

    }

    /**
     * Here cancel runs when OK is pressed, and the dialog closes afterwards.
     */
    public static AlertDialog getSimpleDialog(Context context, int message, DialogInterface.OnClickListener cancel) {

        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(R.string.ok, cancel)
                .create();

    }

    public static AlertDialog getSimpleDialog(Context context, String message, DialogInterface.OnClickListener cancel) {

        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(R.string.ok, cancel)
                .create();

    }

    /**
     * The loader is on screen and cannot be closed by the back key or by touches outside it, so
     * the caller must keep the returned dialog and dismiss it.
     */
    public static ProgressDialog getSimpleLoader(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessage("Please wait");
        dialog.show();
        return dialog;
    }
}
