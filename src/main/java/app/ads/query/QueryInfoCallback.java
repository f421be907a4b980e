/*
 * Adapts the query-info generation callback to a QueryInfoListener and keeps the ad unit id, so a
 * success report says which unit it was for, while a failure passes the error string straight
 * through.
 */
package app.ads.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import adapter.QueryInfoListener;

public class QueryInfoCallback extends QueryInfoGenerationCallback {

    private String adUnitId;
    private QueryInfoListener listener;

    public QueryInfoCallback(String adUnitId, QueryInfoListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void onFailure(String error) {
        listener.onFailure(error);
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        listener.onSuccess(adUnitId, queryInfo.getQuery(), queryInfo);
    }
}
