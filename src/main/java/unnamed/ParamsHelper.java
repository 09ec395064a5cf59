package unnamed;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the settings of a new table to the screen's widgets, and shows the password editor only
 * while the table's access is "protected".
 */
public final class ParamsHelper implements FilterListener {
    public final ParameterViewFactory factory;
    public final HashMap<String, ParameterView> views = new HashMap<String, ParameterView>();

    public ParamsHelper(ParameterViewFactory factory) {
        this.factory = factory;
    }

    public void setParams(List params) {
        views.clear();
        for (IGeneralizedParameters parameters : (List<IGeneralizedParameters>) new ArrayList(params)) {
            ParameterModel model = parameters.parameter;
            if (model == null) {
                continue;
            }
            ParameterView view = factory.createParameterView(model);
            if (view != null) {
                view.bind();
                views.put(model.getName(), view);
            }
            if ("access".equals(model.getName())) {
                model.addListener(this);
            }
        }
        ParameterView access = views.get("access");
        if (access != null) {
            showPassword(access.model.getValue());
        }
    }

    @Override
    public void onFilterChanged(ParameterModel parameter, Object oldValue, Object newValue) {
        if ("access".equals(parameter.getName())) {
            showPassword(newValue);
        }
    }

    public void showPassword(Object access) {
        ParameterView password = views.get("password");
        if (password != null) {
            password.setVisible("protected".equals(access));
        }
    }
}
