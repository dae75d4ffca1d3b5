/*
 * Saves a view under a file name off the UI thread while a non-cancelable progress dialog blocks
 * the screen, then opens MainActivity and finishes the calling screen. onPreExecute creates the
 * dialog, doInBackground does the save, and onPostExecute dismisses the dialog before navigating.
 */
package com.milavia.baby.photoframes.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.milavia.baby.photoframes.activities.MainActivity;
import com.milavia.baby.photoframes.utils.Utils;

public class SaveImageTask  extends AsyncTask<Void, Void, Void> implements DialogInterface.OnCancelListener {

    private Context mContext;
    private View frameLayout;
    private String mFileName;

    public SaveImageTask(Context context, View layout, String fileName) {
        mContext = context;
        frameLayout = layout;
        mFileName = fileName;
    }

    ProgressDialog mProgress;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgress = new ProgressDialog(mContext);
        mProgress.setIndeterminate(true);
        mProgress.setCancelable(false);
        mProgress.setMessage("Saving ...");
        mProgress.setOnCancelListener(this);
        mProgress.show();

    }

    @Override
    protected void onPostExecute(Void result) {

        // Dismiss only while the dialog still has a window attached.
        if (mProgress.getWindow() != null) {
            mProgress.dismiss();
        }
        // The context is cast to Activity further down, so it must be one or the cast fails after
        // MainActivity has already started.
        Intent intent = new Intent(mContext, MainActivity.class);

        mContext.startActivity(intent);


        super.onPostExecute(result);
        ((Activity) mContext).finish();

    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // cancel(true) interrupts the worker thread, and AsyncTask then runs onCancelled instead
        // of onPostExecute, so no navigation happens.
        cancel(true);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();

    }

    @Override
    protected Void doInBackground(Void... params) {
        Utils.saveFrameAndPhoto(frameLayout,mFileName);
        return null;
    }
}
