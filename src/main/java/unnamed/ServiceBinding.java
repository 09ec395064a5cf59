package unnamed;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * The service the active tables belong to, and a way to find one of its tables.
 */
public final class ServiceBinding {
    public final AppService service;

    public ServiceBinding(AppService service) {
        this.service = service;
    }

    public Table findTable(long tableId) {
        TableServiceClient client = service.getGameServiceClient();
        return client != null ? client.tableManager.getTable(tableId) : null;
    }
}
