package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Turns the answer to a tables-list subscription (kind 29) into whether it succeeded: on success
 * the listener joins the subscribers of list changes and hears of each table listed now.
 */
public final class ResponseHandler implements JagServiceBase.ResponseMapper<TablesListSubscribeReply, Boolean> {
    public final int kind;
    public final GameServiceStub stub;
    public final TableEventsListener listener;

    public ResponseHandler(int kind, GameServiceStub stub, TableEventsListener listener) {
        this.kind = kind;
        this.stub = stub;
        this.listener = listener;
    }

    @Override
    public Boolean convert(TablesListSubscribeReply reply) {
        if (reply == null || !TableServiceClient.isOk(reply.result)) {
            return Boolean.FALSE;
        }
        stub.service.listeners.add(listener);
        try {
            for (ProtoHolder table : reply.tables) {
                listener.onTableCreated(table.id, new ITableInfo(table));
            }
        } catch (RemoteException e) {
            Log.w("ResponseHandler", "Error when listing the subscribed tables", e);
        }
        return Boolean.TRUE;
    }
}
