package app.rewards;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.IsBonusClaimableQuery;

public class BonusClaimable {
    private final String tag = "isBonusClaimable";

    /**
     * bonusId goes to the query unchecked. Failures and flagged responses are only logged, so on
     * error the listener hears nothing at all rather than false.
     */
    public void checkBonusClaimable(String bonusId) {
        DebugLog.log(tag, "Calling isBonusClaimable");
        ApiClients.instance.deviceClient.d(new IsBonusClaimableQuery(bonusId)).a(new g.a_2.a_3() {
            @Override
            public void b(o.b_2 e) {
                DebugLog.log(tag, "onFailure message = " + e.getMessage());
            }

            @Override
            public void f(h.n_2 response) {
                DebugLog.log(tag, "onResponse " + response);
                if (response.e() || response.b() == null) {
                    return;
                }
                DebugLog.log(tag, "No errors");
                IsBonusClaimableQuery.IsBonusClaimableData data = (IsBonusClaimableQuery.IsBonusClaimableData) response.b();
                boolean bonusClaimable = data.getIsBonusClaimable();
                DebugLog.log(tag, "bonusClaimable = " + bonusClaimable);

                // Read at response time, so setListener may follow checkBonusClaimable as long as
                // it runs before the reply.
                if(listener != null) {
                    listener.onClaimable(bonusClaimable);
                }
            }
        });
    }

    private BonusClaimableListener listener;

    public interface BonusClaimableListener {
        void onClaimable(boolean boolClaimed);
    }

    public void setListener(BonusClaimableListener listener) {
        this.listener = listener;
    }
}
