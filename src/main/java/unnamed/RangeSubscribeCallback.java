package unnamed;

import com.renlano.client.android.services.JagServiceBase;

/**
 * Kind 26: the answer to a subscription to a range of tournaments, as whether the server accepted
 * it. Handing the answer's tournaments to the listener is MultiplexedCallback's kind 26 (a merged
 * class that is not in the build yet).
 */
public final class RangeSubscribeCallback implements JagServiceBase.ResponseMapper<RangeSubscribeResponse, Boolean> {
    public final TournamentListener listener;
    public final int kind;

    public RangeSubscribeCallback(TournamentListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Boolean convert(RangeSubscribeResponse response) {
        return Boolean.valueOf(response != null && TournamentManager.isResultOk(response.resultCode));
    }
}
