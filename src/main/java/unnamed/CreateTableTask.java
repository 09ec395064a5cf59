package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.ITableProfile;
import com.renlano.messages.game.parameter.ParameterMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Creates a table of the app's game with the settings chosen (kind 0); the result is the
 * server's answer, or null when none came.
 */
public final class CreateTableTask implements Callable<Object> {
    public final Activity activity;
    public final int kind;
    public long userId;
    public ArrayList<IGeneralizedParameters> genParameters;
    public IGameService tableService;

    public CreateTableTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        TableProfileMessage profile = new TableProfileMessage();
        List<ParameterMessage> parameters = new ArrayList<ParameterMessage>();
        for (IParameter parameter : ParameterModelHelper.toParameters(genParameters)) {
            parameters.add((ParameterMessage) parameter.proto);
        }
        profile.parameters = parameters;
        int gameId = ((BaseApplication) activity.getApplication()).getGameId();
        return tableService.createTable(gameId, new ITableProfile(profile));
    }
}
