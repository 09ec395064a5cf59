package unnamed;

import com.renlano.client.android.services.JagServiceBase;

/**
 * Kind 2: the answer to a subscription to the tournaments list, as whether the server accepted it.
 */
public final class ListSubscribeCallback implements JagServiceBase.ResponseMapper<ListSubscribeResponse, Boolean> {
    public final int kind;

    public ListSubscribeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean convert(ListSubscribeResponse response) {
        return Boolean.valueOf(response != null && TournamentManager.isResultOk(response.resultCode));
    }
}
