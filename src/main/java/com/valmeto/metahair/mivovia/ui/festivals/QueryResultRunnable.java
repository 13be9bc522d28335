/*
 * Runs the activity's view-model query for the stored id and observes the returned LiveData, with
 * the activity as lifecycle owner. Results reach a QueryResultHandler through a
 * PageObserverForwarder.
 */
package com.valmeto.metahair.mivovia.ui.festivals;

import androidx.lifecycle.LiveData;

import app.bridge.PageObserverForwarder;

public final class QueryResultRunnable implements Runnable {
    public final DragonHeadsRaisingActivity activity;
    public final int queryId;

    public QueryResultRunnable(DragonHeadsRaisingActivity activity, int queryId) {
        this.activity = activity;
        this.queryId = queryId;
    }

    @Override
    public final void run() {
        DragonHeadsRaisingActivity activity = this.activity;
        LiveData data = activity.getViewModel().queryResult(queryId);
        QueryResultHandler onResult = new QueryResultHandler(activity);
        // The activity owns the subscription, so updates stop once it is destroyed; each run
        // registers another observer.
        data.observe(activity, new PageObserverForwarder(onResult, 6));
    }
}
