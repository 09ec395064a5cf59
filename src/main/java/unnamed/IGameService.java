package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;
import com.renlano.client.android.services.gameservice.ITableProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * The game service the screens reach through AppService
 * (com.renlano.client.android.services.gameservice.aidl.IGameService): the tables list and its
 * filters, creating and entering tables, the seats, the game messages and the listeners of a
 * table.
 */
public interface IGameService extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.gameservice.aidl.IGameService";

    boolean subscribeTablesList(TableEventsListener listener, int gameId, ArrayList filters) throws RemoteException;

    void logout() throws RemoteException;

    ArrayList getTableEventsFilters(int gameId) throws RemoteException;

    IOperationResult buyIn(int place, long tableId, boolean requestToEnter) throws RemoteException;

    IOperationResult takeSeat(long tableId, long targetId) throws RemoteException;

    void standUp(long tableId) throws RemoteException;

    IOperationResult sitDownSpectator(int place, long tableId) throws RemoteException;

    IOperationResult checkTablePassword(long tableId, String password) throws RemoteException;

    void resetTable(long tableId) throws RemoteException;

    void setPartyType(int type, long tableId) throws RemoteException;

    void addGameActionsListener(long tableId, GameActionsListener listener) throws RemoteException;

    void removeGameActionsListener(long tableId, GameActionsListener listener) throws RemoteException;

    IOperationResult addBuyIn(long tableId, long amount) throws RemoteException;

    void sendMessage(long tableId, byte[] bytes, long sequence) throws RemoteException;

    void setSitOutState(long tableId, boolean sittingOut) throws RemoteException;

    void sendTableEvent(Bundle bundle, int action, long tableId) throws RemoteException;

    void setTableParameter(long tableId, IParameter parameter) throws RemoteException;

    ArrayList getPlayerTables(int gameId, long userId) throws RemoteException;

    void subscribePlayerStatus(UserSessionCallback listener) throws RemoteException;

    void unsubscribePlayerStatus(UserSessionCallback listener) throws RemoteException;

    void addActiveTablesListener(ActiveTablesListListener listener) throws RemoteException;

    void removeActiveTablesListener(ActiveTablesListListener listener) throws RemoteException;

    void handleTableAction(int choice) throws RemoteException;

    IInvitationResponse invite(long targetId, long tableId) throws RemoteException;

    boolean joinQuickGame(int gameId, List parameters, QuickGameJoinResultListener listener) throws RemoteException;

    void setTablesLimit(int limit) throws RemoteException;

    ArrayList getRandomOnlinePlayers(int count) throws RemoteException;

    void addSpectatorsListener(SpectatorsListListener listener) throws RemoteException;

    void removeSpectatorsListener(SpectatorsListListener listener) throws RemoteException;

    ITableCreationParameterResponse getTableCreationParameters(int gameId, List parameters) throws RemoteException;

    ICreateTableResponse createTable(int gameId, ITableProfile profile) throws RemoteException;

    IOperationResult kickUser(long tableId, long userId) throws RemoteException;
}
